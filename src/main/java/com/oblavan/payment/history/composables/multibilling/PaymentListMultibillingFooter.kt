package com.oblavan.payment.history.composables.multibilling

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing

/**
 * The last item of the multibilling movements list: blank space, so the last row can scroll clear
 * of the screen's bottom edge.
 */
@Composable
fun PaymentListMultibillingFooter() {
    Spacer(modifier = Modifier.height(couple_large_internal_spacing))
}
