/*
 * Maps a wallpaper id to the absolute path of its thumbnail under the app's private files
 * directory; it only builds the string and touches no file.
 */
package com.ralretia.wallpaper.dynamic.utils;

import android.content.Context;

import java.io.File;

public class ThumbUtils {

    /**
     * The thumbnail of wallpaper id is a JPEG in the app's files directory, for example
     * files/thumb_12.jpg.
     */
    public static String getThumbPath(Context context, int id) {
        return new File(context.getFilesDir(), "thumb_" + id + ".jpg").getAbsolutePath();
    }
}
