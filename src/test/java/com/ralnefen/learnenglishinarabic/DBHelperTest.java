/*
 * Checks that DBHelper's favourite reads follow the flag written by updateFavorite. It assumes the
 * test starts with a freshly created database.
 */
package com.ralnefen.learnenglishinarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnefen.learnenglishinarabic.database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void favouritesFollowTheFlag() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // On a new database every fav is 0.
        assertTrue(db.getAllFavorites().isEmpty());
        assertFalse(db.checkFav("cat"));

        db.updateFavorite("cat", 1);
        db.updateFavorite("green", 1);
        db.updateFavorite("one", 1);
        // Writing 0 clears a flag set earlier.
        db.updateFavorite("one", 0);
        assertTrue(db.checkFav("cat"));
        assertFalse(db.checkFav("one"));

        ArrayList<DataModel> favourites = db.getAllFavorites();
        assertEquals(2, favourites.size());
        // The list follows rowid order: cat (Animals) comes before green (Colours).
        assertEquals("cat", favourites.get(0).getName());
        assertEquals("قطة", favourites.get(0).getArabic());
        assertTrue(favourites.get(0).isFav_status());
        assertEquals("green", favourites.get(1).getName());
    }
}
