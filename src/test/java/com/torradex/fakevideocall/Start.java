/*
 * Replays the app's screens in order. The launch intent from the manifest builds the first
 * activity, and the intent each screen starts builds the next, until a screen starts nothing. Each
 * screen is created and idled so its ad loads answer, then drawn from its decor view into a PNG
 * named with its place in the run. It then gets five seconds of looper time, so timed starts such
 * as the splash's fire.
 */
package com.torradex.fakevideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its host, for the README's start command: the launcher activity
 * that the manifest names first, then each activity that the app asks for in turn. For each screen it
 * prints the class and saves a screenshot under target/screens/. Not a test: Surefire's default
 * names leave it out, and only `mvn -B test -Dtest=Start` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher activity, and then the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int n = 1; intent != null; n++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            File png = new File(screens, n + "-" + screen.getSimpleName() + ".png");
            View root = activity.getWindow().getDecorView();
            // The qualifiers give a 360dp width at xhdpi, two pixels per dp, so the bitmap is 720
            // pixels wide.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + n + ": " + screen.getName() + " -> " + png);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
