/*
 * Shows terms-and-conditions text in a full-width dialog by handing the text and close callback to
 * TermsConditionsContent; the preview draws a cached lambda inside a Surface.
 */
package com.oblavan.payment.agileform.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import secret.TermsConditionsContent

/**
 * Show Payment Terms and Conditions composable to users
 */
@Composable
fun PaymentTermsConditions(
    termsConditions: String,
    onDismiss: (() -> Unit)? = {}
) {
    // onDismissRequest is empty, so back presses and outside taps do nothing; closing relies on
    // the onDismiss passed to the content.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        TermsConditionsContent(
            termsConditions = termsConditions,
            onDismiss = onDismiss
        )
    }
}

/**
 * Payment Terms and Conditions Preview
 */
@Preview
@Composable
fun PaymentTermsConditionsPreview() {

    Surface(onClick = {}) {
        ComposableSingletonsPaymentTermsConditionsKt.lambda1()
    }
}
