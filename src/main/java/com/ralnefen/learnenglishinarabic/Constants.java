/*
 * Holds app-wide static settings and stateless helpers. The settings are mutable flags and strings
 * shared across the process, fixed keys and channel names, and store links. The helpers open the
 * store, check connectivity, show toasts, read and write the clipboard, hide the keyboard, check
 * installed packages and compute the next daily alarm time. Each helper takes the Context it needs
 * and keeps nothing between calls. The three subject prefixes feed the key building in
 * FileIOUtils.
 */
package com.ralnefen.learnenglishinarabic;

import android.app.AlarmManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Calendar;

public class Constants {

    public static String MAIN_FOLDER = "text";
    public static String unique_id = "";
    public static final String LAN_EN_US = "en-US";
    public static final String LAN_DE_DE = "de-DE";
    public static final String LAN_IT_IT = "it-IT";
    public static final String LAN_ES_ES = "es-ES";
    public static final String LAN_FR_FR = "fr-FR";
    public static final String LAN_ZH_CN = "zh-CN";
    /**
     * These flags are static and non-final, so any component can change them and every other
     * component sees the change for the life of the process.
     */
    public static boolean mbanner;
    public static boolean mnative;
    public static boolean msplash;
    public static boolean mappopen = false;
    public static String notifDialogTitle = "Cricket Live Scores";
    public static String dataProvider = "";
    public static Uri imageUri;

    public static int Notif_Id = 1212 ;
    public static String NotifTitle = "English Dictionary Notification";
    public static String NotifMessage = "Tap to see Word of the Day";
    public static int Alarm_Id = 1010 ;
    public static String KEY_AWAY_ID = "away_id",
            KEY_MATCH_STATUS = "match_status",KEY_HOME_ID = "home_id",KEY_CURRENT_INNINGS_ID = "c_innings_id",
            KEY_UNIQUE_ID = "unique_id",KEY_REVERSED = "reversed";
    public static final String BUNDLE_Word = "bundle_word";
    public static final String BUNDLE_Trans = "bundle_trans";
    public static int  cont = 0;

    //    ===== This should be same of your channel==========
    public static final String CHANNEL_ID = "tsa_channel";
    public static final String CHANNEL_NAME = "App Alarm";
    public static final String CHANNEL_DESCRIPTION = "" +
            "App Alarm";




    /**
     * shareSubject copies MAIN_FOLDER once, when the class initializes, so later assignments to
     * MAIN_FOLDER do not change it.
     */
    public static String shareSubject = MAIN_FOLDER, shareMessage = "//play.google.com/store/apps/details?id=",
            moreAppsLink = "https://play.google.com/store/apps/developer?id=",
            marketLink1 = "market://details?id=", marketLink2 = "http://play.google.com/store/apps/details?id=";
    public static final String APP_LINK = "https://play.google.com/store/apps/details?id=com.ralnefen.learnenglishinarabic";

    /**
     * These are key prefixes for FileIOUtils. Each one is joined with a string resource, and the
     * whole key must be exactly 16 ASCII bytes to be used. These prefixes are 11 characters each,
     * so the resource must add 5.
     */
    public static String subjectO = "gO3dOi*qYr$";
    public static String subjectD = "$DiC$ti@rY&";
    public static String subjectL = "l@ngVag3flA";



    /**
     * Tries the market: scheme first. When no installed activity handles it,
     * ActivityNotFoundException sends the same id to the web URL instead.
     */
    public static void openStore(Context context,String storeId) {
        String marketLink = "market://details?id=" + storeId, webLink = "http://play.google.com/store/apps/details?id=" + storeId;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(marketLink)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(webLink)));
        }
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network;
     * otherwise reports whether that network is connected.
     */
    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = null;
        if (cm != null)
            ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Centres the toast on screen instead of at the default bottom position.
     */
    public static void showToast(Context mContext,String mss) {
        Toast toast = Toast.makeText(mContext, mss,
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Returns "" for a null context, a missing clipboard service or any failure while reading. An
     * empty clipboard, or a first item without text, makes the chained call throw a
     * NullPointerException, which the catch turns into an error toast.
     */
    public static String getClipboardText(Context mContext) {
        String clip = "";
        if (mContext == null)
            return "";
        ClipboardManager clipboard = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (clipboard != null)
                clip = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            else {
                showToast(mContext,"Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(mContext,"Error. Please try again!");
        }
        return clip;
    }

    /**
     * A null context does nothing. With no clipboard service it shows an error toast instead of
     * the mss message.
     */
    public static void copyText(Context mContext,String title,String cString,String mss) {
        if (mContext == null)
            return;
        ClipboardManager clipboard = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(title, cString);
        if (clipboard != null)
        {
            clipboard.setPrimaryClip(clip);
            showToast(mContext,mss);
        }
        else
            showToast(mContext,"Error. Please try again!");
    }

    /**
     * Neither argument is checked, so both must be non-null and the input method service must
     * exist.
     */
    public static void hideSoftKeyboard(Context mContext,EditText editText)
    {
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * NameNotFoundException means the package is not installed; any other exception propagates to
     * the caller.
     */
    public static boolean appInstalledOrNot(Context mContext, String packageName) {
        PackageManager pm = mContext.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Builds today's 20:00 in the default time zone (HOUR 8 with AM_PM set to PM). If that moment
     * has already passed, it moves one day ahead, so the result is never in the past. Example:
     * called at 21:30, today's 20:00 is past, so 24 hours are added and tomorrow's 20:00 is
     * returned; called at 07:00, it returns today's 20:00.
     */
    public static Calendar setAlarmTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.PM);
        if (System.currentTimeMillis() > calendar.getTimeInMillis())
        {
            calendar.setTimeInMillis(calendar.getTimeInMillis()
                    + AlarmManager.INTERVAL_DAY);
        }
        return calendar;
    }

    public static final int REQ_CODE_SPEECH_INPUT = 1220;

}
