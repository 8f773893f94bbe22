package com.weltatro.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public class BannerAdView1373232555 extends TextView implements Runnable, View.OnClickListener {
    Thread thread;
    BannerAd ad;

    public BannerAdView1373232555(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (thread == null) {
            thread = new Thread(this);
            thread.setUncaughtExceptionHandler(new BannerAdExceptionHandler(this));
            thread.start();
        }
    }

    // Loads the banner on the thread; a failure leaves as an unchecked exception for BannerAdExceptionHandler.
    public void run() {
        JSONObject json;
        try {
            json = new JSONObject(Service1373232555.get(getContext(), new Uri.Builder().appendQueryParameter("type", "banner")));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        if (!json.has("creativeid")) {
            post(new BannerAdHideRunnable(this));
        } else if (ad != null && ad.creativeId.equals(json.optString("creativeid"))) {
            post(new BannerAdNoOpRunnable(this));
        } else {
            ad = new BannerAd(json);
            post(new BannerAdUpdateRunnable(this));
        }
        thread = null;
    }

    void update() {
        setText(ad.text);
        setVisibility(View.VISIBLE);
    }

    public void onClick(View v) {
        Intent service = new Intent(getContext(), Service1373232555.class);
        service.putExtra("type", "clicked");
        service.putExtra("creativeid", ad.creativeId);
        SetPreferences1373232555.setTimeOfClick(getContext());
        getContext().startService(service);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.url));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(browserIntent);
    }
}
