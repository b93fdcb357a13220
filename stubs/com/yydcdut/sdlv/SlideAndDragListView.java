// Stand-in for SlideAndDragListView 0.5.x (the library is not served): a ListView whose item taps reach the
// list-item listener; a swipe across an item stands for sliding it open and tapping its first menu button.
package com.yydcdut.sdlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Unlike the library, this stub draws no menu and waits for no tap: a swipe either way fires
 * button 0 at once, reporting button 0's own direction rather than the swipe's. A delete result
 * then reaches the delete listener immediately, without the library's removal animation.
 */
public class SlideAndDragListView<T> extends ListView {
    public interface OnListItemClickListener {
        void onListItemClick(View v, int position);
    }

    public interface OnMenuItemClickListener {
        /** Returns one of Menu's ITEM_ actions. */
        int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    private Menu menu;
    private OnListItemClickListener itemClickListener;
    private OnMenuItemClickListener menuItemClickListener;
    private OnItemDeleteListener itemDeleteListener;
    private float downX;
    private int downPosition = INVALID_POSITION;

    public SlideAndDragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) itemClickListener.onListItemClick(view, position);
        });
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        itemDeleteListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && menu != null && !menu.items.isEmpty()
                && downPosition != INVALID_POSITION
                && Math.abs(ev.getX() - downX) > 4 * ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(ev);
            clickMenuItem(downPosition, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** The item at position slid open and its menu button buttonPosition tapped. */
    private void clickMenuItem(int position, int buttonPosition) {
        View view = getChildAt(position - getFirstVisiblePosition());
        int action = menuItemClickListener == null ? Menu.ITEM_NOTHING
                : menuItemClickListener.onMenuItemClick(view, position, buttonPosition, menu.items.get(buttonPosition).direction);
        if (action == Menu.ITEM_DELETE_FROM_BOTTOM_TO_TOP && itemDeleteListener != null) itemDeleteListener.onItemDelete(view, position);
    }
}
