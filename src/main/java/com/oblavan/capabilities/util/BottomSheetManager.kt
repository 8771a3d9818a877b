/*
 * Holds app-wide state for three kinds of bottom sheet, each in its own MutableStateFlow that is
 * exposed read-only through an observe method. Callers show or hide a sheet through the matching
 * publish method, which replaces that sheet's whole state, and collectors receive the new value.
 * The three flows are independent, so publishing one sheet leaves the other two unchanged.
 */
package com.oblavan.capabilities.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object BottomSheetManager {
    /**
     * Starts as a default, hidden sheet, so collectors get a value before any publish.
     */
    private val bottomSheetDataFlow = MutableStateFlow(BottomSheetData())
    private val alternativeReplacementBottomSheetFlow = MutableStateFlow(AlternativeReplacementBottomSheetData())
    private val bestEarningsBottomSheetFlow = MutableStateFlow(BestEarningsBottomSheetData())
    fun observeAlternativeReplacementBottomSheetState(): StateFlow<AlternativeReplacementBottomSheetData> {
        return alternativeReplacementBottomSheetFlow
    }
    fun observeBestEarningsBottomSheetState(): StateFlow<BestEarningsBottomSheetData> {
        return bestEarningsBottomSheetFlow
    }

    fun publishAlternativeReplacementBottomSheet(
            makeBottomSheetVisible: Boolean,
            alternativeBottomSheetData: AlternativeReplacementBottomSheetData = AlternativeReplacementBottomSheetData()
    ) {
        val updatedState =
                alternativeBottomSheetData.copy(isBottomSheetVisible = makeBottomSheetVisible)
        alternativeReplacementBottomSheetFlow.value = updatedState
    }
    fun publishBestEarningsBottomSheet(
            makeBottomSheetVisible: Boolean,
            bestEarningsBottomSheetData: BestEarningsBottomSheetData = BestEarningsBottomSheetData()
    ) {
        val updatedState =
            bestEarningsBottomSheetData.copy(isBottomSheetVisible = makeBottomSheetVisible)
        bestEarningsBottomSheetFlow.value = updatedState
    }
    fun observeBottomSheetState(): StateFlow<BottomSheetData> {
        return bottomSheetDataFlow
    }
    fun publishBottomSheet(
            makeBottomSheetVisible: Boolean,
            bottomSheetData: BottomSheetData = BottomSheetData()
    ) {
        // The visible flag always comes from makeBottomSheetVisible, whatever the passed data
        // held, and hiding with the default argument also resets every other field.
        val updatedState = bottomSheetData.copy(isBottomSheetVisible = makeBottomSheetVisible)
        bottomSheetDataFlow.value = updatedState
    }
}
