/*
 * Robolectric tests for the ad helpers and two small utilities, run against the stub ad networks.
 * Those networks answer only when the main looper is idled, and fill only when a test sets that
 * network's fill flag. Each test starts from reset, which clears the fill flags, the helper's
 * private static state and the captured log, so state left by one test cannot leak into the next.
 * Loads are started with load and answered with idle. The helper's choices are read back from its
 * public RequestFlag, its log tags, started activities, finishing state and the closes counter.
 */
package com.torradex.fakevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.torradex.fakevideocall.Activites.pp3;
import com.torradex.fakevideocall.Ad.AllInterstitialAdPriority0;
import com.torradex.fakevideocall.Ad.BannerCommon;
import com.torradex.fakevideocall.Ad.NativeCommon;
import com.torradex.fakevideocall.Ad.SmallNativeCommon;
import com.torradex.fakevideocall.Ad.onInterstitialAdsClose;
import com.torradex.fakevideocall.CommonUtilities.ConnectionDetector;
import com.torradex.fakevideocall.Intro.IntroAppPrefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The rules the screens rest on: the ad helpers, ConnectionDetector and IntroAppPrefs. */
@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh instance per test, so this starts at 0 in each; only the loop test sets
     * it back between rounds.
     */
    private int closes;
    private final onInterstitialAdsClose listener = () -> closes++;

    /** No network fills, and the helper's static flags are as at a fresh start. */
    static void reset() throws Exception {
        // Chained assignment: all three stub networks answer "no fill" until a test turns one on.
        AdSettings.fill = AdRequest.fill = StartAppSDK.fill = false;
        // The helper's flags are static, so a finished or in-flight load would otherwise carry
        // from one test into the next; reflection sets them whatever their access.
        for (String flag : new String[] {"RequestFlag", "LoadedFlag", "BackPressedRequestFlag", "BackPressedLoadedFlag"}) {
            Field field = AllInterstitialAdPriority0.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
        // The held ad objects go too, so no ad loaded in an earlier test can be shown.
        for (String ad : new String[] {"AMInterstitial", "startAppAd"}) {
            Field field = AllInterstitialAdPriority0.class.getDeclaredField(ad);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Log counts in the tests must see only this round's lines.
        ShadowLog.clear();
    }

    @Before
    public void noFill() throws Exception {
        reset();
    }

    private static void idle() {
        // Runs every main-looper task due now; the stubs post each load answer and each close
        // there, so nothing is answered until this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Keeps only the message text, which is what the assertions compare.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private void load() {
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(context, null);
    }

    @Test
    public void firstNetworkThatFillsIsShownAndTheListenerRunsWhenItCloses() throws Exception {
        String[] tags = {"FB", "AM", "Start"};
        for (int first = 0; first < tags.length; first++) {
            reset();
            closes = 0;
            // Round first=1, for example: Facebook has no fill while AdMob and StartApp fill.
            // Facebook logs "Add Error", AdMob logs one line that is not an error, and StartApp is
            // never tried.
            AdSettings.fill = first == 0;
            AdRequest.fill = first <= 1;
            StartAppSDK.fill = true;
            load();
            // Right after load the request is in flight; the stubs have not answered yet.
            assertTrue(AllInterstitialAdPriority0.RequestFlag);
            idle();
            assertFalse(AllInterstitialAdPriority0.RequestFlag);
            for (int i = 0; i < tags.length; i++) {
                // Networks up to the one that fills each log exactly once; later ones are not
                // reached.
                assertEquals(tags[i] + " tried", i <= first ? 1 : 0, logs(tags[i]).size());
                // Only the networks before the winner log a failure; StartApp reports it under a
                // different message.
                assertEquals(tags[i] + " failed", i < first, logs(tags[i]).contains(i == 2 ? "onFailedToReceiveAd" : "Add Error"));
            }
            AllInterstitialAdPriority0.ShowInterstitialAd(context, "true", listener);
            // The stubs post the close, so the listener must wait for it rather than run on show.
            assertEquals(tags[first] + " closed at once", 0, closes);
            idle();
            assertEquals(tags[first] + " closed", 1, closes);
        }
    }

    @Test
    public void failSuppressesTheListenerWithOrWithoutAnAd() throws Exception {
        load();
        idle();
        // First show: there is no ad at all, and "Fail" still keeps the listener from running.
        AllInterstitialAdPriority0.ShowInterstitialAd(context, "Fail", listener);
        reset();
        AdSettings.fill = true;
        load();
        idle();
        // Second show: a Facebook ad is loaded and shown, and idling delivers its close, yet
        // closes stays 0.
        AllInterstitialAdPriority0.ShowInterstitialAd(context, "Fail", listener);
        idle();
        assertEquals(0, closes);
    }

    @Test
    public void changeActivityNavigatesAtOnceWhileLoadingAndFinishesTheSourceOnTrue() {
        Activity source = Robolectric.buildActivity(Activity.class).setup().get();
        load();
        // While RequestFlag is still set, the target starts at once without waiting for the chain.
        AllInterstitialAdPriority0.ChangeActivity(source, pp3.class, "false");
        assertEquals(pp3.class.getName(), shadowOf(source).getNextStartedActivity().getComponent().getClassName());
        assertFalse(source.isFinishing());
        // Every network has now answered no fill; with "true" the source is finished as well as
        // the target started.
        idle();
        AllInterstitialAdPriority0.ChangeActivity(source, pp3.class, "true");
        assertEquals(pp3.class.getName(), shadowOf(source).getNextStartedActivity().getComponent().getClassName());
        assertTrue(source.isFinishing());
    }

    @Test
    public void aShowWithNoAdRunsTheListenerWhileTheChainLoadsAndAfterAnotherShow() {
        load();
        // Shown during loading with no ad ready, the listener runs synchronously, so closes is
        // already 1.
        AllInterstitialAdPriority0.ShowInterstitialAd(context, "true", listener);
        assertEquals(1, closes);

        Activity source = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        // Two taps after the chain failed both navigate, so a failed chain leaves nothing that
        // blocks later changes.
        for (int tap = 0; tap < 2; tap++) {
            AllInterstitialAdPriority0.ChangeActivity(source, pp3.class, "false");
            assertNotNull("tap " + tap, shadowOf(source).getNextStartedActivity());
        }
    }

    @Test
    public void backPressWithAlternateFinishesAfterTheBackPressAdElseAtOnce() throws Exception {
        Activity loading = Robolectric.buildActivity(Activity.class).setup().get();
        load();
        // Back during loading does not wait for an ad.
        AllInterstitialAdPriority0.BackPressWithAlternate(loading);
        assertTrue(loading.isFinishing());

        Activity unfilled = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        AllInterstitialAdPriority0.BackPressWithAlternate(unfilled);
        assertTrue(unfilled.isFinishing());

        reset();
        // Only StartApp fills, so a back press ad is ready and shown; the activity finishes only
        // when the posted hide runs.
        StartAppSDK.fill = true;
        Activity filled = Robolectric.buildActivity(Activity.class).setup().get();
        load();
        idle();
        AllInterstitialAdPriority0.BackPressWithAlternate(filled);
        assertFalse(filled.isFinishing());
        idle();
        assertTrue(filled.isFinishing());
    }

    @Test
    public void smallNativeShowsFacebookElseAdMob() {
        FrameLayout facebook = new FrameLayout(context);
        AdSettings.fill = true;
        new SmallNativeCommon(context, facebook);
        idle();
        assertEquals(1, facebook.getChildCount());
        // The Facebook native banner renders as a child that is not an AdView; AdMob's fallback is
        // its AdView.
        assertFalse(facebook.getChildAt(0) instanceof AdView);

        FrameLayout adMob = new FrameLayout(context);
        AdSettings.fill = false;
        AdRequest.fill = true;
        new SmallNativeCommon(context, adMob);
        idle();
        assertEquals(1, adMob.getChildCount());
        assertTrue(adMob.getChildAt(0) instanceof AdView);
    }

    @Test
    public void nativeFillsTheContainerAndAnErrorLeavesIt() {
        FrameLayout container = new FrameLayout(context);
        View before = new View(context);
        container.addView(before);
        new NativeCommon(context, container);
        idle();
        // With no fill, the earlier child must survive.
        assertSame(before, container.getChildAt(0));

        AdSettings.fill = true;
        new NativeCommon(context, container);
        idle();
        assertEquals(1, container.getChildCount());
        // A fill swaps it out, leaving exactly one child.
        assertNotSame(before, container.getChildAt(0));
    }

    @Test
    public void bannerJoinsTheGroupAtOnce() {
        FrameLayout group = new FrameLayout(context);
        BannerCommon.StartAppBannerAds(context, group);
        // Checked with no idle: the banner is added before its load answers.
        assertTrue(group.getChildAt(0) instanceof Banner);
    }

    @Test
    public void connectionDetectorFollowsTheActiveNetwork() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        ConnectionDetector detector = new ConnectionDetector(context);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(detector.isConnectingToInternet());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(detector.isConnectingToInternet());
        // No active network at all counts as offline too.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(detector.isConnectingToInternet());
    }

    @Test
    public void introPrefsSayFirstLaunchUntilTheFlagIsStored() {
        // Separate instances show that the flag outlives the object that stored it.
        assertTrue(new IntroAppPrefs(context).isFirstTimeLaunch());
        new IntroAppPrefs(context).setFirstTimeLaunch(false);
        assertFalse(new IntroAppPrefs(context).isFirstTimeLaunch());
    }
}
