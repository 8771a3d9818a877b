/*
 * Renders the payment history screen as a column with a toolbar on top of a header that receives
 * the history data. PaymentHistoryScreen passes the same userIntent callback to both the toolbar's
 * extra-click handler and PaymentHeader, so user actions go back to the caller through that one
 * function. Three previews wrap the screen in a Scaffold: a Success state with two rows, a Loading
 * state, and a Success state with one row.
 */
package com.oblavan.payment.history.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.history.composables.PaymentHeader
import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.model.history.PaymentDataResponse
import com.oblavan.payment.model.history.PaymentHistoryData
import java.math.BigDecimal
import secret.OpenDrawerAction

@Composable
fun PaymentHistoryScreen(
     data: PaymentHistoryData,
     userIntent: (PaymentHistoryIntent) -> Unit
) {

    // The extra-click handler is remembered with userIntent as its key, so it is rebuilt only when
    // a different callback is passed. The search query state is remembered once, and search is
    // turned off.
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The leading icon is the menu: it opens the drawer instead of going back.
        AppToolBarBack(
            onExtraClick = remember(userIntent) { OpenDrawerAction(userIntent) },
            showActions = true,
            searchQuery = remember { mutableStateOf("") },
            searchPlaceholder = "",
            isSearchEnabled = false,
            iconRes = R.drawable.ic_hamburger_menu,
            title = "Cuentas y pagos",
            showTitle = true
        )
        // The header gets the whole PaymentHistoryData, status included, so it decides how to
        // render each state.
        PaymentHeader(
            data = data,
            userIntent = userIntent
        )
    }
}

/**
 * The previews ignore the Scaffold content padding, which is why this lint check is suppressed.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
@Preview
fun PaymentHistoryScreenPreview() {
    // The same response object is listed twice to give a two-row list.
    val paymentHistory = PaymentDataResponse(
        registryDate = "10 Ene",
        description = "Pedido C01-2024",
        amount = BigDecimal.TEN
    )
    Scaffold {
        PaymentHistoryScreen(
            data = PaymentHistoryData(
                status = DataStatus.Success,
                paymentHistory = listOf(paymentHistory, paymentHistory)
            ),
            userIntent = {}
        )
    }
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
@Preview
fun PaymentHistoryScreenPreviewShimmer() {
    Scaffold {
        // Only status is passed, so paymentHistory takes its default value.
        PaymentHistoryScreen(
            data = PaymentHistoryData(status = DataStatus.Loading),
            userIntent = {}
        )
    }
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
@Preview
fun PaymentHistoryYiroScreenPreview() {
    // One entry here, to preview a single-row list.
    val paymentHistory = PaymentDataResponse(
        registryDate = "10 Ene",
        description = "Pedido C01-2024",
        amount = BigDecimal.TEN

    )
    Scaffold {
        PaymentHistoryScreen(
            data = PaymentHistoryData(
                status = DataStatus.Success,
                paymentHistory = listOf(paymentHistory)
            ),
            userIntent = {}
        )
    }
}
