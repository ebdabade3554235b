/*
 * Starts whatever activity the manifest names as the launcher. It checks that this activity lists
 * the four categories, opens CategoryDetail with the tapped category's id, and opens
 * FavouriteActivity from the favourites button.
 */
package com.ralnefen.learnenglishinarabic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsTheCategoriesAndOpensOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taking the launcher from the package manager means the test also checks which activity
        // the app starts with.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ListView categories = activity.findViewById(R.id.categories);
        shadowOf(categories).populateItems();
        // There are four categories, one per row of DBHelper's WORDS. Row 1 reads Colours.
        assertEquals(4, categories.getCount());
        assertEquals("Colours", ((TextView) categories.getChildAt(1)).getText().toString());

        // Clicking the second row must send id 2, the _id DBHelper gives Colours.
        shadowOf(categories).performItemClick(1);
        ShadowActivity shadow = shadowOf(activity);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(CategoryDetail.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(CategoryDetail.EXTRA_CAT_ID, 0));

        // getNextStartedActivity consumes each intent, so this reads the favourites intent and not
        // the earlier one.
        activity.findViewById(R.id.favourites).performClick();
        assertEquals(FavouriteActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
