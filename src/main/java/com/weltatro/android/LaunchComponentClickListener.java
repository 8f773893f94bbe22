/*
 * Launches an explicit activity, named by package and class, from an ad dialog button. It cancels
 * the delayed close, reports the click with launch extras to Service1373232555, and builds an
 * ACTION_VIEW intent. It copies string extras from a JSON array and applies optional numeric
 * flags, then starts the activity and finishes the ad. With a null className, only the
 * delayed-close cancel happens and the ad stays open.
 */
package com.weltatro.android;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

class LaunchComponentClickListener implements DialogInterface.OnClickListener {
    final Ads1373232555 activity;
    final String className;
    final String packageName;
    final JSONArray extras;
    final String flags;

    LaunchComponentClickListener(final Ads1373232555 act, final String cls, final String pkg, final JSONArray extr, final String flgs) {
        this.activity = act;
        this.className = cls;
        this.packageName = pkg;
        this.extras = extr;
        this.flags = flgs;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (activity.handler != null) {
            activity.handler.removeCallbacks(activity.closeRunnable);
        }
        if (className != null) {
            Intent service = new Intent(activity, Service1373232555.class);
            service.putExtra("type", "clicked");
            SetPreferences1373232555.setTimeOfClick(activity);
            service.putExtras(activity.getIntent());
            activity.startService(service);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setComponent(new ComponentName(packageName, className));
            try {
                // Each element must be an object with string "key" and "value". The first
                // malformed element stops the copying and keeps the extras already added.
                if (extras != null) {
                    for (int k = 0; k < extras.length(); k++) {
                        JSONObject extra = extras.getJSONObject(k);
                        i.putExtra(extra.getString("key"), extra.getString("value"));
                    }
                }
            } catch (Throwable e) {

            }
            // flags is a decimal string such as "268435456" (FLAG_ACTIVITY_NEW_TASK); a non-number
            // or "0" leaves the intent's flags untouched.
            int flg = 0;
            if (flags != null) {
                try {
                    flg = Integer.parseInt(flags);
                } catch (Throwable e) {

                }
            }
            if (flg != 0) {
                i.setFlags(flg);
            }
            // startActivity is outside any try, so if the component cannot be started the
            // exception propagates and finish is not reached.
            activity.startActivity(i);
            activity.finish();
        }
    }
}
