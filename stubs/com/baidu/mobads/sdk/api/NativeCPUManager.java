// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api) NativeCPUManager: loads pages of
// the native content feed. Plain: each page is PAGE_SIZE placeholder items ("News n", from "Baidu
// content"), news with one or three solid pictures and now and then a video, handed to the listener
// on the main thread; no network. A click shows a toast saying what would open.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NativeCPUManager {
    public static final int PAGE_SIZE = 10;
    /** Solid pictures as data URLs: a light one for news, a dark one for video covers. */
    private static final String PICTURE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR42mPYsO8oSYhhVMOg0AAAy3E8wLkbZ48AAAAASUVORK5CYII=";
    private static final String COVER = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAE0lEQVR42mNwjUohCTGMahgUGgBztJGx06SlBgAAAABJRU5ErkJggg==";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final CPUAdListener listener;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Loads page pageIndex (from 1) of the channel; the listener gets it after this returns. */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        final List<IBasicCPUData> items = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++) {
            int n = (Math.max(pageIndex, 1) - 1) * PAGE_SIZE + i + 1;
            items.add(new Item(n));
        }
        MAIN.post(() -> listener.onAdLoaded(items));
    }

    private final class Item implements IBasicCPUData {
        private final int n;
        private CpuNativeStatusCB cb;

        Item(int n) {
            this.n = n;
        }

        private boolean video() {
            return n % 5 == 0;
        }

        private boolean threePics() {
            return n % 5 == 3;
        }

        @Override
        public String getType() {
            return video() ? "video" : "news";
        }

        @Override
        public String getTitle() {
            return (video() ? "Video " : "News ") + n;
        }

        @Override
        public String getAuthor() {
            return "Baidu content";
        }

        @Override
        public List<String> getImageUrls() {
            return video() || threePics() ? Collections.<String>emptyList() : Collections.singletonList(PICTURE);
        }

        @Override
        public List<String> getSmallImageUrls() {
            return threePics() ? Arrays.asList(PICTURE, PICTURE, PICTURE) : Collections.<String>emptyList();
        }

        @Override
        public String getThumbUrl() {
            return video() ? COVER : "";
        }

        @Override
        public int getDuration() {
            return video() ? 60 + n : 0;
        }

        @Override
        public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB cb) {
            this.cb = cb;
        }

        @Override
        public void onImpression(View view) {
            if (cb != null) cb.onNotifyPerformance("IMPRESSION");
        }

        @Override
        public void handleClick(View view) {
            if (cb != null) cb.onNotifyPerformance("CLICK");
            Toast.makeText(context, (video() ? "Video " : "News ") + n + " (Baidu content)", Toast.LENGTH_SHORT).show();
        }
    }
}
