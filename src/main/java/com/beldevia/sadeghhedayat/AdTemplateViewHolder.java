/*
 * Holds one native-ad row of the menu list: the constructor finds the headline view once, and
 * setUnifiedNativeAd copies the ad's headline into it.
 */
package com.beldevia.sadeghhedayat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdTemplateViewHolder extends RecyclerView.ViewHolder {
    TextView headline;

    public AdTemplateViewHolder(View itemView) {
        super(itemView);
        headline = itemView.findViewById(R.id.ad_headline);
    }

    public void setUnifiedNativeAd(UnifiedNativeAd ad) {
        headline.setText(ad.getHeadline());
    }
}
