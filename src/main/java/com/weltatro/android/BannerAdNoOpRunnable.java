/*
 * Runnable whose run does nothing; it only holds the banner view reference.
 */
package com.weltatro.android;

class BannerAdNoOpRunnable implements Runnable {
    final BannerAdView1373232555 view;

    BannerAdNoOpRunnable(final BannerAdView1373232555 v) {
        this.view = v;
    }

    public void run() {
        //NO-OP
    }
}
