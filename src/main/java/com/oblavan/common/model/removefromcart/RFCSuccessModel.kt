/*
 * Holds a single nullable code string, which is null when built without arguments.
 */
package com.oblavan.common.model.removefromcart

data class RFCSuccessModel(
    var code: String? = null
)
