/*
 * Saves the current wallpaper model as JSON in private shared preferences and reads it back,
 * handing out a built-in 3D wallpaper when nothing usable is stored.
 */
package com.ralretia.wallpaper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralretia.wallpaper.model.LayerModel;
import com.ralretia.wallpaper.model.WallpaperModel;

import java.util.ArrayList;

public class DataUtils {


    private static final String DATA_PREF = "DATA_PREF";
    private static final String DATA_KEY = "DATA_KEY";

    public static WallpaperModel loadData(Context context) {
        WallpaperModel wallpaperModel;
        SharedPreferences pref = context.getSharedPreferences(DATA_PREF, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String data = pref.getString(DATA_KEY, "");
        wallpaperModel = gson.fromJson(data, WallpaperModel.class);
        // A stored model with no layers counts as missing and is replaced by the default.
        if (wallpaperModel==null|| wallpaperModel.getListLayer().size() == 0) {
            wallpaperModel = createDefaultWallpaper();

        }
        return wallpaperModel;
    }

    private static WallpaperModel createDefaultWallpaper() {
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add("file:///android_asset/splash/anh14_03.png");
        pathList.add("file:///android_asset/splash/anh14_02.png");
        ArrayList<LayerModel> listLayerModel = new ArrayList<>();
        for (String p : pathList) {
            listLayerModel.add(new LayerModel(p,""));
        }
        // The default has two asset image layers, type 3D and id 0, so WallpaperRender shows it
        // with the 3D renderer.
        return new WallpaperModel(WallpaperModel.TYPE_3D, listLayerModel);
    }

    public static void setDataWallpaper(Context context, WallpaperModel model) {
        SharedPreferences pref = context.getSharedPreferences(DATA_PREF, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(model);
        // apply writes to disk in the background, while the new value is visible at once to the
        // next loadData, since both use the same preferences.
        pref.edit().putString(DATA_KEY, json).apply();
    }
}
