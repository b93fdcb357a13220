// Stand-in for Umeng social share's image (a social share service, not served): the image a share carries.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * The context and url are dropped, so the share carries no picture.
     */
    public UMImage(Context context, String url) {
    }
}
