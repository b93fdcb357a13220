package com.example.administrator.yituiguang.d;

import com.google.a.s;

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
        return new s().a()
                .a("yyyy-MM-dd")
                .b()
                .a(json, clazz);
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
        return new s().a()
                .a("yyyy-MM-dd")
                .b()
                .a(json, typeOfT);
    }

    /**
     * 对象转JSON
     *
     * @param object 对象
     * @return JSON字符串
     */
    public static String toJson(Object object) {
        return new s().a()
                .a("yyyy-MM-dd")
                .b()
                .a(object);
    }
}
