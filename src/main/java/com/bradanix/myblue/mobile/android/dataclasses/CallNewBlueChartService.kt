/*
 * Wraps one flag: the JSON key callNewBlueChartService is read into the callNewService property.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class CallNewBlueChartService(@SerializedName("callNewBlueChartService")
                                   var callNewService: Boolean = false)
