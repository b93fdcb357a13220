// Stand-in for youth banner 1.4.x's old click listener (the library is not served): the position counts from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
