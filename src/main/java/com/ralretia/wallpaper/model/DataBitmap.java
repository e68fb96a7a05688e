/*
 * Immutable pair whose two values match the arguments of LayerWallpaper's constructor, which
 * builds one drawable layer from them.
 */
package com.ralretia.wallpaper.model;

import android.graphics.Bitmap;

/**
 * A decoded layer bitmap with the key of the layer it came from.
 */
public class DataBitmap {
    private final Bitmap bitmap;
    private final String key;

    public DataBitmap(Bitmap bitmap, String key) {
        this.bitmap = bitmap;
        this.key = key;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getKey() {
        return key;
    }
}
