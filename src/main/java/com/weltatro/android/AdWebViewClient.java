/*
 * Drives the ad activity's WebView and keeps no state of its own: it reads and acts on the shared
 * Ads1373232555 fields (dialog, handler, delay, closeRunnable, closeButton, progressDialog). When
 * a page finishes loading, it shows the ad, may schedule an automatic close, and removes the
 * loading indicator. Any link the page tries to follow is sent to an external viewer, and the
 * activity finishes.
 */
package com.weltatro.android;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient {
    final Ads1373232555 activity;

    AdWebViewClient(final Ads1373232555 act) {
        this.activity = act;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.dialog != null) {
            activity.dialog.show();
            // A delay of zero or less schedules nothing, so the ad stays open until something else
            // closes it; 5 posts closeRunnable at uptimeMillis() + 5000.
            if (activity.delay > 0) {
                // Schedule the close runnable after the delay in seconds
                activity.handler.postAtTime(activity.closeRunnable, SystemClock.uptimeMillis() + (activity.delay * 1000));
            }
        }
        if (activity.handler != null && activity.closeButton != null) {
            activity.closeButton.setVisibility(View.VISIBLE);
        }

        // Any exception from dismissing is reported rather than thrown, so super.onPageFinished
        // still runs.
        try {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            ErrorReporter.sendException(e);
        }
        super.onPageFinished(view, url);
    }

    // Every link is opened outside the WebView and the ad is closed.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            ErrorReporter.sendException(e);
        }
        // Returning true tells the WebView the URL was handled; if parsing or starting the intent
        // throws, false lets the WebView load it itself and the activity stays open.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(browserIntent);
            activity.finish();
            return true;
        } catch (Throwable e) {
            ErrorReporter.sendException(e);
        }

        return false;
    }
}
