/*
 * On a dial button click, reports the click with the launch extras to Service1373232555 and
 * records its time. It lets the activity handle the url if one was given, opens the dialer with
 * the stored number, then cancels the delayed close and finishes the activity.
 */
package com.weltatro.android;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialClickListener implements DialogInterface.OnClickListener {
    final Ads1373232555 activity;
    final String url;
    final String phoneNumber;

    DialClickListener(final Ads1373232555 act, final String u, final String num) {
        this.activity = act;
        this.url = u;
        this.phoneNumber = num;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent service = new Intent(activity, Service1373232555.class);
        service.putExtra("type", "clicked");
        SetPreferences1373232555.setTimeOfClick(activity);
        service.putExtras(activity.getIntent());
        activity.startService(service);

        // handleUrl runs before dialing; a throw from either is swallowed, so the activity is
        // always finished, but a throw in handleUrl means the dialer is never opened.
        try {
            if (url != null) {
                activity.handleUrl(url);
            }
            // ACTION_DIAL only fills in the dialer and places no call.
            Uri number = Uri.parse("tel:" + phoneNumber);
            Intent dial = new Intent(Intent.ACTION_DIAL, number);
            activity.startActivity(dial);
        } catch (Throwable e) {

        }
        if (activity.handler != null) {
            activity.handler.removeCallbacks(activity.closeRunnable);
        }
        activity.finish();
    }
}
