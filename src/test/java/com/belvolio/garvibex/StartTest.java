/*
 * Checks how SplashActivity hands over to MenuActivity. The timer opens it at 3000 ms, a logo tap
 * opens it at once, and it opens only while the splash is in the foreground and only once. The
 * file also checks MenuActivity's network warning and the application's ACRA setup. Time only
 * moves when the test calls `idleFor` on the main looper, so each check can land just before or
 * just after the timer fires.
 */
package com.belvolio.garvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The splash screen's way to the home screen, and crash reports. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeAfterTimerOrAtOnceOnLogoTap() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Nothing at 2900 ms; a start after 100 ms more, so the timer fires in that last window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent timed = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), timed.getComponent().getClassName());
        // The default here is true, so the assertion passes only if `isOpen` is present and false.
        assertFalse(timed.getBooleanExtra("isOpen", true));
        assertTrue(splash.isFinishing());

        SplashActivity tapped = Robolectric.setupActivity(SplashActivity.class);
        tapped.findViewById(R.id.iv_logo).performClick();
        Intent now = shadowOf(tapped).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), now.getComponent().getClassName());
        // The default here is false, so the tap must set `isOpen` to true.
        assertTrue(now.getBooleanExtra("isOpen", false));
        // The tap must cancel the pending timer, or a second MenuActivity would be started here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull("the timer must not open the home screen a second time", shadowOf(tapped).getNextStartedActivity());
    }

    @Test
    public void splashLeftOrRotatedDuringTimerOpensHomeOnceOnlyWhenShown() {
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Paused and stopped while the timer runs: no start during 3000 ms in the background.
        // After the activity is resumed, home opens within the next 3000 ms.
        left.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull("no home screen while the app is in the background", shadowOf(left.get()).getNextStartedActivity());
        left.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(MenuActivity.class.getName(), shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());

        ActivityController<SplashActivity> rotated = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Recreated 1000 ms into the timer. Home must start within 3000 ms of the recreate, and
        // only once.
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(MenuActivity.class.getName(), shadowOf(rotated.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull("rotation must not open the home screen twice", shadowOf(rotated.get()).getNextStartedActivity());
    }

    @Test
    public void homeOpenedByLogoTapWarnsOnlyWhenNetworkIsDown() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("isOpen", true);
        // With Robolectric's default network available, a logo-tap start shows no toast.
        Robolectric.buildActivity(MenuActivity.class, open).setup();
        assertNull(ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the same start show the network warning toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MenuActivity.class, open).setup();
        assertEquals("Please check your network connection ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applicationStartsAcraAsUncaughtExceptionHandler() {
        // The application class sets ACRA up when the app starts, which makes ACRA's error
        // reporter the default uncaught exception handler. The mail target and the toast text
        // resource come from ACRA's configuration.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GarviBexAcraFont);
        assertTrue(ACRA.isInitialised());
        ErrorReporter reporter = ACRA.getErrorReporter();
        assertSame(reporter, Thread.getDefaultUncaughtExceptionHandler());
        assertEquals("crash-reports@mail.example", ACRA.getConfig().mailTo());
        assertEquals(R.string.crash_toast_text, ACRA.getConfig().resToastText());
    }
}
