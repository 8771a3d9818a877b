/*
 * Gson model of one legal term with its text, group and optional documents.
 */
package com.oblavan.home.termsandconditions.model.response

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

data class LegalTerm(

    @SerializedName("text")
    val text: String = "",

    @SerializedName("group")
    val group: Int = Int.emptyValue(),

    @SerializedName("documents")
    val documents: List<Document>? = null
) {
    /**
     * Returns the first document with a matching id, or null if documents is absent or nothing
     * matches.
     */
    fun getDocumentById(id: Int): Document? {
        return documents?.firstOrNull { it.id == id }
    }
}
