/*
 * Holds one level-activity record (level id, month and price totals, remark, status and two time
 * strings) as a bean that Android can pass between components as a Parcelable. writeToParcel
 * writes the values to a Parcel and the protected constructor reads them back, so both must keep
 * the same field order and types. CREATOR rebuilds instances for the framework and for the typed
 * list inside MemberType.
 */
package com.jaldaza.ja.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelActivity implements Parcelable {
    private int id;
    private int levelId;
    private int monthSum;
    private int priceSum;
    private String remark;
    private int status;
    private String ctime;
    private String utime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public int getMonthSum() {
        return monthSum;
    }

    public void setMonthSum(int monthSum) {
        this.monthSum = monthSum;
    }

    public int getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(int priceSum) {
        this.priceSum = priceSum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    @Override
    public String toString() {
        return "LevelActivitie{" +
                "id=" + id +
                ", levelId=" + levelId +
                ", monthSum=" + monthSum +
                ", priceSum=" + priceSum +
                ", remark='" + remark + '\'' +
                ", status=" + status +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the Parcel layout: the Parcel constructor reads id, levelId,
        // monthSum, priceSum, remark, status, ctime and utime in this same sequence, so a field
        // added or moved here needs the same change there.
        dest.writeInt(this.id);
        dest.writeInt(this.levelId);
        dest.writeInt(this.monthSum);
        dest.writeInt(this.priceSum);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeString(this.ctime);
        dest.writeString(this.utime);
    }

    /**
     * The no-argument constructor leaves every int at 0 and every string null until the setters
     * fill them.
     */
    public LevelActivity() {
    }

    protected LevelActivity(Parcel in) {
        this.id = in.readInt();
        this.levelId = in.readInt();
        this.monthSum = in.readInt();
        this.priceSum = in.readInt();
        this.remark = in.readString();
        this.status = in.readInt();
        this.ctime = in.readString();
        this.utime = in.readString();
    }

    /**
     * Parcel calls this to rebuild single objects and arrays, and MemberType hands it to
     * createTypedArrayList to restore its activity list.
     */
    public static final Parcelable.Creator<LevelActivity> CREATOR = new Parcelable.Creator<LevelActivity>() {
        @Override
        public LevelActivity createFromParcel(Parcel source) {
            return new LevelActivity(source);
        }

        @Override
        public LevelActivity[] newArray(int size) {
            return new LevelActivity[size];
        }
    };
}
