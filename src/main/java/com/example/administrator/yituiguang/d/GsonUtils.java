/*
 * Wraps Gson conversions. Each call builds a fresh Gson that writes null fields and formats dates
 * as yyyy-MM-dd, so reading and writing share one date pattern.
 */
package com.example.administrator.yituiguang.d;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtils {

    /**
     * JSON转对象
     *
     * @param json  JSON字符串
     * @param clazz 对象类型
     * @param <T>   对象类型
     * @return 对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Takes a Class; for generic targets such as lists, use the Type overload, because a Class
        // cannot carry the element type.
        return new GsonBuilder().serializeNulls()
                .setDateFormat("yyyy-MM-dd")
                .create()
                .fromJson(json, clazz);
    }

    /**
     * JSON转对象
     *
     * @param json    JSON字符串
     * @param typeOfT 对象类型
     * @param <T>     对象类型
     * @return 对象
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return new GsonBuilder().serializeNulls()
                .setDateFormat("yyyy-MM-dd")
                .create()
                .fromJson(json, typeOfT);
    }

    /**
     * 对象转JSON
     *
     * @param object 对象
     * @return JSON字符串
     */
    public static String toJson(Object object) {
        return new GsonBuilder().serializeNulls()
                .setDateFormat("yyyy-MM-dd")
                .create()
                .toJson(object);
    }

    /**
     * 字符串转JSON标记，与toJson相同，如 "error"
     */
    public static String getString(String s) {
        // Returns the string as a JSON literal, quoted and escaped; error becomes "error" with the
        // quotes included.
        return toJson(s);
    }
}
