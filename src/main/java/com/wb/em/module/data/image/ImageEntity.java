/*
 * Carries one picture path between screens as a Parcelable. writeToParcel writes the path as a
 * single string, and CREATOR rebuilds the object through the Parcel constructor. The two must
 * therefore read and write the same fields in the same order.
 */
package com.wb.em.module.data.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture; passed between screens in a Bundle, so it is Parcelable.
 */
public class ImageEntity implements Parcelable {

    private String path;

    protected ImageEntity(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
