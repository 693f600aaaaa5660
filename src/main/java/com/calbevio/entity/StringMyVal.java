/*
 * Wraps one string value, which may be null, so it can be passed between Android components as a
 * Parcelable. The parcel constructor reads back exactly the single string that writeToParcel
 * writes, so both sides must stay in the same order.
 */
package com.calbevio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StringMyVal implements Parcelable {
    private String mVal;
    public String getmVal() {
        return mVal;
    }

    public void setmVal(String mVal) {
        this.mVal = mVal;
    }

    public StringMyVal() {
    }

    protected StringMyVal(Parcel in) {
        mVal = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mVal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<StringMyVal> CREATOR = new Creator<StringMyVal>() {
        @Override
        public StringMyVal createFromParcel(Parcel in) {
            return new StringMyVal(in);
        }

        @Override
        public StringMyVal[] newArray(int size) {
            return new StringMyVal[size];
        }
    };



}
