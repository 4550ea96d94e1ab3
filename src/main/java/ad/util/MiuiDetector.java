/*
 * Returns LockStateChecker.isMiui unchanged.
 */
package ad.util;

public class MiuiDetector {
    /* 小米  */
    public static boolean isMiui(){
        boolean miui = LockStateChecker.isMiui();
        return miui;
    }
}
