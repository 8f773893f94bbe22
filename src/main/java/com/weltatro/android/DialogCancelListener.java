/*
 * When the ad dialog is cancelled, for example with the back key, dismisses it if present and
 * finishes the activity; a failure while dismissing does not prevent the finish.
 */
package com.weltatro.android;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final Ads1373232555 activity;

    DialogCancelListener(final Ads1373232555 act) {
        this.activity = act;
    }

    public void onCancel(DialogInterface dialog) {
        try {
            if (activity.dialog != null) {
                activity.dialog.dismiss();
            }
        } catch (Throwable e) {
        }
        activity.finish();
    }
}
