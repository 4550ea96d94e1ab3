package app.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads an image (URL, file, resource id or drawable) into a view through ImageLoaders, bound to
 * the given context's lifecycle. Nothing is loaded without a context or a view.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, ImageView view, Object model) {
        if (context == null || view == null) {
            return;
        }
        ImageLoaders.managerFor(context).load(model).into(view);
    }

    /** load under the name the notice views use. */
    public void displayImage(Context context, ImageView view, Object model) {
        load(context, view, model);
    }

    /** Shows the default image (a drawable the caller already has). */
    public void loadDefault(Context context, ImageView view, Drawable drawable) {
        load(context, view, drawable);
    }
}
