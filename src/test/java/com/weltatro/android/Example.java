package com.weltatro.android;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// The start (README "Run"): does the host app's part for the ad given by -Dad.* (or -Dbanner) and presses -Dpress.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String press = System.getProperty("press", "");
        if (System.getProperty("banner") != null) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            BannerAdView1373232555 view = new BannerAdView1373232555(activity, null);
            activity.setContentView(view);
            Thread thread = view.thread;
            if (thread != null) {
                thread.join();
            }
            ShadowLooper.idleMainLooper();
            System.out.println("banner: " + view.getText() + "\nvisible: " + (view.getVisibility() == View.VISIBLE));
            if (press.equals("banner")) {
                view.performClick();
            }
        } else {
            Intent intent = new Intent(app, Ads1373232555.class);
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith("ad.")) {
                    intent.putExtra(name.substring(3), System.getProperty(name));
                }
            }
            Ads1373232555 ads = Robolectric.buildActivity(Ads1373232555.class, intent).setup().get();
            View page = shadowOf(ads.dialog).getView();
            if (page instanceof WebView) {
                shadowOf((WebView) page).getWebViewClient().onPageFinished((WebView) page, intent.getStringExtra("url"));
            }
            System.out.println("title: " + shadowOf(ads.dialog).getTitle() + "\nmessage: " + shadowOf(ads.dialog).getMessage() + "\nbuttons: "
                    + ads.dialog.getButton(BUTTON_POSITIVE).getText() + " / " + ads.dialog.getButton(BUTTON_NEGATIVE).getText());
            if (press.equals("page")) {
                ((Ads1373232555.PushBoxInterface) shadowOf((WebView) page).getJavascriptInterface("PushBox"))
                        .view(intent.getStringExtra("creativeid"), intent.getStringExtra("url"));
            } else if (!press.isEmpty()) {
                ads.dialog.getButton(press.equals("positive") ? BUTTON_POSITIVE : BUTTON_NEGATIVE).performClick();
            }
            ShadowLooper.idleMainLooper();
            System.out.println("ad ended: " + ads.isFinishing());
        }
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Service1373232555.class, service).create().get().onHandleIntent(service);
        }
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started.toUri(0) + " " + started.getExtras());
        }
    }
}
