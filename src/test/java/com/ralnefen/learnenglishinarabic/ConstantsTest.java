/*
 * Checks the Constants helpers under Robolectric. They set the next 20:00 alarm time, copy text to
 * and read it from the clipboard, detect whether the network is connected, open the store page
 * with a web link as the fallback, and report whether a package is installed.
 */
package com.ralnefen.learnenglishinarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void alarmIsTheNextEightPm() {
        // now is read before the call, so the alarm must fall at or after it and no more than a
        // day later. At 21:00, for example, the next alarm is 20:00 the next day, 23 hours ahead.
        long now = System.currentTimeMillis();
        Calendar alarm = Constants.setAlarmTime();

        assertEquals(20, alarm.get(Calendar.HOUR_OF_DAY));
        // Each field is non-negative, so a sum of zero means all three are zero.
        assertEquals(0, alarm.get(Calendar.MINUTE) + alarm.get(Calendar.SECOND) + alarm.get(Calendar.MILLISECOND));
        assertTrue(alarm.getTimeInMillis() >= now);
        assertTrue(alarm.getTimeInMillis() - now <= AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void clipboardGivesBackTheCopiedTextOrEmpty() {
        // The last argument is expected as the toast's text.
        Constants.copyText(app, "word", "قطة", "Copied");
        assertEquals("قطة", Constants.getClipboardText(app));
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        // After the clipboard is cleared, the result is an empty string rather than null.
        assertEquals("", Constants.getClipboardText(app));
    }

    @Test
    public void noActiveNetworkIsNotConnected() {
        // No active network info counts as not connected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Constants.isNetworkConnected(app));
    }

    @Test
    public void openStoreFallsBackToTheWebLink() {
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this browser entry resolves the web URL.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // checkActivities(true) makes startActivity throw for any intent nothing resolves. The
        // test therefore passes only if the started intent carries the web link.
        shadowOf(app).checkActivities(true);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Constants.openStore(activity, app.getPackageName());
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void appInstalledOnlyForAKnownPackage() {
        // The app's own package is known to the package manager, and a made-up name is not.
        assertTrue(Constants.appInstalledOrNot(app, app.getPackageName()));
        assertFalse(Constants.appInstalledOrNot(app, "com.example.unknown"));
    }
}
