// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api) KsContentPage, the short-video content feed.
// getFragment is a plain placeholder saying "Video" (standin.content.PlaceholderClip) that plays
// content items one after another while the fragment is resumed: onVideoPlayStart per item,
// onVideoPlayPaused / onVideoPlayResume with the fragment, onVideoPlayCompleted at each item's end.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.content.PlaceholderClip;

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

    /**
     * onVideoPlayError is never called here, whereas the Kuaishou SDK reports failed playback
     * through it.
     */
    public static class PageFragment extends Fragment implements PlaceholderClip.Events {
        KsContentPage page;
        private final PlaceholderClip clip = new PlaceholderClip(this);

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return PlaceholderClip.view(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            clip.setPlaying(true);
        }

        @Override
        public void onPause() {
            super.onPause();
            clip.setPlaying(false);
        }

        private VideoListener listener() {
            return page != null ? page.videoListener : null;
        }

        /**
         * Each event gets a new item whose id comes from the zero-based clip index, so clip 0
         * gives standin-video-1, whereas the SDK reports the real content's id.
         */
        private static ContentItem item(int n) {
            ContentItem item = new ContentItem();
            item.id = "standin-video-" + (n + 1);
            item.materialType = 1;
            return item;
        }

        @Override
        public void onClipStart(int n) {
            VideoListener l = listener();
            if (l != null) l.onVideoPlayStart(item(n));
        }

        @Override
        public void onClipPause(int n) {
            VideoListener l = listener();
            if (l != null) l.onVideoPlayPaused(item(n));
        }

        @Override
        public void onClipResume(int n) {
            VideoListener l = listener();
            if (l != null) l.onVideoPlayResume(item(n));
        }

        @Override
        public void onClipComplete(int n) {
            VideoListener l = listener();
            if (l != null) l.onVideoPlayCompleted(item(n));
        }
    }
}
