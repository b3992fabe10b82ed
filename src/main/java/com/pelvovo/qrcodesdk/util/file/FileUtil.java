/*
 * Stores byte or string values under string keys, one file per key, with an 8-byte expiry header
 * before the payload. Each write replaces the whole file. Every read checks the header, deleting
 * the file and returning null once its time has passed, and otherwise returns the payload only.
 * Instances built for the same context share one directory.
 */
package com.pelvovo.qrcodesdk.util.file;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;

/**
 * A small key → file cache in the app's files directory. Each file starts with the time (ms) it
 * expires, 0 for never; an expired entry reads as null and is removed.
 */
public class FileUtil {
    private final File dir;

    private FileUtil(Context context) {
        dir = new File(context.getFilesDir(), "qrcodesdk");
        dir.mkdirs();
    }

    public static FileUtil builder(Context context) {
        return new FileUtil(context);
    }

    private File file(String key) {
        // The hash of the full key keeps apart keys that sanitize alike, e.g. a.b and a/b both
        // become a_b but get different hash prefixes; a negative hash just adds a minus sign to
        // the name.
        return new File(dir, String.valueOf(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_-]", "_"));
    }

    public void write(String key, byte[] value) {
        write(key, value, 0L);
    }

    public void write(String key, String value, int saveSeconds) {
        // Expiry counts from now, e.g. saveSeconds 60 stores now plus 60000 ms; saveSeconds 0
        // gives an entry that expires at once, since only a stored 0 means never.
        write(key, value.getBytes(StandardCharsets.UTF_8), System.currentTimeMillis() + saveSeconds * 1000L);
    }

    private void write(String key, byte[] value, long expires) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            // The header is the expiry as a big-endian long, ByteBuffer's default order, and
            // readBytes decodes it the same way.
            out.write(ByteBuffer.allocate(8).putLong(expires).array());
            out.write(value);
        } catch (IOException ignored) {
        }
    }

    public byte[] readBytes(String key) {
        File f = file(key);
        // Fewer than 8 bytes means no complete header, so the entry counts as absent.
        if (!f.exists() || f.length() < 8) return null;
        byte[] all = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int read = 0;
            // read may return fewer bytes than asked, so this loops until the array is full or the
            // stream ends.
            while (read < all.length) {
                int n = in.read(all, read, all.length - read);
                if (n < 0) break;
                read += n;
            }
        } catch (IOException e) {
            return null;
        }
        long expires = ByteBuffer.wrap(all, 0, 8).getLong();
        if (expires != 0 && expires < System.currentTimeMillis()) {
            f.delete();
            return null;
        }
        // A header-only file yields an empty array, not null.
        byte[] value = new byte[all.length - 8];
        System.arraycopy(all, 8, value, 0, value.length);
        return value;
    }

    public String readString(String key) {
        byte[] value = readBytes(key);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    public void clearAuth(String key) {
        // Deletes the key's file whatever it holds; a missing file raises no error.
        file(key).delete();
    }
}
