/*
 * Generic error payload in which -1 and an empty status are the unset defaults.
 */
package com.oblavan.capabilities.network.rest.data

data class GenericErrorModel(
    val code: Int = -1,
    val message: String? = null,
    val status: String = "",
    val errorCode: Int = -1
)
