/*
 * Shares one Gson instance, built once with default settings, that turns JSON text into an object
 * of the class the caller passes in.
 */
package com.fentanor.tutorials.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtil {
    private static final JsonUtil ourInstance = new JsonUtil();
    private final Gson gson;

    public static JsonUtil getInstance() {
        return ourInstance;
    }

    private JsonUtil() {
        gson = new GsonBuilder().create();
    }

    public <T> T parseJson(String body, Class<T> clazz) {
        return gson.fromJson(body, clazz);
    }

}
