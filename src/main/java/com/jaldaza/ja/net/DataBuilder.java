/*
 * Builds a JSON string from key-value pairs using one shared instance. getBuilder clears the map
 * on every call, so a chain must reach build before another getBuilder call starts.
 */
package com.jaldaza.ja.net;

import com.jaldaza.ja.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class DataBuilder {

    private static DataBuilder instance;

    private Map<String, Object> map = new HashMap<>();

    public DataBuilder put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public static DataBuilder getBuilder() {
        if (instance == null) {
            instance = new DataBuilder();
        }
        instance.map.clear();
        return instance;
    }

    public String build() {
        return GsonUtil.toJson(map);
    }

}
