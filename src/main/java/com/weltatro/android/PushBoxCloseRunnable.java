/*
 * Closes the push-box ad: it cancels the activity's pending delayed close on its handler and then
 * finishes the activity.
 */
package com.weltatro.android;

class PushBoxCloseRunnable implements Runnable {
    final Ads1373232555.PushBoxInterface pushBox;

    PushBoxCloseRunnable(final Ads1373232555.PushBoxInterface pbi) {
        this.pushBox = pbi;
    }

    public void run() {
        pushBox.ads.handler.removeCallbacks(pushBox.ads.closeRunnable);
        pushBox.ads.finish();
    }
}
