/*
 * Checks what FileIOUtils.getData does when it cannot read its asset.
 */
package com.ralnefen.learnenglishinarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileIOUtilsTest {

    @Test
    public void missingAssetGivesEmptyAndAToast() {
        // The test expects an empty string back and a toast whose text starts with File read
        // Failed.
        assertEquals("", FileIOUtils.getData(RuntimeEnvironment.getApplication()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("File read Failed"));
    }
}
