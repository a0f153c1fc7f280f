/*
 * Keeps a single first-launch flag in the app-private "USER PREFS" preferences file, opening the
 * file and one reusable editor once in the constructor.
 */
package com.torradex.fakevideocall.Intro;

import android.content.Context;
import android.content.SharedPreferences;

public class IntroAppPrefs {
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    public static final String USER_PREFS = "USER PREFS";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public IntroAppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, PRIVATE_MODE);
        this.prefEditor = appSharedPref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        prefEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes synchronously, so the flag is saved before this method returns.
        prefEditor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a launch counts as first until false is stored.
        return appSharedPref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
