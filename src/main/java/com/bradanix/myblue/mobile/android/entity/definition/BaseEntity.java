/*
 * Base for parcelable, serializable entities, carrying one populated flag that tells a real record
 * from a blank placeholder. The flag is parcelled as one byte (1 or 0). Subclasses must call
 * super.writeToParcel and super(Parcel) first, so the read and write order stays aligned.
 */
package com.bradanix.myblue.mobile.android.entity.definition;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public abstract class BaseEntity implements Parcelable, Serializable {

    protected boolean populated;

    public boolean isPopulated() {
        return populated;
    }

    public BaseEntity(boolean populated) {
        this.populated = populated;
    }

    public BaseEntity(BaseEntity baseEntity) {
        this.populated = baseEntity.isPopulated();
    }

    public BaseEntity(Parcel in) {
        populated = in.readByte() == (byte) 1;
    }

    public String toDebugString() {
        return "BaseEntity: populated:[" + this.populated + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isPopulated()?1:0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
