package com.tv.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its saved QR code: one JPEG in its own external pictures folder.
 */
public class Global {

    /**
     * Every caller shares this one fixed name, so each save overwrites the last.
     */
    public static String GetImagePath(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "QRCode.jpg").getPath();
    }
}
