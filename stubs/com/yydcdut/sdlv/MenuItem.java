// Stand-in for SlideAndDragListView 0.5.x's menu button (the library is not served).
package com.yydcdut.sdlv;

import android.graphics.drawable.Drawable;

public class MenuItem {
    public static final int DIRECTION_LEFT = 1;

    int width, direction = DIRECTION_LEFT, textColor, textSize;
    Drawable background;
    String text;

    public static class Builder {
        private final MenuItem item = new MenuItem();

        public Builder setWidth(int width) {
            item.width = width;
            return this;
        }

        public Builder setBackground(Drawable background) {
            item.background = background;
            return this;
        }

        public Builder setDirection(int direction) {
            item.direction = direction;
            return this;
        }

        public Builder setTextColor(int textColor) {
            item.textColor = textColor;
            return this;
        }

        public Builder setTextSize(int textSize) {
            item.textSize = textSize;
            return this;
        }

        public Builder setText(String text) {
            item.text = text;
            return this;
        }

        public MenuItem build() {
            return item;
        }
    }
}
