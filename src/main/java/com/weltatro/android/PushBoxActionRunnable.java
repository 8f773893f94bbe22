/*
 * Runs a push-box action for the PushBoxInterface: reports the click with its creative id to
 * Service1373232555, records the click time, then calls the owning activity's openAction with the
 * stored url, title, message and label. Only the creative id is sent, without the launch intent's
 * extras.
 */
package com.weltatro.android;

import android.content.Intent;

class PushBoxActionRunnable implements Runnable {
    final Ads1373232555.PushBoxInterface pushBox;
    final String creativeId;
    final String url;
    final String title;
    final String message;
    final String label;


    PushBoxActionRunnable(final Ads1373232555.PushBoxInterface pbi, final String cId, final String u, final String t, final String m, final String l) {
        this.pushBox = pbi;
        this.creativeId = cId;
        this.url = u;
        this.title = t;
        this.message = m;
        this.label = l;
    }

    public void run() {
        Intent service = new Intent(pushBox.ads, Service1373232555.class);
        service.putExtra("type", "clicked");
        service.putExtra("creativeid", creativeId);
        SetPreferences1373232555.setTimeOfClick(pushBox.ads);
        pushBox.ads.startService(service);

        pushBox.ads.openAction(url, title, message, label);
    }
}
