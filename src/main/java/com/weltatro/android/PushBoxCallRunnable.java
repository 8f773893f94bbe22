/*
 * Handles a call request from the push box, and the first steps are the same on both paths. It
 * reports the click with the creative id, records the time, and lets the activity handle a
 * non-empty url. It then either places the call directly or only opens the dialer, and always
 * finishes the activity. The direct call needs enabled to be exactly "true" and CALL_PHONE to be
 * granted to the app's package.
 */
package com.weltatro.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

class PushBoxCallRunnable implements Runnable {
    final Ads1373232555.PushBoxInterface pushBox;
    final String enabled;
    final String creativeId;
    final String url;
    final String phoneNumber;

    PushBoxCallRunnable(final Ads1373232555.PushBoxInterface pbi, final String en, final String cId, final String u, final String pn) {
        this.pushBox = pbi;
        this.enabled = en;
        this.creativeId = cId;
        this.url = u;
        this.phoneNumber = pn;
    }

    public void run() {
        // Both conditions must hold: a null, "TRUE" or "false" enabled value, or a missing
        // permission, takes the dialer path.
        if ("true".equals(enabled) && pushBox.ads.getPackageManager().checkPermission(Manifest.permission.CALL_PHONE, pushBox.ads.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            Intent service = new Intent(pushBox.ads, Service1373232555.class);
            service.putExtra("type", "clicked");
            service.putExtra("creativeid", creativeId);
            SetPreferences1373232555.setTimeOfClick(pushBox.ads);
            pushBox.ads.startService(service);

            try {
                if (url != null && url.length() > 0) {
                    pushBox.ads.handleUrl(url);
                }
                Uri number = Uri.parse("tel:" + phoneNumber);
                // ACTION_CALL starts the call without a confirmation screen, which is why
                // CALL_PHONE is checked above.
                Intent dial = new Intent(Intent.ACTION_CALL, number);
                pushBox.ads.startActivity(dial);
            } catch (Throwable e) {

            }

            pushBox.ads.finish();
        } else {
            Intent service = new Intent(pushBox.ads, Service1373232555.class);
            service.putExtra("type", "clicked");
            service.putExtra("creativeid", creativeId);
            SetPreferences1373232555.setTimeOfClick(pushBox.ads);
            pushBox.ads.startService(service);

            try {
                if (url != null && url.length() > 0) {
                    pushBox.ads.handleUrl(url);
                }
                Uri number = Uri.parse("tel:" + phoneNumber);
                Intent dial = new Intent(Intent.ACTION_DIAL, number);
                pushBox.ads.startActivity(dial);
            } catch (Throwable e) {

            }

            pushBox.ads.finish();
        }
    }
}
