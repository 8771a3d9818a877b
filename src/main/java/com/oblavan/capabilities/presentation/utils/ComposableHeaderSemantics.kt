package com.oblavan.capabilities.presentation.utils

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Marks a composable's header text; the description and the test tag are the same string.
 */
object ComposableHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Composable Header"
        receiver.testTag = "Composable Header"
    }
}
