package com.weltatro.android;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

final class BannerAd implements Parcelable {
    public static final Parcelable.Creator<BannerAd> CREATOR = new BannerAdCreator();
    final String creativeId;
    final String text;
    final String url;

    BannerAd(final JSONObject json) {
        this.creativeId = json.optString("creativeid");
        this.text = json.optString("text");
        this.url = json.optString("url");
    }

    BannerAd(final Parcel in) {
        this.creativeId = in.readString();
        this.text = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(creativeId);
        dest.writeString(text);
        dest.writeString(url);
    }
}
