/*
 * Launches whichever activity the manifest marks as the launcher and inspects the image it puts in
 * ivQRCode. One test first writes a 30 by 20 JPEG to the path from Global and expects a bitmap of
 * those sizes. The other writes nothing and expects a BitmapDrawable whose bitmap is null.
 */
package com.tv.timesvacanza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.tv.common.Global;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// Real image decoding: the legacy shadow makes up a bitmap even for a missing file.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeGenerateActivityTest {

    private ImageView launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so whatever the activity loads at startup is
        // already in the view when it is returned.
        return Robolectric.buildActivity(launcher, launch).setup().get().findViewById(R.id.ivQRCode);
    }

    @Test
    public void showsTheSavedQrCode() throws Exception {
        try (FileOutputStream out = new FileOutputStream(Global.GetImagePath(RuntimeEnvironment.getApplication()))) {
            // JPEG keeps the 30 by 20 size, which is all the first test compares.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Bitmap shown = ((BitmapDrawable) launch().getDrawable()).getBitmap();

        assertEquals(30, shown.getWidth());
        assertEquals(20, shown.getHeight());
    }

    @Test
    public void opensEmptyWithoutASavedFile() throws Exception {
        // Because of the cast, a missing drawable or one of another type also fails here, not only
        // a non-null bitmap.
        assertNull(((BitmapDrawable) launch().getDrawable()).getBitmap());
    }
}
