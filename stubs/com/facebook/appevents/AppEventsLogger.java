// Stand-in for the Facebook SDK's event logger: there is no Facebook server here, so nothing is sent.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
