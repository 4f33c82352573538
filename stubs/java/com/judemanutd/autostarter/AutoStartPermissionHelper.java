// Stand-in for the autostarter library (com.judemanutd:autostarter), which no registry here serves.
// It opens the phone maker's "auto start" settings screen, where the user lets the app start in
// the background: it tries explicit component intents for the settings screens of the makers'
// known security / battery apps and opens the first one that resolves on this device.
package com.judemanutd.autostarter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class AutoStartPermissionHelper {

    /** Package and activity of each maker's auto-start (or background-start) settings screen. */
    private static final String[][] SCREENS = {
            // Xiaomi
            {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            // Letv
            {"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            // Huawei, Honor
            {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            // Oppo, Realme
            {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"},
            {"com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"},
            // Vivo
            {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"},
            {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"},
            {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            // Asus
            {"com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"},
            {"com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"},
            // Nokia
            {"com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"},
            // Samsung
            {"com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
            // OnePlus
            {"com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"},
    };

    private static final AutoStartPermissionHelper INSTANCE = new AutoStartPermissionHelper();

    private AutoStartPermissionHelper() {
    }

    public static AutoStartPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** True when one of the known auto-start settings screens exists on this device. */
    public boolean isAutoStartPermissionAvailable(Context context) {
        for (String[] screen : SCREENS) {
            if (resolves(context, intentFor(screen))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the first known auto-start settings screen that exists on this device. Returns true
     * when one was opened, false when none exists or none could be started.
     */
    public boolean getAutoStartPermission(Context context) {
        for (String[] screen : SCREENS) {
            Intent intent = intentFor(screen);
            if (!resolves(context, intent)) {
                continue;
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException | SecurityException e) {
                // Not started (not exported, or gone): try the next screen.
            }
        }
        return false;
    }

    private static Intent intentFor(String[] screen) {
        return new Intent()
                .setComponent(new ComponentName(screen[0], screen[1]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static boolean resolves(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }
}
