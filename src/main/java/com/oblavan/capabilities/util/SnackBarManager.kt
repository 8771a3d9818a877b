package com.oblavan.capabilities.util

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One app-wide holder. New collectors get the latest value at once, and consecutive equal values
 * are not re-emitted.
 */
object SnackBarManager {
    private val snackBarStateFlow: MutableStateFlow<SnackBarData> = MutableStateFlow(SnackBarData())

    fun observeSnackBarState(): StateFlow<SnackBarData> {
        return snackBarStateFlow
    }

    /**
     * Show snack bar for each custom operation invoked.
     *
     * @param makeSnackBarVisible whether the snack bar should be shown
     * @param snackBarData data of the snack bar to publish
     */
    fun publishSnackBar(makeSnackBarVisible: Boolean, snackBarData: SnackBarData = SnackBarData()) {
        Log.d("SnackBarManager", "publishSnackBar: $snackBarData and value is $makeSnackBarVisible")
        // The visibility argument overrides the flag in snackBarData, so the same data can be
        // shown or hidden.
        snackBarStateFlow.value = snackBarData.copy(isSnackBarVisible = makeSnackBarVisible)

    }

}
