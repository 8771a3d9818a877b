/*
 * Holds an optional code and message; both stay null unless set.
 */
package com.oblavan.common.model.addtocart

data class ATCSuccessModel(
    var code: String? = null,
    var message: String? = null
)
