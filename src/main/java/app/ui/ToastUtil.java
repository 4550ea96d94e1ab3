package app.ui;

import ad.util.ToastUtils;

/**
 * The app module's name for ad.util.ToastUtils: one toast at a time, shown with the application
 * context.
 */
public class ToastUtil extends ToastUtils {
}
