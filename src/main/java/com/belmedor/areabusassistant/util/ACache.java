/*
 * File cache of strings with an expiry. put writes an absolute deadline followed by the value, one
 * file per key, and getAsString returns the value only while that deadline lies in the future.
 * Every get call builds a new instance over the same directory, so instances share state only
 * through the files.
 */
package com.belmedor.areabusassistant.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地数据缓存：每个键一个文件，保存过期时间和内容
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * @param saveTime 保存的秒数
     */
    public void put(String key, String value, int saveTime) {
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            // The deadline is in epoch milliseconds, so saveTime 60 gives now + 60000. The 1000L
            // keeps the multiplication in long, which stops large second counts from overflowing
            // int.
            out.writeLong(System.currentTimeMillis() + saveTime * 1000L);
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有或已过期时返回 null
     */
    public String getAsString(String key) {
        File file = file(key);
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Reads in the order put wrote: the long deadline first, then the value.
            if (System.currentTimeMillis() < in.readLong()) {
                return (String) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // A missing file also ends up here and returns null without deleting anything.
            return null;
        }
        // Reached only for an expired entry, which is removed so later reads miss at once.
        file.delete();
        return null;
    }

    private File file(String key) {
        // Files are named by the decimal form of the key's hashCode, which can be negative.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
