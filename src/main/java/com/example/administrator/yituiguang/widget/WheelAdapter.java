/*
 * Shows an array through the wheel: it reports the item count, zero for a null array, and each
 * item's text.
 */
package com.example.administrator.yituiguang.widget;

import android.content.Context;

/**
 * 滚轮数据适配器：第 i 项显示 items[i].toString()
 */
public class WheelAdapter<T> {
    private T[] items;

    public WheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public String getItemText(int index) {
        return items[index].toString();
    }
}
