package com.bradanix.myblue.mobile.android.entity.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradanix.myblue.mobile.android.entity.definition.BaseEntity;

import java.math.BigDecimal;

/**
 * One named amount measured against a limit. The no-arg form leaves all three fields null and the
 * instance unpopulated.
 */
public class Accumulator extends BaseEntity {

    private String description;

    /**
     * The amount met to date limit.
     */
    private BigDecimal currentAmount;

    /**
     * The limit that has been applied to the Current Amount.
     */
    private BigDecimal limitAmount;

    /**
     * Gets the description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the current amount.
     *
     * @return the current amount
     */
    protected BigDecimal getCurrentAmount() {
        return currentAmount;
    }

    /**
     * Gets the limit amount.
     *
     * @return the limit amount
     */
    protected BigDecimal getLimitAmount() {
        return limitAmount;
    }

    /**
     * Creates an unpopulated accumulator.
     */
    public Accumulator() {
        // description, currentAmount and limitAmount stay null, so toDebugString prints "null" for
        // each.
        super(false);
    }

    /**
     * A constructor that assigns each value to the appropriate private field.
     *
     * @param description   description to apply.
     * @param currentAmount the current amount to apply.
     * @param limitAmount   the limit amount to apply.
     */
    public Accumulator(final String description, final BigDecimal currentAmount, final BigDecimal limitAmount) {
        // Values are stored exactly as passed, nulls included, and the instance is marked
        // populated.
        super(true);

        this.description = description;
        this.currentAmount = currentAmount;
        this.limitAmount = limitAmount;
    }

    public static final Parcelable.Creator<Accumulator> CREATOR = new Parcelable.Creator<Accumulator>() {

        @Override
        public Accumulator createFromParcel(Parcel parcel) {
            return new Accumulator(parcel);
        }

        @Override
        public Accumulator[] newArray(int size) {
            return new Accumulator[size];
        }
    };

    /**
     * Reads back in the order writeToParcel wrote: base fields, then description, current amount
     * and limit amount.
     */
    public Accumulator(Parcel parcel) {
        super(parcel);
        description = parcel.readString();
        currentAmount = (BigDecimal) parcel.readSerializable();
        limitAmount = (BigDecimal) parcel.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(description);
        parcel.writeSerializable(currentAmount);
        parcel.writeSerializable(limitAmount);
    }

    @Override
    public String toDebugString() {
        // Uses the protected getters, so a subclass that overrides them changes this output.
        return "Accumulator: super:[" + super.toDebugString() + "] description=[" + this.getDescription() + "] currentAmount=[" + this.getCurrentAmount() + "] limitAmount=[" + this.getLimitAmount() + "] ";
    }
}
