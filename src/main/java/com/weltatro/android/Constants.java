package com.weltatro.android;

import android.util.Log;

final class Constants {
    static void sendException(Throwable e) {
        Log.e("com.weltatro.android", "Ad error", e);
    }
}
