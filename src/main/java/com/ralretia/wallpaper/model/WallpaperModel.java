/*
 * Holds one wallpaper's kind, either video or 3D, with an id and an ordered list of layers;
 * DataUtils stores and restores it as JSON and WallpaperRender picks a renderer from its type.
 * Layer lists are copied in by setListLayer and the two-argument constructor but kept as given by
 * the three-argument one, and getListLayer hands out the live list.
 */
package com.ralretia.wallpaper.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WallpaperModel {

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_3D = 1;

    /**
     * Gson writes and reads these fields by name, so renaming type, listLayer or id makes JSON
     * saved earlier load without them.
     */
    private int type;
    private ArrayList<LayerModel> listLayer = new ArrayList<>();
    private int id;

    public WallpaperModel(int id, int type, ArrayList<LayerModel> listLayer) {
        this.type = type;
        this.id = id;
        this.listLayer = listLayer;
    }

    /**
     * The id is left at 0 here.
     */
    public WallpaperModel( int type, List<LayerModel> listLayer) {
        this.type = type;
        this.listLayer.addAll(listLayer);
    }

    public List<LayerModel> getListLayer() {
        return listLayer;
    }


    public void setListLayer(List<LayerModel> listLayer) {
        this.listLayer.clear();
        this.listLayer.addAll(listLayer);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WallpaperModel that = (WallpaperModel) o;
        // Layers compare pairwise in order through LayerModel.equals, so the same layers in
        // another order are not equal.
        return type == that.type && id == that.id && verifyAllEqualUsingALoop(that.listLayer);
    }

    public boolean verifyAllEqualUsingALoop(List<LayerModel> list) {
        if (list.size() != listLayer.size()) return false;
        for (int i = 0; i < list.size(); i++) {
            if (!listLayer.get(i).equals(list.get(i)))
                return false;

        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id, listLayer);
    }

    @Override
    public String toString() {
        return "WallpaperModel{" +
                "type=" + type +
                ", listLayer=" + listLayer +
                '}';
    }
}
