package com.lansabex.emm.sdk.core.local.clientservice;

import android.os.Parcel;
import android.os.Parcelable;

/** A key seed handed to a bound SDK app through the client service. */
public class SeedData implements Parcelable {
    private final byte[] seed;

    public SeedData(byte[] seed) {
        this.seed = seed;
    }

    protected SeedData(Parcel in) {
        seed = in.createByteArray();
    }

    public byte[] getSeed() {
        return seed;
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
