// Stand-in for youth banner 1.4.x's image loader (the library is not served): the app shows each banner image through it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
