/*
 * Models the mutually exclusive states the screen can be in: not started, loading, offline, or
 * loaded with optional form data plus loader and refresh flags.
 */
package com.oblavan.payment.agileform.intent

import com.oblavan.payment.model.agile.AgileFormData

sealed class AgileFormViewStates {
    data object UnInitialized : AgileFormViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: AgileFormData? = null
    ) : AgileFormViewStates()


    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : AgileFormViewStates()

    data object Loading : AgileFormViewStates()
}
