// Stand-in for SlideAndDragListView 0.5.x's slide menu (the library is not served).
package com.yydcdut.sdlv;

import java.util.ArrayList;
import java.util.List;

public class Menu {
    public static final int ITEM_NOTHING = 0;
    public static final int ITEM_DELETE_FROM_BOTTOM_TO_TOP = 2;

    final List<MenuItem> items = new ArrayList<>();

    /**
     * Both flags are ignored here, unlike in SlideAndDragListView.
     */
    public Menu(boolean wannaTransparentWhileDragging, boolean wannaOver) {
    }

    public void addItem(MenuItem item) {
        items.add(item);
    }
}
