package com.lansabex.emm.sdk.core.local.clientservice;

import android.os.Parcel;
import android.os.Parcelable;

/** A key seed that the client service hands to a bound SDK app (the parcelable of IEMMClientService). */
public class SeedData implements Parcelable {
    private final byte[] seed;

    public SeedData(byte[] seed) {
        this.seed = seed;
    }

    protected SeedData(Parcel in) {
        seed = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(seed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeedData> CREATOR = new Creator<SeedData>() {
        @Override
        public SeedData createFromParcel(Parcel in) {
            return new SeedData(in);
        }

        @Override
        public SeedData[] newArray(int size) {
            return new SeedData[size];
        }
    };
}
