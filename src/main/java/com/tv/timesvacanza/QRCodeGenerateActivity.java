/*
 * Shows the image stored at Global.GetImagePath in an ImageView, after asking the media scanner to
 * index that file as a JPEG.
 */
package com.tv.timesvacanza;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.tv.common.Global;

import java.io.File;

public class QRCodeGenerateActivity extends AppCompatActivity {

    ImageView ivQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_generate);

        File imgFile = new  File(Global.GetImagePath(this));
        // The scan runs asynchronously with no callback and does not delay the decode below.
        MediaScannerConnection.scanFile(this,
                new String[]{imgFile.getPath()},
                new String[]{"image/jpeg"}, null);

        // decodeFile returns null for a missing or unreadable file, which leaves the ImageView
        // empty.
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

        ivQRCode = findViewById(R.id.ivQRCode);
        ivQRCode.setImageBitmap(bitmap);
    }
}
