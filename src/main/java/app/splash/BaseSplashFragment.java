/*
 * Base for the splash screens. It keeps the host activity from onAttach and turns any permission
 * result into the subclass's onPermissionGranted. It also decides where the app goes after the
 * splash: a route named in the launch intent, or else the home activity, finishing the splash host
 * while the fragment is still attached.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.activity.ActivityResolver;
import app.common.AppContext;
import app.route.RouteJumper;

public abstract class BaseSplashFragment extends Fragment {

    public  static final String TAG = "ModuleBaseFragment";

    public AppCompatActivity hostActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        hostActivity = (AppCompatActivity)context;
    }

    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (null == hostActivity) {
            return;
        }
        // The request code and grant results are not inspected, so a denied permission continues
        // the flow just like a granted one.
        onPermissionGranted();
    }

    public abstract void onPermissionGranted();

    public void navigateToNext() { //处理跳转逻辑
        if(null == hostActivity){
            // Without a host there is no activity to launch from, so the application context is
            // used, which requires FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(AppContext.getContext(), ActivityResolver.getHomeActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(intent);
            return;
        }
        Intent intent = hostActivity.getIntent();
        if (null != intent) {
            String openApi = intent.getStringExtra("OpenApi");
            if (!TextUtils.isEmpty(openApi) && openApi.startsWith("outpage:")) {
                // For an extra of "outpage:clean", value[1] is "clean", the key looked up in the
                // route map. Anything after a second colon is ignored, and an unknown key falls
                // through to the home activity.
                String[] value = openApi.split(":");
                if (value.length > 1 && !TextUtils.isEmpty(value[1])) {
                    String openTarget = value[1];
                    Class<?> clz = RouteJumper.INSTANCE.getRouteMap().get(openTarget);
                    if (null != clz) {
                        // Fragment.startActivity throws when the fragment is not attached. A
                        // detached fragment therefore launches through the application context in
                        // a new task and leaves the host running.
                        if (this.isAdded()) {
                            startActivity(new Intent(hostActivity, clz));
                            hostActivity.finish();
                        } else {
                            startActivityNewTask(clz);
                        }
                        return;
                    }
                }
            }
        }

        if(this.isAdded()) {
            startActivity(new Intent(hostActivity, ActivityResolver.getHomeActivity()));
            hostActivity.finish();
        } else {
            Intent homeIntent = new Intent(AppContext.getContext(), ActivityResolver.getHomeActivity());
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(homeIntent);
        }
    }

    private void startActivityNewTask(Class<?> clz) {
        Intent intent = new Intent(AppContext.getContext(), clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

}
