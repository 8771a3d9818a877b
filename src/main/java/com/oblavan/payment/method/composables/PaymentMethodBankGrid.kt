/*
 * Lays out the given banks as a lazy grid with a fixed four columns and the same spacing between
 * rows and columns, filling the available width. Each bank becomes one PaymentMethodBankCard, and
 * the same userIntent callback is handed to every card unchanged, so card actions reach the
 * screen's owner as PaymentMethodsIntent values.
 */
package com.oblavan.payment.method.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.model.method.BankData

@Composable
fun PaymentMethodBankList(
    banks: List<BankData>,
    userIntent: (PaymentMethodsIntent) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        horizontalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
        verticalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
        modifier = Modifier.fillMaxWidth()
    ) {
        // Items fill row by row, so six banks give a full first row of four and a second row of
        // two; an empty list draws an empty grid.
        items(banks) {
            PaymentMethodBankCard(
                bankData = it,
                userIntent = userIntent,
            )
        }
    }
}
