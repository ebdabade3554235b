/*
 * Marks words as favourites, then starts FavouriteActivity under Robolectric. It checks the list
 * rows, the banner frame and the not-found text, and that the play button speaks the Arabic text
 * once the engine is ready.
 */
package com.ralnefen.learnenglishinarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ralnefen.learnenglishinarabic.database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    /**
     * Flags are written before the activity is built, so its list reads them when created.
     */
    private FavouriteActivity open(String... favourites) {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        for (String name : favourites)
            db.updateFavorite(name, 1);
        return Robolectric.buildActivity(FavouriteActivity.class).setup().get();
    }

    private static ListView list(FavouriteActivity activity) {
        ListView list = activity.findViewById(R.id.fav_list);
        // Without populateItems the list has no child views, and getChildAt would return null.
        shadowOf(list).populateItems();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFavouritesWithTheBanner() {
        FavouriteActivity activity = open("horse", "four");
        ListView list = list(activity);

        // horse (Animals) comes before four (Numbers), following the database's rowid order.
        assertEquals(2, list.getCount());
        assertEquals("horse", text(list.getChildAt(0), R.id.english));
        assertEquals("حصان", text(list.getChildAt(0), R.id.spanish));
        assertEquals("four", text(list.getChildAt(1), R.id.english));
        assertEquals("أربعة", text(list.getChildAt(1), R.id.spanish));
        ViewGroup frame = activity.findViewById(R.id.adView);
        // When there are favourites, the frame is expected to be visible with an AdView as its
        // first child.
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(frame.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, activity.findViewById(R.id.tvNotFound).getVisibility());
    }

    @Test
    public void withNoFavouritesShowsNotFoundAndHidesTheBanner() {
        FavouriteActivity activity = open();

        assertEquals(0, list(activity).getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNotFound).getVisibility());
        // With no favourites the banner frame is expected to be INVISIBLE, not GONE, while the
        // not-found text shows.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void playSpeaksTheArabicTextOnceTheEngineIsReady() {
        Locale arabic = new Locale("ar", "SA");
        ShadowTextToSpeech.addLanguageAvailability(arabic);
        ListView list = list(open("mother", "sister"));

        // The second row is sister. This tap comes before the engine has reported ready.
        list.getChildAt(1).findViewById(R.id.playbtn).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNull(shadowOf(tts).getLastSpokenText());
        // Once init reports SUCCESS, the waiting text is spoken in ar-SA.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("أخت", shadowOf(tts).getLastSpokenText());
        assertEquals(arabic, shadowOf(tts).getCurrentLanguage());

        // Once the engine is ready, a later tap speaks at once, with no further init.
        list.getChildAt(0).findViewById(R.id.playbtn).performClick();
        assertEquals("أم", shadowOf(tts).getLastSpokenText());
    }
}
