// Stand-in for the Youzan spiderman cache: md5 -> file size records, kept in a file in the cache
// directory; shared by ImageStore, ScriptStore and FileStore.
package com.youzan.spiderman.store;

import com.youzan.spiderman.cache.CacheDirectory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

abstract class SizeStore {
    private final String name;
    private final Map<String, Long> sizes = new LinkedHashMap<String, Long>();

    SizeStore(String name) {
        this.name = name;
    }

    private File file() {
        return new File(CacheDirectory.getFilePath(), name);
    }

    public synchronized Long get(String md5) {
        return sizes.get(md5);
    }

    public synchronized void put(String md5, long size) {
        sizes.put(md5, size);
    }

    public synchronized void update(LinkedHashMap<String, Long> map) {
        sizes.clear();
        sizes.putAll(map);
    }

    public synchronized void load() {
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(file())) {
            properties.load(in);
        } catch (IOException e) {
            return;
        }
        for (String md5 : properties.stringPropertyNames()) {
            sizes.put(md5, Long.valueOf(properties.getProperty(md5)));
        }
    }

    public synchronized void save() throws IOException {
        Properties properties = new Properties();
        for (Map.Entry<String, Long> entry : sizes.entrySet()) {
            properties.setProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
        try (FileOutputStream out = new FileOutputStream(file())) {
            properties.store(out, null);
        }
    }
}
