// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api) KsContentPage, the short-video content feed.
// getFragment is a plain placeholder saying "Video" that plays one content item: it starts when
// the fragment first resumes, and pauses and resumes with the fragment.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class KsContentPage {
    private VideoListener videoListener;
    private PageFragment fragment;

    public static class ContentItem {
        public String id;
        public int materialType;
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public void setAddSubEnable(boolean enable) {
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new PageFragment();
            fragment.page = this;
        }
        return fragment;
    }

    public static class PageFragment extends Fragment {
        KsContentPage page;
        private final ContentItem item = new ContentItem();
        private boolean started;

        public PageFragment() {
            item.id = "standin-video-1";
            item.materialType = 1;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("Video");
            view.setTextColor(Color.WHITE);
            view.setTextSize(32);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            VideoListener l = page != null ? page.videoListener : null;
            if (l == null) return;
            if (!started) {
                started = true;
                l.onVideoPlayStart(item);
            } else {
                l.onVideoPlayResume(item);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            VideoListener l = page != null ? page.videoListener : null;
            if (l != null && started) l.onVideoPlayPaused(item);
        }
    }
}
