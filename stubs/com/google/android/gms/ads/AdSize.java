// Stand-in for the AdMob SDK's AdSize: a banner size in dp, converted to pixels for a context.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
    /** A width of -1 means the full screen width. */
    private static final int FULL_WIDTH = -1;
    /**
     * Fixed at 50 dp high here; the SDK's smart banner picks its height from the screen height.
     */
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked, 90 dp high on a tablet (smallest width 600 dp or more), else 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        boolean tablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        return new AdSize(width, tablet ? 90 : 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? metrics.widthPixels : Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
