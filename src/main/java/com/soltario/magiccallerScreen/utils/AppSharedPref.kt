package com.soltario.magiccallerScreen.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

/**
 * The app's settings, kept in the SharedPreferences file "call_screen_pref": whether the OEM
 * autostart screen has been opened, the common call-screen theme (the video for all calls), and
 * the call-screen and LED-flash switches of the settings screen.
 */
class AppSharedPref private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** True once the OEM autostart settings screen has been opened for the user. */
    var autoStartInfo: Boolean
        get() = prefs.getBoolean(KEY_AUTO_START_INFO, false)
        set(value) = prefs.edit().putBoolean(KEY_AUTO_START_INFO, value).apply()

    /** The call-screen switch; on until the user turns it off. */
    var callScreen: Boolean
        get() = prefs.getBoolean(KEY_CALL_SCREEN, true)
        set(value) = prefs.edit().putBoolean(KEY_CALL_SCREEN, value).apply()

    /** The LED-flash switch; off until the user turns it on. */
    var ledFlash: Boolean
        get() = prefs.getBoolean(KEY_LED_FLASH, false)
        set(value) = prefs.edit().putBoolean(KEY_LED_FLASH, value).apply()

    /** Saves the theme video that plays for every call without a contact theme of its own. */
    fun setCommonTheme(uri: Uri) {
        prefs.edit().putString(KEY_COMMON_THEME, uri.toString()).apply()
    }

    companion object {
        private const val PREF_NAME = "call_screen_pref"
        private const val KEY_AUTO_START_INFO = "auto_start_info"
        private const val KEY_COMMON_THEME = "common_theme"
        private const val KEY_CALL_SCREEN = "call_screen"
        private const val KEY_LED_FLASH = "led_flash"

        /**
         * A light handle on the settings file. The platform caches the SharedPreferences per file,
         * so every instance reads and writes the same values.
         */
        @JvmStatic
        fun getInstance(context: Context): AppSharedPref = AppSharedPref(context)
    }
}
