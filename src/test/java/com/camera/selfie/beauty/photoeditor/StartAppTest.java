/*
 * Runs StartApp's walk inside this test's Robolectric environment and checks that it saves exactly
 * two pictures, the splash then the language dialog, each decoding to more than one colour. Native
 * graphics mode makes drawing a view produce real pixels for that check.
 */
package com.camera.selfie.beauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startCommandReportsSplashAndLanguageDialogWithPictures() throws Exception {
        StartApp start = new StartApp();
        start.start();
        // The walk stops at the language dialog, which waits for the user.
        assertEquals(2, start.reached.size());
        assertEquals("01-BeautyCameraSplash.png", start.reached.get(0).getName());
        assertEquals("02-LanguageDialogFragmentBase.png", start.reached.get(1).getName());
        for (File png : start.reached) {
            byte[] bytes = Files.readAllBytes(png.toPath());
            Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            assertTrue(png.getName(), drawn(picture));
        }
    }

    // Not one flat colour: something was drawn on the background.
    private static boolean drawn(Bitmap picture) {
        // Scans row by row and stops at the first pixel that differs from the top-left one; a flat
        // picture is read in full.
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (picture.getPixel(x, y) != picture.getPixel(0, 0)) {
                    return true;
                }
            }
        }
        return false;
    }
}
