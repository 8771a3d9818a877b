/*
 * Gson-mapped outgoing email: sender under from_email, subject, plain text and HTML bodies, and a
 * list of Destinatary recipients under to.
 */
package com.oblavan.home.models.email

import com.google.gson.annotations.SerializedName

data class Message (
    @field:SerializedName("from_email") var fromEmail: String? = null,
    @field:SerializedName("subject") var subject: String? = null,
    @field:SerializedName("text") var text: String? = null,
    @field:SerializedName("html") var html: String? = null,
    @field:SerializedName("to") var to: ArrayList<Destinatary>? = null
)
