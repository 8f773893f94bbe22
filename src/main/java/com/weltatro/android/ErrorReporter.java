package com.weltatro.android;

import android.util.Log;

final class ErrorReporter {
    static void sendException(Throwable e) {
        Log.e("com.weltatro.android", "Ad error", e);
    }
}
