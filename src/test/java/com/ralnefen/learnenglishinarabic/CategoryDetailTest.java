/*
 * Starts CategoryDetail under Robolectric and checks three things. The rows match the chosen
 * category's words and favourite icons. The favourite button sets and clears the database flag. A
 * tap speaks the Arabic text only after the speech engine reports success. Each test changes flags
 * on the database it opens.
 */
package com.ralnefen.learnenglishinarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnefen.learnenglishinarabic.database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailTest {

    /**
     * These are the centre-pixel colours the icons are expected to show. The test expects a word
     * that is not a favourite to show LIKE, and a favourite to show DISLIKE.
     */
    private static final int LIKE = Color.WHITE, DISLIKE = Color.YELLOW;

    private ListView open(int catId) {
        CategoryDetail activity = Robolectric.buildActivity(CategoryDetail.class,
                new Intent().putExtra(CategoryDetail.EXTRA_CAT_ID, catId)).setup().get();
        // The activity's content view is the ListView itself, so it is the first child of
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Without populateItems the list has no child views, and getChildAt would return null.
        shadowOf(list).populateItems();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits a bounded time for Glide to show the icon of that colour, then checks it. */
    private static void assertIcon(int color, View row) throws InterruptedException {
        ImageView fav = row.findViewById(R.id.favBtn);
        int shown = 0;
        // Checks the pixel up to 300 times, idling the main looper and sleeping 10 ms between
        // checks, which is about three seconds at most. The loop stops as soon as the centre pixel
        // matches.
        for (int i = 0; i < 300 && shown != color; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = fav.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
            Thread.sleep(10);
        }
        // Comparing hex strings makes a failure show the two colours readably.
        assertEquals(Integer.toHexString(color), Integer.toHexString(shown));
    }

    @Test
    public void listsExactlyTheCategorysWordsWithTheirFavouriteIcons() throws Exception {
        // The flag is set before the activity opens, so the adapter reads it when building the
        // rows.
        new DBHelper(RuntimeEnvironment.getApplication()).updateFavorite("blue", 1);
        // Category 2 is Colours. Its four words come back in WORDS order.
        ListView list = open(2);

        String[][] expected = {{"red", "أحمر"}, {"blue", "أزرق"}, {"green", "أخضر"}, {"white", "أبيض"}};
        assertEquals(expected.length, list.getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(list.getChildAt(i), R.id.name));
            assertEquals(expected[i][1], text(list.getChildAt(i), R.id.russian));
        }
        assertIcon(LIKE, list.getChildAt(0));
        assertIcon(DISLIKE, list.getChildAt(1));
    }

    @Test
    public void favButtonSetsAndClearsTheFlagInTheDatabase() throws Exception {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // Row 1 of category 1 (Animals) is dog.
        View row = open(1).getChildAt(1);

        // The first click moves dog's flag from 0 to 1. The second click moves it back to 0.
        row.findViewById(R.id.favBtn).performClick();
        assertTrue(db.checkFav("dog"));
        assertIcon(DISLIKE, row);

        row.findViewById(R.id.favBtn).performClick();
        assertFalse(db.checkFav("dog"));
        assertIcon(LIKE, row);
    }

    @Test
    public void tapOnARowSpeaksItsArabicTextOnceTheEngineIsReady() {
        Locale arabic = new Locale("ar", "SA");
        // Without this, the shadow engine would not accept the Arabic locale.
        ShadowTextToSpeech.addLanguageAvailability(arabic);
        ListView list = open(3);

        // Row 2 of category 3 (Numbers) is three.
        list.getChildAt(2).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Nothing is spoken before init. Once onInit reports SUCCESS, the waiting text is spoken
        // in ar-SA.
        assertNull(shadowOf(tts).getLastSpokenText());
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("ثلاثة", shadowOf(tts).getLastSpokenText());
        assertEquals(arabic, shadowOf(tts).getCurrentLanguage());
    }
}
