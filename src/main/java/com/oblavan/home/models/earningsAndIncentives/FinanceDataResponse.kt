package com.oblavan.home.models.earningsAndIncentives

import com.google.gson.annotations.SerializedName

/**
 * The code / message / data envelope of /api/v2.0/home/finance.
 */
data class FinanceDataResponse(
    @SerializedName(value = "code")
    val code: String = "",
    @SerializedName(value = "message")
    val message: String = "",
    @SerializedName(value = "data")
    val data: Finance = Finance()
)
