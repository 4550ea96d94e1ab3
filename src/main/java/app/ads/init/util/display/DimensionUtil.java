package app.ads.init.util.display;

import app.ui.DensityUtils;

/**
 * The ad module's name for app.ui.DensityUtils.
 */
public class DimensionUtil extends DensityUtils {
}
