package com.lansabex.emm.sdk.core.local.clientservice;

import android.os.Parcel;
import android.os.Parcelable;

/** The storage that the client service offers a bound SDK app (the parcelable of IEMMClientService). */
public class StorageInfo implements Parcelable {
    private final String path;
    private final String name;
    private final long usedSize;
    private final long maxSize;

    public StorageInfo(String path, String name, long usedSize, long maxSize) {
        this.path = path;
        this.name = name;
        this.usedSize = usedSize;
        this.maxSize = maxSize;
    }

    protected StorageInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readLong(), in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(usedSize);
        dest.writeLong(maxSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StorageInfo> CREATOR = new Creator<StorageInfo>() {
        @Override
        public StorageInfo createFromParcel(Parcel in) {
            return new StorageInfo(in);
        }

        @Override
        public StorageInfo[] newArray(int size) {
            return new StorageInfo[size];
        }
    };
}
