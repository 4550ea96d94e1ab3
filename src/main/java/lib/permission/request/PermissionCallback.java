package lib.permission.request;

import java.util.List;

/**
 * Answer of a runtime permission request made through LiveValue.
 */
public interface PermissionCallback {
    /**
     * @param permissions the permissions granted
     * @param all         true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       true when one of them was denied with "don't ask again"
     */
    void onDenied(List<String> permissions, boolean never);
}
