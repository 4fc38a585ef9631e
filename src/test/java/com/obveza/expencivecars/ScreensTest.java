/*
 * Robolectric tests that launch Main3Activity through Main11Activity and check their layouts and
 * how they show Enhance interstitials, judged by entries under the log tag EnhanceCallback.
 * open(int) builds an explicit intent from a screen number, and open(Intent) turns it into a class
 * and drives the activity through setup(). Enhance keeps its ready flag and callbacks in static
 * fields that every screen and test share. So each loop clears ShadowLog before opening a screen,
 * which keeps the counts per screen.
 */
package com.obveza.expencivecars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import co.enhance.Enhance;

/** Starts the screens as the app does, with the Enhance stand-in in place of the ad SDK. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Both bounds are inclusive, so the loops cover nine screens, 3 to 11.
     */
    private static final int FIRST = 3;
    private static final int LAST = 11;

    @After
    public void resetStandIn() {
        // The ready flag is static, so resetting it keeps one test's leftover interstitial from
        // reaching the next test.
        Enhance.setInterstitialReady(false);
    }

    /** The start: the launcher entry resolves to Main3Activity, which opens under its action bar. */
    @Test
    public void launcherOpensMain3ActivityWithActionBar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher entry's component names the class the manifest marks as launcher; with no
        // such entry this call gives null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Main3Activity.class.getName(), launch.getComponent().getClassName());

        // The launcher intent itself is passed on, so the activity receives it as getIntent().
        AppCompatActivity activity = (AppCompatActivity) open(launch).get();
        System.out.println("Started " + activity.getLocalClassName() + " from the launcher entry");
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void manifestClassNamesThePermission() {
        // Unqualified Manifest resolves to the generated class in this package, not
        // android.Manifest, which is not imported.
        assertEquals("com.sample.expencivecars.permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
    }

    @Test
    public void eachScreenShowsItsOwnLayout() throws Exception {
        for (int n = FIRST; n <= LAST; n++) {
            Activity activity = open(n).get();
            // For n = 5 this looks up the id activity_main5; a missing id gives 0, which matches
            // no view, so the next assertion fails naming the screen.
            int layoutRoot = activity.getResources().getIdentifier("activity_main" + n, "id", activity.getPackageName());
            assertNotNull("Main" + n + "Activity", activity.findViewById(layoutRoot));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void readyInterstitialIsShownOnceAndItsEventsLogged() throws Exception {
        for (int n = FIRST; n <= LAST; n++) {
            ShadowLog.clear();
            // The flag is set before open because the screen is expected to show the ad while
            // setup() runs its lifecycle.
            Enhance.setInterstitialReady(true);
            open(n);
            // Only showInterstitialAd clears the flag, so false means a show happened.
            assertFalse("Main" + n + "Activity left the ad unshown", Enhance.isInterstitialReady());
            assertEquals(1, countLogs("onShowing: sdkId=\\S+ sdkType=\\S+ sdkVersion=\\S+"));
            // Each pattern needs all three fields non-empty, and countLogs also drops messages
            // containing "=null".
            assertEquals(1, countLogs("OnComplete: sdkId=\\S+ sdkType=\\S+ sdkVersion=\\S+"));
        }
    }

    @Test
    public void withNoInterstitialReadyNothingIsShownUntilOnCreateRunsAgain() throws Exception {
        for (int n = FIRST; n <= LAST; n++) {
            ShadowLog.clear();
            ActivityController<? extends Activity> controller = open(n);
            // No flag was set, so this call takes the failure path through the callback the screen
            // registered.
            Enhance.showInterstitialAd();
            assertEquals(1, countLogs("onFailedToShow: sdkId=\\S+ sdkType=\\S+ sdkVersion=\\S+"));

            Enhance.setInterstitialReady(true);
            // Running posted main-thread tasks checks that the screen does not show the now-ready
            // ad on its own.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(controller.get().isFinishing());
            assertEquals("Main" + n + "Activity asked again", 0, countLogs("onShowing: .*"));

            // recreate() runs onCreate again, now with the flag true; the log was not cleared, so
            // the earlier 0 shows this single onShowing comes from recreation.
            controller.recreate();
            assertEquals(1, countLogs("onShowing: .*"));
        }
    }

    private static ActivityController<? extends Activity> open(int n) throws ClassNotFoundException {
        return open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.obveza.expencivecars.Main" + n + "Activity"));
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible in order.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static long countLogs(String regex) {
        // String.matches must match the whole message, not just a part of it.
        return ShadowLog.getLogsForTag("EnhanceCallback").stream()
                .filter(log -> log.msg.matches(regex) && !log.msg.contains("=null"))
                .count();
    }
}
