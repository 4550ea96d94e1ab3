package app.imageload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Static facade: every method forwards its arguments unchanged to s.c.a.c and returns its result.
 */
public final class ImageLoaders {
    @NonNull
    public static s.c.a.c imageLoaderOf(@NonNull Context context) {
        return s.c.a.c.d(context);
    }

    /**
     * Both cache lookups may return null, so check the result before use.
     */
    @Nullable
    public static File cacheDirOf(@NonNull Context context) {
        return s.c.a.c.j(context);
    }

    @Nullable
    public static File cacheFileOf(@NonNull Context context, @NonNull String cacheName) {
        return s.c.a.c.k(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setup(@NonNull Context context, @NonNull s.c.a.d builder) {
        s.c.a.c.o(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void release(s.c.a.c imageLoader) {
        s.c.a.c.p(imageLoader);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearAll() {
        s.c.a.c.w();
    }

    /**
     * Overloads resolve on the static type: a FragmentActivity held in an Activity variable
     * reaches this overload, not the FragmentActivity one. Each result is cast and throws
     * ClassCastException if it is not an ImageRequestManager.
     */
    @NonNull
    public static ImageRequestManager managerFor(@NonNull Activity activity) {
        return (ImageRequestManager) s.c.a.c.A(activity);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager managerFor(@NonNull Fragment fragment) {
        return (ImageRequestManager) s.c.a.c.B(fragment);
    }

    @NonNull
    public static ImageRequestManager managerFor(@NonNull Context context) {
        return (ImageRequestManager) s.c.a.c.C(context);
    }

    @NonNull
    public static ImageRequestManager managerFor(@NonNull View view) {
        return (ImageRequestManager) s.c.a.c.D(view);
    }

    @NonNull
    public static ImageRequestManager managerFor(@NonNull androidx.fragment.app.Fragment fragment) {
        return (ImageRequestManager) s.c.a.c.E(fragment);
    }

    @NonNull
    public static ImageRequestManager managerFor(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) s.c.a.c.F(activity);
    }
}
