// Stand-in for the AdMob SDK's AdView: a banner that shows the word "ANÚNCIO" on a plain colour and reports its load to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, unlike the SDK's AdView, a ViewGroup that fetches ads over the network.
 */
public class AdView extends TextView {
    private String adUnitId = "";
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setText("AN\u00DANCIO");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFD54F);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The banner is at least as large as its size. */
    public void setAdSize(AdSize adSize) {
        setMinimumWidth(adSize.getWidthInPixels(getContext()));
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Reports loaded, or failed when the ad unit id is empty, on a later main-looper message. */
    public void loadAd(AdRequest request) {
        // The request is ignored here.
        String unit = adUnitId;
        FullScreenAd.post(() -> {
            if (adListener == null) return;
            LoadAdError error = FullScreenAd.loadError(unit);
            if (error == null) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
