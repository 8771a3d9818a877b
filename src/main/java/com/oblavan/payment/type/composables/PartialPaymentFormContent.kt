/*
 * Declares an empty composable slot that takes padding and draws nothing.
 */
package com.oblavan.payment.type.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val partialPaymentFormContent: @Composable (PaddingValues) -> Unit = { }
