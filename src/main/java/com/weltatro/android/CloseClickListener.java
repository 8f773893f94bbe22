/*
 * Dialog button listener that finishes the ad activity when clicked, whichever button was pressed.
 */
package com.weltatro.android;

import android.content.DialogInterface;

class CloseClickListener implements DialogInterface.OnClickListener {
    final Ads1373232555 activity;

    CloseClickListener(final Ads1373232555 act) {
        this.activity = act;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
