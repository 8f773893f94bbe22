/*
 * Runnable that sets the banner view to GONE, so it is hidden and takes no layout space.
 */
package com.weltatro.android;

import android.view.View;

class BannerAdHideRunnable implements Runnable {

    final BannerAdView1373232555 view;

    BannerAdHideRunnable(final BannerAdView1373232555 v) {
        this.view = v;
    }

    public void run() {
        view.setVisibility(View.GONE);
    }
}
