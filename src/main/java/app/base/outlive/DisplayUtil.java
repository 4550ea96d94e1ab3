package app.base.outlive;

import app.ui.DensityUtils;

/**
 * The outlive module's name for app.ui.DensityUtils.
 */
public class DisplayUtil extends DensityUtils {
}
