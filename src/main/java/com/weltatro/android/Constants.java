package com.weltatro.android;

import android.util.Log;

final class Constants {
    static final String ANDROID_PERMISSION_CALL_PHONE = "android.permission.CALL_PHONE";
    static final String ANDROID_INTENT_ACTION_CALL = "android.intent.action.CALL";

    static void sendException(Throwable e) {
        Log.e("com.weltatro.android", "Ad error", e);
    }
}
