/*
 * Callback that a wheel fires with its old and new current index.
 */
package com.example.administrator.yituiguang.widget;

/**
 * 滚轮当前项改变监听
 */
public interface WheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
