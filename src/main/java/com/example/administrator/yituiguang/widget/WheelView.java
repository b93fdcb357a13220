/*
 * A wheel picker that draws an adapter's items as a vertical column around a highlighted centre
 * band and turns vertical drags into changes of the current index. onTouchEvent adds up the drag
 * distance, and each full item height of drag moves the index through setCurrentItem, which clamps
 * it and notifies the listeners. onDraw reads currentItem and the leftover dragOffset, so the rows
 * follow the finger between whole steps. Until an adapter with items is set, the wheel draws only
 * the band and cannot move.
 */
package com.example.administrator.yituiguang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：上下拖动切换当前项，当前项居中显示，每次改变通知 WheelChangedListener
 */
public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * 36 dp in pixels, fixed in the constructor; it is both the spacing between rows and the drag
     * distance for one step, for example 72 px at density 2.
     */
    private int itemHeight;
    /**
     * dragOffset holds the pixels dragged but not yet turned into whole steps; after each move it
     * stays between minus and plus itemHeight, and it returns to 0 when the gesture ends.
     */
    private float lastY, dragOffset;
    private List<WheelChangedListener> listeners = new ArrayList<>();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (36 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void addChangingListener(WheelChangedListener listener) {
        listeners.add(listener);
    }

    public void setViewAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * With no adapter or an empty one, this returns without a redraw. Otherwise the index is
     * clamped: with 5 items, 7 becomes 4 and -2 becomes 0. Listeners run only when the clamped
     * index differs from the current one.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (WheelChangedListener listener : listeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is visibleItems rows, for example 5 × 72 = 360 px, but resolveSize
        // lets an exact parent spec, or a smaller at-most spec, take precedence.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(0x22000000);
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // Integer division gives one extra row past each edge: with 5 visible items, i runs from
        // -3 to 3 (with 4 it also runs from -3 to 3), so a row dragged partway in is still drawn.
        for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
            int index = currentItem + i;
            // Offsets past either end are skipped, so the first item has empty space above it.
            if (index < 0 || index >= count) continue;
            // ascent is negative, so subtracting half of descent+ascent moves the baseline down
            // until the glyphs are centred on the row's centre line.
            float y = centerY + i * itemHeight + dragOffset - (paint.descent() + paint.ascent()) / 2;
            paint.setColor(i == 0 ? 0xFF000000 : 0xFF999999);
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps the parent from taking over the gesture, so a scrolling container does not
                // steal vertical drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero, so a step happens only after a whole item
                // height. With itemHeight 72, an offset of 150 gives 2 steps, leaves 6, and lowers
                // the index by 2. An offset of -80 gives -1, leaves -8, and raises the index by 1.
                int steps = (int) (dragOffset / itemHeight);
                if (steps != 0) {
                    dragOffset -= steps * itemHeight;
                    setCurrentItem(currentItem - steps);
                }
                invalidate();
                break;
            default:
                // Up, cancel and every other action drop the partial offset, so the rows snap back
                // onto the current item.
                dragOffset = 0;
                invalidate();
                break;
        }
        // Returning true for the down event is what makes the view receive the moves that follow.
        return true;
    }
}
