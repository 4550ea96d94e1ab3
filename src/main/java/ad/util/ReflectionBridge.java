/*
 * Calls static methods in classes named by string, resolved with Class.forName at call time, so
 * this module needs no compile-time link to them. Any failure, such as a missing class or method
 * or an exception thrown by the target, is caught and printed, and the caller gets no signal.
 * isTypeThree reads the channel from GlobalConfig.
 */
package ad.util;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.config3.GlobalConfig;

import java.lang.reflect.Method;

/**
 * 反射调用桥接：封装对其他模块的反射调用。
 */
public class ReflectionBridge {
    // RomUtils.isXiaoLajiao 反射目标
    public static String romUtilsClass = "com.service.activity.sd.Utils.RomUtils";
    /**
     * These target names are public and not final, so they can be reassigned before a call.
     */
    public static String xiaoLajiaoMethod = "isXiaoLajiao";
    // LogUtils.logEE 反射目标
    public static String logUtilsClass = "com.service.activity.sd.Utils.LogUtils";
    public static String logMethod = "logEE";

    /**
     * getDeclaredMethod needs the exact parameter types (AppCompatActivity, Boolean), so a target
     * declared with a primitive boolean would not be found. The null receiver means the target
     * must be static.
     */
    public static void callIsXiaoLajiao(AppCompatActivity activity, Boolean enable) {
        try {
            Class<?> clazz = Class.forName(romUtilsClass);
            Method logEE = clazz.getDeclaredMethod(xiaoLajiaoMethod, AppCompatActivity.class, Boolean.class);
            logEE.invoke(null, activity, enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isTypeThree() {
        // True only for the exact string "3"; a null channel gives false.
        return "3".equals(GlobalConfig.channel);
    }


    /**
     * The target must be a static method declared as (Context, Intent).
     */
    public static void logIntent(Context context, Intent intent) {
        try {
            Class<?> clazz = Class.forName(logUtilsClass);
            Method logEE = clazz.getDeclaredMethod(logMethod, Context.class, Intent.class);
            logEE.invoke(null, context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
