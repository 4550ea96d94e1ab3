// Stand-in for the ByteDance content (DP) SDK's grid feed (the IDPWidget that
// DPSdk.factory().createGrid returns). Plain: its fragment shows a solid "Video" box.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.content.PlaceholderClip;

class DPGridWidget implements IDPWidget {
    private final Fragment fragment = new GridFragment();

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    public static class GridFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return PlaceholderClip.view(inflater.getContext());
        }
    }
}
