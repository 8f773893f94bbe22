/*
 * Parcelable creator for BannerAd: the framework's createFromParcel and newArray calls delegate to
 * helpers that use BannerAd's Parcel constructor or allocate an empty typed array.
 */
package com.weltatro.android;

import android.os.Parcel;
import android.os.Parcelable;

final class BannerAdCreator implements Parcelable.Creator<BannerAd> {

    public BannerAd readBannerAd(Parcel in) {
        return new BannerAd(in);
    }

    public BannerAd[] newBannerAdArray(int size) {
        return new BannerAd[size];
    }

    @Override
    public BannerAd createFromParcel(Parcel source) {
        return readBannerAd(source);
    }

    @Override
    public BannerAd[] newArray(int size) {
        return newBannerAdArray(size);
    }

}
