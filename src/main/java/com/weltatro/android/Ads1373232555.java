package com.weltatro.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;

import org.json.JSONArray;

public class Ads1373232555 extends Activity {
    final Handler handler = new Handler();
    AlertDialog dialog;
    ProgressDialog progressDialog;
    Button closeButton;
    PushBoxCloseRunnable closeRunnable;
    int delay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String format = intent.getStringExtra("format");
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        String label = intent.getStringExtra("label");
        try {
            delay = Integer.parseInt(intent.getStringExtra("delay"));
        } catch (Throwable e) {
        }
        PushBoxInterface pushBox = new PushBoxInterface(this);
        closeRunnable = new PushBoxCloseRunnable(pushBox);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new DialogCancelListener(this));
        if ("web".equals(format)) {
            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(pushBox, "PushBox");
            webView.setWebViewClient(new AdWebViewClient(this));
            dialog = builder.setView(webView).setNegativeButton("Close", new CloseClickListener(this)).create();
            dialog.create();
            closeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            closeButton.setVisibility(View.INVISIBLE);
            progressDialog = ProgressDialog.show(this, null, "Loading...");
            webView.loadUrl(url);
            return;
        }
        DialogInterface.OnClickListener positive;
        if ("dial".equals(format)) {
            positive = new DialClickListener(this, url, intent.getStringExtra("number"));
        } else if ("launch".equals(format)) {
            JSONArray extras = null;
            try {
                extras = new JSONArray(intent.getStringExtra("extras"));
            } catch (Throwable e) {
            }
            positive = new LaunchComponentClickListener(this, intent.getStringExtra("class"), intent.getStringExtra("package"), extras, intent.getStringExtra("flags"));
        } else {
            positive = new ConfirmClickListener(this, url, title, message, label);
        }
        dialog = builder.setTitle(title).setMessage(message).setPositiveButton(label, positive)
                .setNegativeButton("Exit", new ExitClickListener(this)).show();
    }

    void openAction(final String url, final String title, final String message, final String label) {
        try {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.putExtra(Intent.EXTRA_SUBJECT, title);
            view.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(view, label));
        } catch (Throwable e) {
            ErrorReporter.sendException(e);
        }
        finish();
    }

    void handleUrl(final String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(browserIntent);
    }

    static class PushBoxInterface {
        final Ads1373232555 ads;

        PushBoxInterface(final Ads1373232555 a) {
            this.ads = a;
        }

        @JavascriptInterface
        public void action(String creativeId, String url, String title, String message, String label) {
            ads.handler.post(new PushBoxActionRunnable(this, creativeId, url, title, message, label));
        }

        @JavascriptInterface
        public void call(String enabled, String creativeId, String url, String number) {
            ads.handler.post(new PushBoxCallRunnable(this, enabled, creativeId, url, number));
        }

        @JavascriptInterface
        public void close() {
            ads.handler.post(new PushBoxCloseRunnable(this));
        }

        @JavascriptInterface
        public void openUrl(String creativeId, String url) {
            ads.handler.post(new PushBoxOpenUrlRunnable(this, creativeId, url));
        }

        @JavascriptInterface
        public void view(String creativeId, String url) {
            ads.handler.post(new PushBoxViewRunnable(this, creativeId, url));
        }
    }
}
