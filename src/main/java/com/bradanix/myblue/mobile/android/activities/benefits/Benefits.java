/*
 * An accumulator row built once by its constructor; there are no setters, so its values stay as
 * given. The limit is a whole-number int, while the current amount is a BigDecimal that can hold
 * fractional values.
 */
package com.bradanix.myblue.mobile.android.activities.benefits;

import java.math.BigDecimal;

/**
 * One accumulator row of the deductibles or out-of-pocket list.
 */
public class Benefits {
    private int weight;
    private String description;
    private BigDecimal currentAmount;
    private int limitAmount;

    public Benefits(int weight, String description, BigDecimal currentAmount, int limitAmount) {
        this.weight = weight;
        this.description = description;
        this.currentAmount = currentAmount;
        this.limitAmount = limitAmount;
    }

    public String getDescription() {
        return description;
    }

    public int getLimitAmount() {
        return limitAmount;
    }
}
