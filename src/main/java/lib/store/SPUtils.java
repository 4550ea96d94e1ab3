package lib.store;

/**
 * The library module's name for app.common.SPUtils (MmkvStore).
 */
public class SPUtils extends app.common.SPUtils {
}
