/*
 * Keeps key/value entries as files in one cache subdirectory, one file per key, named by the key's
 * hashCode. String and Serializable puts turn their value into bytes (UTF-8 text or Java
 * serialization) and pass it to the byte[] put, and the typed getters read back through
 * getAsBinary and decode. A null value or a failed write deletes the entry, and any failure while
 * reading gives null. Every caller of get for the same directory shares one instance.
 */
package com.app.shanghai.metro.acache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache in the app's cache folder: one file per key, strings as UTF-8 text and
 * objects by Java serialization. Reads give null for a missing or unreadable entry.
 */
public class ACache {
    /**
     * Instances keyed by absolute directory path and guarded by locking the map, so all callers
     * share one object and therefore one monitor for the synchronized file methods.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static ACache get(Context context) {
        // The application context is used so the directory is the same whichever Context is passed
        // in.
        File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private File file(String key) {
        // Keys with equal hashCode share one file and overwrite each other, e.g. "Aa" and "BB"
        // both give 2112; a null key throws NullPointerException.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        // A null string becomes a null byte[], so this resolves to the byte[] put and removes the
        // entry.
        put(key, value == null ? null : value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public String getAsString(String key) {
        byte[] data = getAsBinary(key);
        return data == null ? null : new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        // The object is serialized fully in memory first, so a serialization failure writes
        // nothing and only deletes any old entry.
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
            out.flush();
            put(key, bytes.toByteArray());
        } catch (Exception e) {
            remove(key);
        }
    }

    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            // The caller must cast the result; a stream that fails to deserialize gives null
            // rather than an exception.
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized void put(String key, byte[] value) {
        if (value == null) {
            remove(key);
            return;
        }
        // Opening the stream truncates any old file, so after a failed write the partial file is
        // deleted rather than left to be read back.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value);
        } catch (Exception e) {
            remove(key);
        }
    }

    public synchronized byte[] getAsBinary(String key) {
        File f = file(key);
        // A missing entry, or a path that is a directory, reads as null.
        if (!f.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        // False when no file existed for the key.
        return file(key).delete();
    }
}
