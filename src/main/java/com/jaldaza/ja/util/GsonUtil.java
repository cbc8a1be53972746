package com.jaldaza.ja.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared Gson for turning objects to JSON and back.
 */
public class GsonUtil {

    /**
     * Gson instances are thread-safe, so one static copy serves every caller.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(unwrap(json, clazz), clazz);
    }

    /**
     * Parses a JSON array; a null or "null" input gives an empty list.
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        List<T> list = gson.fromJson(unwrap(json, List.class), TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * A decrypted answer reaches the callbacks as a String holding JSON, which toJson quotes
     * again; the quoted text is handed on as the JSON itself unless a String is wanted.
     */
    private static String unwrap(String json, Class<?> clazz) {
        // Null passes through, and Gson returns null for it. A wanted String keeps its quotes, so
        // Gson reads it as a string.
        if (json == null || clazz == String.class) {
            return json;
        }
        JsonElement element = new JsonParser().parse(json);
        // Only a JSON string is unwrapped. Objects, arrays and numbers pass on unchanged.
        // "\"{\\\"a\\\":1}\"" becomes {"a":1}.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        return json;
    }
}
