/*
 * When an ad dialog is confirmed, cancels the pending automatic close and reports a click to
 * Service1373232555 with the activity's launch extras. It also records the click time, then passes
 * the stored url, title, message and label to the activity's openAction.
 */
package com.weltatro.android;

import android.content.DialogInterface;
import android.content.Intent;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final Ads1373232555 activity;
    final String url;
    final String title;
    final String message;
    final String label;

    ConfirmClickListener(final Ads1373232555 act, final String u, final String t, final String m, final String l) {
        this.activity = act;
        this.url = u;
        this.title = t;
        this.message = m;
        this.label = l;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Removing closeRunnable first stops the delayed close from finishing the activity while
        // openAction is handling the click.
        if (activity.handler != null) {
            activity.handler.removeCallbacks(activity.closeRunnable);
        }
        Intent service = new Intent(activity, Service1373232555.class);
        service.putExtra("type", "clicked");
        SetPreferences1373232555.setTimeOfClick(activity);
        // putExtras runs after "type" is set, so a "type" extra in the launch intent replaces
        // "clicked".
        service.putExtras(activity.getIntent());
        activity.startService(service);
        activity.openAction(url, title, message, label);
    }
}
