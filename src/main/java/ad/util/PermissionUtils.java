/*
 * Collects the runtime permissions a group still lacks and asks for all of them in one call,
 * skipping any group the user has been recorded as refusing in MMKV. Each request method returns
 * true when nothing is left to ask for, and otherwise calls requestPermissions with its request
 * code and returns false. The answer arrives later through the activity's permission callback,
 * where a caller can use a reject method to stop future asks. The refusal flags live under three
 * MMKV keys and nothing in this class clears them.
 */
package ad.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static final String TAG = "PerUtils";
    /**
     * The request code tells the permission callback which request answered: 9 for the launch
     * requests, 10 for storage and 11 for location.
     */
    public static final int REQUEST_CODE_GENERAL = 9;
    public static final int REQUEST_CODE_STORAGE = 10;
    public static final int REQUEST_CODE_LOCATION = 11;


    /**
     * Stops at the first missing permission; an empty array returns false.
     */
    public static boolean anyPermissionMissing(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (isPermissionMissing(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPermissionMissing(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCoarseLocationMissing(Activity activity) {
        return isPermissionMissing(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isStorageMissing(Activity activity) {
        return isPermissionMissing(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 处理启动app时的权限
     *
     * @return 需要请求权限返回false
     */
    public static boolean requestLaunchPermissions(Activity activity) {
        List<String> list = new ArrayList<>();
        // Both Wi-Fi permissions depend on the location refusal flag, not on a flag of their own.
        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_WIFI_STATE)) {
            list.add(Manifest.permission.ACCESS_WIFI_STATE);
        }

        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.CHANGE_WIFI_STATE)) {
            list.add(Manifest.permission.CHANGE_WIFI_STATE);
        }


        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!isStorageRejected() && isPermissionMissing(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!isStorageRejected() && isPermissionMissing(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // READ_PHONE_STATE is asked for only below Android 10 (API 29).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!isPhoneStatusRejected() && isPermissionMissing(activity, Manifest.permission.READ_PHONE_STATE)) {
                list.add(Manifest.permission.READ_PHONE_STATE);
            }
        }

        // true means nothing needs asking: every permission is either granted or skipped by a
        // refusal flag, so it does not prove that all of them are granted.
        if (list.size() == 0) {
            return true;
        } else {
            // The grant result is asynchronous; false only means the request dialog was started.
            ActivityCompat.requestPermissions(activity, list.toArray(new String[list.size()]), REQUEST_CODE_GENERAL);
            return false;
        }
    }

    /**
     * 处理启动app时的权限
     *
     * @return 需要请求权限返回false
     */
    public static boolean requestLaunchPermissionsLite(Activity activity) {
        // Same checks as requestLaunchPermissions without storage or phone state. It uses the same
        // code 9, so the callback cannot tell the two apart by code.
        List<String> list = new ArrayList<>();
        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_WIFI_STATE)) {
            list.add(Manifest.permission.ACCESS_WIFI_STATE);
        }

        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.CHANGE_WIFI_STATE)) {
            list.add(Manifest.permission.CHANGE_WIFI_STATE);
        }


        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (list.size() == 0) {
            return true;
        } else {
            ActivityCompat.requestPermissions(activity, list.toArray(new String[list.size()]), REQUEST_CODE_GENERAL);
            return false;
        }
    }


    /**
     * Each flag reads false while its key has never been written.
     */
    public static boolean isLocationRejected() {
        return MMKV.defaultMMKV().decodeBool("isrejectlocation", false);
    }

    public static boolean isPhoneStatusRejected() {
        return MMKV.defaultMMKV().decodeBool("isrejectphonestatus", false);
    }

    public static boolean isStorageRejected() {
        return MMKV.defaultMMKV().decodeBool("torejectwrite", false);
    }

    /**
     * The same permission set as requestLaunchPermissionsLite, but with code 11.
     */
    public static boolean requestLocationPermissions(Activity activity) {
        List<String> list = new ArrayList<>();
        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_WIFI_STATE)) {
            list.add(Manifest.permission.ACCESS_WIFI_STATE);
        }

        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.CHANGE_WIFI_STATE)) {
            list.add(Manifest.permission.CHANGE_WIFI_STATE);
        }


        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        if (list.size() == 0) {
            return true;
        } else {
            ActivityCompat.requestPermissions(activity, list.toArray(new String[list.size()]), REQUEST_CODE_LOCATION);
            return false;
        }
    }

    /**
     * The refusal is persistent: once set, the location group, including the Wi-Fi permissions, is
     * never asked for again by these methods.
     */
    public static void rejectLocation() {
        MMKV.defaultMMKV().encode("isrejectlocation", true);
    }

    public static void rejectPhoneStatus() {
        MMKV.defaultMMKV().encode("isrejectphonestatus", true);
    }

    public static void rejectStorage() {
        MMKV.defaultMMKV().encode("torejectwrite", true);
    }

    /**
     * 处理存储权限
     *
     * @return 需要请求权限返回false
     */
    public static boolean requestStoragePermissions(Activity activity) {
        // Read and write storage are both controlled by the single "torejectwrite" flag.
        List<String> list = new ArrayList<>();
        if (!isStorageRejected() && isPermissionMissing(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!isStorageRejected() && isPermissionMissing(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (list.size() == 0) {
            return true;
        } else {
            ActivityCompat.requestPermissions(activity, list.toArray(new String[list.size()]), REQUEST_CODE_STORAGE);
            return false;
        }
    }


}
