/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the members the
 * app calls, doing the density conversion they name (the design width in dp comes from the
 * manifest meta-data design_width_in_dp, 360 by default).
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptInfo;

public class AutoSize {

    /** Scales the activity's density so that the design width spans the screen. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        // Always based on width, unlike the library, whose global setting may base it on the
        // design height.
        autoConvertDensity(activity, designWidthInDp(activity), true);
    }

    public static void autoConvertDensityOfExternalAdaptInfo(Activity activity, ExternalAdaptInfo info) {
        autoConvertDensity(activity, info.getSizeInDp(), info.isBaseOnWidth());
    }

    private static void autoConvertDensity(Activity activity, float sizeInDp, boolean baseOnWidth) {
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        int screenPx = baseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screenPx / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(), system}) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }

    private static float designWidthInDp(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("design_width_in_dp")) {
                return info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return 360;
    }
}
