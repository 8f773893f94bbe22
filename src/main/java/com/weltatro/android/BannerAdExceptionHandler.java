/*
 * Uncaught-exception handler that clears the banner view's thread field whenever a thread dies
 * from an uncaught exception.
 */
package com.weltatro.android;

class BannerAdExceptionHandler implements Thread.UncaughtExceptionHandler {
    final BannerAdView1373232555 view;

    BannerAdExceptionHandler(final BannerAdView1373232555 v) {
        this.view = v;
    }

    public void uncaughtException(Thread th, Throwable ex) {
        view.thread = null;
    }
}
