/*
 * Opens a push-box link outside the app. It reports the click with the creative id and the
 * activity's launch extras to Service1373232555 and records the click time. It then starts an
 * ACTION_VIEW intent for the url in a new task, cancels the delayed close and finishes the
 * activity.
 */
package com.weltatro.android;

import android.content.Intent;
import android.net.Uri;

class PushBoxOpenUrlRunnable implements Runnable {
    final Ads1373232555.PushBoxInterface pushBox;
    final String creativeId;
    final String url;

    PushBoxOpenUrlRunnable(final Ads1373232555.PushBoxInterface pbi, final String cId, final String u) {
        this.pushBox = pbi;
        this.creativeId = cId;
        this.url = u;
    }

    public void run() {
        Intent service = new Intent(pushBox.ads, Service1373232555.class);
        service.putExtra("type", "clicked");
        SetPreferences1373232555.setTimeOfClick(pushBox.ads);
        service.putExtra("creativeid", creativeId);
        // putExtras runs after the two putExtra calls, so a "type" or "creativeid" in the launch
        // intent's extras replaces these values.
        service.putExtras(pushBox.ads.getIntent());
        pushBox.ads.startService(service);
        // A null url or one no app can open only skips the browser; the activity is still closed
        // below.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pushBox.ads.startActivity(browserIntent);
        } catch (Throwable e) {
        }
        pushBox.ads.handler.removeCallbacks(pushBox.ads.closeRunnable);
        pushBox.ads.finish();
    }
}
