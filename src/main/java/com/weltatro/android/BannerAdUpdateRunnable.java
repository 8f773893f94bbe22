/*
 * Runnable that calls update on its banner view each time it is run.
 */
package com.weltatro.android;

class BannerAdUpdateRunnable implements Runnable {
    final BannerAdView1373232555 view;

    BannerAdUpdateRunnable(final BannerAdView1373232555 v) {
        this.view = v;
    }

    public void run() {
        view.update();
    }
}
