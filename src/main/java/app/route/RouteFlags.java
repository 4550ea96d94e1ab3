/*
 * Holds one mutable static switch, true unless other code clears it.
 */
package app.route;

public class RouteFlags {

    //是否开启
    public static boolean enabled = true;

}
