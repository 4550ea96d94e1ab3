package app.common;

import android.app.Application;
import android.content.Context;

import com.dorvilio.am.music.kyvideo.TheApplication;

/**
 * TEMPORARY (net): the smallest AppContext the network layer reads, until core's lands. Keep core's.
 */
public class AppContext {
    public static Application application() {
        return TheApplication.getApp();
    }

    public static Context getContext() {
        return TheApplication.getApp();
    }
}
