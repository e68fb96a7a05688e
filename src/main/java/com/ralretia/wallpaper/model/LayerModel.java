/*
 * Holds a layer's two locations with value semantics: equals and hashCode compare both strings, so
 * the object works as a map key or set member, and toString prints both for logs.
 */
package com.ralretia.wallpaper.model;

import java.util.Objects;

/**
 * One image or video layer of a wallpaper: uri is an asset or remote address, path a local file.
 * Either may be empty; readers use the uri when it is not empty.
 */
public class LayerModel {
    private String uri;
    private String path;

    public LayerModel(String uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LayerModel that = (LayerModel) o;
        // Objects.equals counts two nulls as equal, so null fields compare without throwing.
        return Objects.equals(uri, that.uri) && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal models always hash alike.
        return Objects.hash(uri, path);
    }

    @Override
    public String toString() {
        return "LayerModel{" +
                "uri='" + uri + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
