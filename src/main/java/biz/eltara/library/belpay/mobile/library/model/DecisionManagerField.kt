/*
 * Serializable pair of strings with data-class equality and copy support.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

data class DecisionManagerField(
    val key: String,
    val value: String
) : Serializable
