package com.jaldaza.ja.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Member level of a MemberType. No member of it is read anywhere, so it holds no fields; the
 * server's "memberLevel" object is accepted whatever its keys, and nothing of it is parcelled.
 */
public class MemberLevel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write; the constructor reads nothing to match.
    }

    public MemberLevel() {
    }

    /**
     * Reads nothing, to match writeToParcel. A field added later must be written and read at the
     * same position in both methods.
     */
    protected MemberLevel(Parcel in) {
    }

    public static final Parcelable.Creator<MemberLevel> CREATOR = new Parcelable.Creator<MemberLevel>() {
        @Override
        public MemberLevel createFromParcel(Parcel source) {
            return new MemberLevel(source);
        }

        @Override
        public MemberLevel[] newArray(int size) {
            return new MemberLevel[size];
        }
    };
}
