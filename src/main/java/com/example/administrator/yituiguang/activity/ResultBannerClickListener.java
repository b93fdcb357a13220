/*
 * Banner click handler for Result that passes the matching cached ad to the ad detail page.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;

import com.youth.banner.listener.OnBannerClickListener;

/**
 * Opens AdParticularsActivity with the tapped ad under the key "ad".
 */
class ResultBannerClickListener implements OnBannerClickListener {

    final Result resultActivity;

    ResultBannerClickListener(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void OnBannerClick(int position) {
        // adList comes from Result.loadBanners, which fills it in the same order as the banner
        // images.
        Intent intent = new Intent(resultActivity, AdParticularsActivity.class);
        Bundle b = new Bundle();
        // The click position is treated as one-based: position 1 opens adList.get(0).
        b.putSerializable("ad", resultActivity.adList.get(position - 1));
        intent.putExtras(b);
        resultActivity.startActivity(intent);
    }
}
