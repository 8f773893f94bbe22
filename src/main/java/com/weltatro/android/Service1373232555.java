package com.weltatro.android;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class Service1373232555 extends IntentService {

    public Service1373232555() {
        super("Service1373232555");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Uri.Builder query = new Uri.Builder();
            Bundle extras = intent.getExtras();
            for (String key : extras.keySet()) {
                query.appendQueryParameter(key, String.valueOf(extras.get(key)));
            }
            get(this, query);
        } catch (Throwable e) {
            ErrorReporter.sendException(e);
        }
    }

    // One GET to the ad server named in the manifest's meta-data; returns the answer's body.
    static String get(final Context context, final Uri.Builder query) throws Exception {
        String server = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("com.weltatro.android.SERVER");
        InputStream in = new URL(server + "?" + query.build().getEncodedQuery()).openStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        return body.toString("UTF-8");
    }
}
