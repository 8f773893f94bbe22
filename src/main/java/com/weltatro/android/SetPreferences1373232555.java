package com.weltatro.android;

import android.content.Context;

final class SetPreferences1373232555 {
    static void setTimeOfClick(final Context context) {
        context.getSharedPreferences("com.weltatro.android", Context.MODE_PRIVATE).edit()
                .putLong("timeOfClick", System.currentTimeMillis()).apply();
    }
}
