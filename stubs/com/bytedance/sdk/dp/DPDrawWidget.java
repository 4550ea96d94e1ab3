// Stand-in for the ByteDance content (DP) SDK's short-video draw feed (the IDPWidget that
// DPSdk.factory().createDraw returns). Plain: its fragment shows a solid "Video" box and plays
// placeholder clips (standin.content.PlaceholderClip) while it is resumed, visible to the user and
// not hidden, firing the draw listener as the feed would: onDPRequestStart and onDPRequestSuccess
// when its view is made, then per clip onDPVideoPlay, onDPVideoPause / onDPVideoContinue, and
// onDPVideoCompletion followed by onDPVideoOver before the next clip's onDPVideoPlay.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.content.PlaceholderClip;

class DPDrawWidget implements IDPWidget {
    private final DrawFragment fragment = new DrawFragment();

    DPDrawWidget(DPWidgetDrawParams params) {
        fragment.params = params;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    public static class DrawFragment extends Fragment implements PlaceholderClip.Events {
        DPWidgetDrawParams params;
        private final PlaceholderClip clip = new PlaceholderClip(this);
        // The host forwards onResume/onPause and onHiddenChanged by direct calls as well, so the
        // feed keeps its own flags rather than asking the fragment manager.
        private boolean resumed;
        private boolean hidden;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            IDPDrawListener l = listener();
            if (l != null) {
                l.onDPRequestStart(null);
                List<Map<String, Object>> list = new ArrayList<>();
                list.add(item(0));
                l.onDPRequestSuccess(list);
            }
            return PlaceholderClip.view(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            resumed = true;
            update();
        }

        @Override
        public void onPause() {
            super.onPause();
            resumed = false;
            update();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            this.hidden = hidden;
            update();
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            update();
        }

        @Override
        public void onDestroyView() {
            resumed = false;
            update();
            super.onDestroyView();
        }

        private void update() {
            clip.setPlaying(resumed && !hidden && getUserVisibleHint());
        }

        private IDPDrawListener listener() {
            return params != null ? params.listener : null;
        }

        private static Map<String, Object> item(int clip) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", 7_000_000L + clip);
            map.put("category", "standin");
            return map;
        }

        @Override
        public void onClipStart(int n) {
            IDPDrawListener l = listener();
            if (l != null) l.onDPVideoPlay(item(n));
        }

        @Override
        public void onClipPause(int n) {
            IDPDrawListener l = listener();
            if (l != null) l.onDPVideoPause(item(n));
        }

        @Override
        public void onClipResume(int n) {
            IDPDrawListener l = listener();
            if (l != null) l.onDPVideoContinue(item(n));
        }

        @Override
        public void onClipComplete(int n) {
            IDPDrawListener l = listener();
            if (l == null) return;
            l.onDPVideoCompletion(item(n));
            l.onDPVideoOver(item(n));
            l.onDPPageChange(n + 1);
        }
    }
}
