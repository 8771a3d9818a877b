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
import com.oblavan.payment.history.composables.PaymentHeader
import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.model.history.PaymentDataResponse
import com.oblavan.payment.model.history.PaymentHistoryData
import java.math.BigDecimal
import secret.AppBarNoOpAction
import secret.OpenDrawerAction

@Composable
fun PaymentHistoryScreen(
     data: PaymentHistoryData,
     userIntent: (PaymentHistoryIntent) -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        AppToolBarBack(
            callbackOne = AppBarNoOpAction,
            logo =  remember { mutableStateOf("") },
            iconCard = "",
            dropDownValue =  remember { mutableStateOf(false) },
            drawableForMore = R.drawable.ic_hamburger_menu,
            titleText = "Cuentas y pagos",
            onHelp = remember(userIntent) { OpenDrawerAction(userIntent) }
        )
        PaymentHeader(
            paymentHistory = data,
            userIntent = userIntent
        )
    }
}

/**
 * The Scaffold content ignores its inner padding, so the lint warning is suppressed.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
@Preview
fun PaymentHistoryScreenPreview() {
    // The same record is listed twice to preview more than one row.
    val paymentHistory = PaymentDataResponse(
        orderName = "10 Ene",
        orderId = "Pedido C01-2024",
        subTotal = BigDecimal.TEN
    )
    Scaffold {
        PaymentHistoryScreen(
            data = PaymentHistoryData.GetPaymentHistoryListSuccess(
                listOf(paymentHistory, paymentHistory)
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
        PaymentHistoryScreen(
            data = PaymentHistoryData.DataLoading,
            userIntent = {}
        )
    }
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
@Preview
fun PaymentHistoryYiroScreenPreview() {
    // A single record previews the one-row case.
    val paymentHistory = PaymentDataResponse(
        orderName = "10 Ene",
        orderId = "Pedido C01-2024",
        subTotal = BigDecimal.TEN

    )
    Scaffold {
        PaymentHistoryScreen(
            data = PaymentHistoryData.GetPaymentHistoryListSuccess(
                listOf(paymentHistory)
            ),
            userIntent = {}
        )
    }
}
