/*
 * Gson-mapped clinic provider record with a comparison date kept as raw text, a display flag and
 * two ProviderInfo entries, each read from the JSON key in its SerializedName annotation.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo
import com.google.gson.annotations.SerializedName

/**
 * Both ProviderInfo fields are non-null types, so Kotlin callers must supply both; only display
 * has a default (false).
 */
data class BlueHealthClinicProvider(@SerializedName("compareDate")
                                    var compareDate: String,
                                    @SerializedName("display")
                                    var display: Boolean = false,
                                    @SerializedName("blueHealthClinicProviderInformation")
                                    var blueHealthClinicProviderInformation: ProviderInfo,
                                    @SerializedName("blueHealthClinicProviderInformation2")
                                    var blueHealthClinicProviderInformation2: ProviderInfo)
