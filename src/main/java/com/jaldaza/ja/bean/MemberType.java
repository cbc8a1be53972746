/*
 * Pairs a member level with the list of level activities offered for it, and makes the pair
 * Parcelable. writeToParcel writes the level as a nested Parcelable and then the activities as a
 * typed list. The protected constructor reads them back in that same order, using MemberLevel's
 * class loader and LevelActivity.CREATOR.
 */
package com.jaldaza.ja.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MemberType implements Parcelable {

	private static final long serialVersionUID = 1L;
	
	/** 会员等级信息 */
	private MemberLevel memberLevel;
	/** 会员类型对应活动列表 */
	private List<LevelActivity> levelActivities;
	
	public MemberLevel getMemberLevel() {
		return memberLevel;
	}
	
	public void setMemberLevel(MemberLevel memberLevel) {
		this.memberLevel = memberLevel;
	}
	
	public List<LevelActivity> getLevelActivities() {
		return levelActivities;
	}
	
	public void setLevelActivities(List<LevelActivity> levelActivities) {
		this.levelActivities = levelActivities;
	}

	@Override
	public String toString() {
		return "MemberType{" +
				"memberLevel=" + memberLevel +
				", levelActivities=" + levelActivities +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.memberLevel, flags);
		// A typed list stores no class name for each item, so the reading side has to name
		// LevelActivity.CREATOR for the list to round-trip.
		dest.writeTypedList(this.levelActivities);
	}

	public MemberType() {
	}

	protected MemberType(Parcel in) {
		// The class loader is needed to find the concrete MemberLevel class whose name
		// readParcelable finds in the stream.
		this.memberLevel = in.readParcelable(MemberLevel.class.getClassLoader());
		this.levelActivities = in.createTypedArrayList(LevelActivity.CREATOR);
	}

	public static final Parcelable.Creator<MemberType> CREATOR = new Parcelable.Creator<MemberType>() {
		@Override
		public MemberType createFromParcel(Parcel source) {
			return new MemberType(source);
		}

		@Override
		public MemberType[] newArray(int size) {
			return new MemberType[size];
		}
	};
}
