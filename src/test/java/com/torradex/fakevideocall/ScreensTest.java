/*
 * Walks the app's navigation with every ad network answering "no fill", asserting which activity
 * each button, timer or back key starts. Each screen is built through open, which idles the main
 * looper so ad loads answer first. opened consumes the source's next started intent, checks its
 * target and builds that target from the same intent, and click chains a button press onto opened.
 * Because each started intent is consumed once, a test can click several buttons on one screen in
 * turn.
 */
package com.torradex.fakevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;
import com.torradex.fakevideocall.Activites.DetailAct;
import com.torradex.fakevideocall.Activites.DetailAct1;
import com.torradex.fakevideocall.Activites.ExitActivity;
import com.torradex.fakevideocall.Activites.Live_chat;
import com.torradex.fakevideocall.Activites.MainActivity;
import com.torradex.fakevideocall.Activites.SplashActivity;
import com.torradex.fakevideocall.Activites.VideoCall;
import com.torradex.fakevideocall.Activites.pp1;
import com.torradex.fakevideocall.Activites.pp2;
import com.torradex.fakevideocall.Activites.pp3;
import com.torradex.fakevideocall.Activites.pp4;
import com.torradex.fakevideocall.Activites.pp5;
import com.torradex.fakevideocall.Activites.ppinfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens as the app joins them, every ad network answering "no fill". */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void noFill() throws Exception {
        // With no ad ever loaded, the ad helper navigates straight away, so each click starts its
        // target synchronously.
        AdHelpersTest.reset();
    }

    /** Opens a screen as the app does and lets its ad loads answer. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start, resume and visible, passing the intent so
        // extras reach the next screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Asserts that the source asked for the target, then opens it as the app would. */
    private static <T extends Activity> T opened(Activity source, Class<T> target) {
        // Takes the oldest started intent off the shadow's queue, so each click is checked against
        // its own intent.
        Intent next = shadowOf(source).getNextStartedActivity();
        assertNotNull(source.getClass().getSimpleName() + " opened nothing", next);
        assertEquals(target.getName(), next.getComponent().getClassName());
        return open(target, next);
    }

    private static <T extends Activity> T click(Activity source, int button, Class<T> target) {
        source.findViewById(button).performClick();
        return opened(source, target);
    }

    @Test
    public void splashShowsProgressThenOpensHomeAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        // Time is advanced by hand: nothing has started at 2.9 seconds, and the next 100
        // milliseconds bring the start, so it fires at 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        opened(splash, MainActivity.class);
        // The splash finishes itself, so back from home cannot return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeStartsVideoCallAndBackAsksToExit() {
        MainActivity home = open(MainActivity.class);
        click(home, R.id.btn1, VideoCall.class);
        // Home stays open under VideoCall.
        assertFalse(home.isFinishing());
        // Home's back key opens ExitActivity instead of finishing.
        home.onBackPressed();
        opened(home, ExitActivity.class);
    }

    @Test
    public void videoCallMenuOpensItsFourScreens() {
        VideoCall menu = open(VideoCall.class);
        click(menu, R.id.btn1, DetailAct.class);
        click(menu, R.id.btn2, ppinfo.class);
        click(menu, R.id.btn3, pp1.class);
        click(menu, R.id.btn4, DetailAct1.class);
    }

    @Test
    public void detailMenusOpenTheirPages() {
        DetailAct details = open(DetailAct.class);
        click(details, R.id.btn1, pp1.class);
        click(details, R.id.btn2, pp2.class);
        click(details, R.id.btn3, pp3.class);
        DetailAct1 more = open(DetailAct1.class);
        click(more, R.id.btn1, pp1.class);
        click(more, R.id.btn2, pp4.class);
        click(more, R.id.btn3, pp5.class);
    }

    @Test
    public void pagesLeadOnByBothPaths() {
        pp2 page2 = click(open(pp1.class), R.id.btn2, pp2.class);
        pp3 page3 = click(page2, R.id.btn3, pp3.class);
        // pp3's banner is in its container as soon as the screen is open, though no ad filled.
        assertTrue(((ViewGroup) page3.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof Banner);
        pp4 page4 = open(pp4.class);
        click(page4, R.id.btn1, pp1.class);
        click(page4, R.id.btn3, pp3.class);
        pp5 page5 = open(pp5.class);
        click(page5, R.id.btn1, pp2.class);
        click(page5, R.id.btn2, pp2.class);
    }

    @Test
    public void infoOpensLiveChatWithItsAds() {
        Live_chat chat = click(open(ppinfo.class), R.id.backbuttoninfo, Live_chat.class);
        assertTrue(((ViewGroup) chat.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof Banner);
        // Live_chat also has a container for a native ad.
        assertNotNull(chat.findViewById(R.id.MainContainer));
    }

    @Test
    public void exitClosesOnYesGoesHomeOnNoAndIgnoresBack() {
        ExitActivity exit = open(ExitActivity.class);
        // Back is ignored here: the exit screen stays open.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        // No reopens home and leaves this screen open; only Yes finishes it.
        click(exit, R.id.txt_no, MainActivity.class);
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.txt_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backKeyFinishesAScreen() {
        pp3 page = open(pp3.class);
        page.onBackPressed();
        // Unlike home, an ordinary page finishes on back.
        assertTrue(page.isFinishing());
    }
}
