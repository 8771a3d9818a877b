/*
 * Gson-mapped per-recipient result: address, status, reject and queued reasons, and an id read
 * from _id; absent fields stay null.
 */
package com.oblavan.home.models.email

import com.google.gson.annotations.SerializedName

data class TroubleshootingEmailDataResponse (
    @field:SerializedName("email") var email: String? = null,
    @field:SerializedName("status") var status: String? = null,
    @field:SerializedName("reject_reason") var rejectReason: String? = null,
    @field:SerializedName("queued_reason") var queuedReason: String? = null,
    @field:SerializedName("_id") var id: String? = null
)
