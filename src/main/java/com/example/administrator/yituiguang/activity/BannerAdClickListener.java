/*
 * Opens AdParticularsActivity for a tapped banner, passing the matching Ad from Make.ads as the
 * serializable "ad" extra.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * 点击广告监听
 */
class BannerAdClickListener implements com.youth.banner.listener.OnBannerClickListener {

    final Make makeActivity;

    BannerAdClickListener(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(makeActivity, AdParticularsActivity.class);
        Bundle bundle = new Bundle();
        // Positions are treated as 1-based: a tap reported as 1 sends ads.get(0).
        bundle.putSerializable("ad", makeActivity.ads.get(position-1));
        intent.putExtras(bundle);
        makeActivity.startActivity(intent);
    }
}
