/*
 * Carries one mutable, nullable code string that stays null until it is assigned.
 */
package com.oblavan.home.view.profile.model

data class UPSuccessModel(
    var code : String? = null
)
