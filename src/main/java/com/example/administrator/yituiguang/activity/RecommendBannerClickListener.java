/*
 * Opens AdParticularsActivity for the tapped banner item on the Recommend tab, passing the chosen
 * ad from the tab's adList as a Serializable extra under "ad".
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;

import com.youth.banner.listener.OnBannerClickListener;

class RecommendBannerClickListener implements OnBannerClickListener {
    final Recommend activity;

    RecommendBannerClickListener(Recommend act) {
        this.activity = act;
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(activity,
                AdParticularsActivity.class);
        Bundle bundle = new Bundle();
        // position is treated as 1-based: position 1 opens the ad at adList index 0.
        bundle.putSerializable("ad",
                activity.adList.get(position -  1));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
