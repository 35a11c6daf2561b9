package com.lansabex.emm.sdk.core.local.clientservice;

import android.os.Parcel;
import android.os.Parcelable;

/** The storage an SDK app may use: its path, its kind, the bytes used and the bytes allowed. */
public class StorageInfo implements Parcelable {
    private final String path;
    private final String type;
    private final long usedSize;
    private final long maxSize;

    public StorageInfo(String path, String type, long usedSize, long maxSize) {
        this.path = path;
        this.type = type;
        this.usedSize = usedSize;
        this.maxSize = maxSize;
    }

    protected StorageInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readLong(), in.readLong());
    }

    public String getPath() { return path; }
    public String getType() { return type; }
    public long getUsedSize() { return usedSize; }
    public long getMaxSize() { return maxSize; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(type);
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
