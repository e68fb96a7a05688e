// Stand-in for Tencent MMKV (com.tencent.mmkv; its AAR's native library cannot load on the JVM).
// Key-value storage persisted for real: each write saves the default instance to a
// java.util.Properties file, files/mmkv/mmkv.default under the app's files dir, read back on the
// first defaultMMKV() of a process. Like the library, defaultMMKV() before initialize() throws.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    public static synchronized String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        rootDir = root.getAbsolutePath();
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null || !defaultInstance.file.getParent().equals(rootDir)) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    public synchronized boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized float getFloat(String key, float defValue) {
        String value = values.getProperty(key);
        return value == null ? defValue : Float.parseFloat(value);
    }

    public synchronized MMKV putFloat(String key, float value) {
        put(key, String.valueOf(value));
        return this;
    }

    /**
     * Each write rewrites the whole Properties file, so the value stays in memory even when this
     * returns false; MMKV itself appends to a memory-mapped file instead.
     */
    private boolean put(String key, String value) {
        values.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
