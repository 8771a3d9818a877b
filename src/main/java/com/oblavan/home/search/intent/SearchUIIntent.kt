/*
 * Holds one-off UI requests, such as a message with an image URL and a display size.
 */
package com.oblavan.home.search.intent

import androidx.compose.ui.unit.Dp

sealed class SearchUIIntent {
    data class ShowMessage(
        val message: String,
        val imageUrl: String,
        val imageSize: Dp
    ) : SearchUIIntent()
}
