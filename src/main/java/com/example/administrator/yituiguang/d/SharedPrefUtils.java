/*
 * Stores and reads integers in the private preferences file named "username". Writes use commit,
 * which saves synchronously before returning.
 */
package com.example.administrator.yituiguang.d;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtils {
    public static void putInt(Context ctx, String key, Integer value){
        SharedPreferences shf = ctx.getSharedPreferences("username", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = shf.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * Returns def when the key is absent.
     */
    public static Integer getInt(Context ctx, String key, Integer def){
        SharedPreferences shf = ctx.getSharedPreferences("username", Context.MODE_PRIVATE);
        return shf.getInt(key,def);
    }
}
