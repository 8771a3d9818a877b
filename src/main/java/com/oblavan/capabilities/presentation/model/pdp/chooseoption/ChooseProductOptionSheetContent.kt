package com.oblavan.capabilities.presentation.model.pdp.chooseoption

/**
 * Immutable content model for the Choose Product Option bottom sheet.
 */
data class ChooseProductOptionSheetContent(
    val title: String = "",
    val selectionCompletedTitle: String = "",
    val selectionCounter: String = "",
    val applySelectionCtaLabel: String = "",
    val preSelectionCtaLabel: String = "",
    val postSelectionCtaLabel: String = "",
    val errorMessage: String = "",
    val outOfStockCtaLabel: String = "",
    val nestedSelectionOpenCtaLabel: String = "",
    val nestedSelectionCloseCtaLabel: String = ""
)
