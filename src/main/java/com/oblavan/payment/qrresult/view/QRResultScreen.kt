/*
 * Shows the result of a QR payment: a back toolbar, the QR image loaded through Glide, rows for
 * amount, issue date and description, and Download and Share buttons at the bottom. The screen
 * holds no payment logic. Each user action becomes a QRResultIntent passed to the caller's
 * userIntent callback, which decides what happens. The preview feeds fixed sample data into the
 * same composable.
 */
package com.oblavan.payment.qrresult.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.payment.model.belpay.BelpayQRResultData
import com.oblavan.payment.qrresult.composables.QRResultFormRow
import com.oblavan.payment.qrresult.intent.QRResultIntent

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun QRResultScreen(
    content: BelpayQRResultData,
    userIntent: (QRResultIntent) -> Unit,
) {

    // Read once during composition so the Download and Share intents can carry the current Android
    // Context to whatever handles userIntent.
    val context = LocalContext.current

    Column(modifier = Modifier.background(light_purple).fillMaxSize(), verticalArrangement = Arrangement.Top) {

        // Both states are remembered so they survive recomposition. Search is disabled in the
        // toolbar, and nothing here changes isSearchActive, so the toolbar always receives false.
        val searchText = remember { mutableStateOf("") }
        val isSearchActive = remember { mutableStateOf(false) }

        // The toolbar's extra action is what sends NavigateBack; the screen has no other back
        // handling.
        AppToolBarBack(onExtraClick = { userIntent(QRResultIntent.NavigateBack) },
            showActions = true,
            searchQuery = searchText,
            searchPlaceholder = "",
            isSearchEnabled = false,
            isSearchActive = isSearchActive.value,
            title = "Pago en línea",
            showTitle = true)

        Text(text = "Datos de pago:",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = triple_internal_spacing, bottom = couple_internal_spacing),
            style = subtitle1)

        // Modifier order shapes the card. The first padding sits outside the white rounded
        // background, and the second insets the image inside it. fillMaxWidth(0.7f) then
        // aspectRatio(1f) make the QR a square at 70% of the remaining width.
        GlideImage(
            model = content.decodedQR,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top =monuple_internal_spacing, bottom = triple_internal_spacing)
                .background(color = white, shape = RoundedCornerShape(monuple_internal_spacing))
                .padding(monuple_internal_spacing)
                .fillMaxWidth(0.7f)
                .aspectRatio(1f)
        )

        // Only the amount row sets valueEmphasized, so the total stands out from the date and
        // description.
        QRResultFormRow(label = "Total a pagar",
            value = content.amount,
            valueEmphasized = true,
        )

        QRResultFormRow(label = "Fecha de emisión",
            value = content.date)

        QRResultFormRow(label = "Descripción",
            value = content.description)

        // Weight 1f takes all leftover vertical space in the Column, pushing both buttons to the
        // bottom whatever the content height.
        Spacer(modifier = Modifier.weight(1f))

        // enabledState starts true and is never changed here, so the button stays enabled on this
        // screen.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = couple_internal_spacing),
            text = "Descargar",
            iconRes = R.drawable.ic_download,
            enabledState = remember { mutableStateOf(true) },
            onClick = {
                userIntent(
                    QRResultIntent.Download(
                        context = context
                    )
                )
            })

        // The second padding adds a bottom margin only under Share, the last item. Its primary
        // container color sets it apart from Download.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = couple_internal_spacing).padding(bottom = couple_internal_spacing),
            text = "Compartir",
            iconRes = R.drawable.ic_share_2,
            containerColor = primary,
            enabledState = remember { mutableStateOf(true) },
            onClick = {
                userIntent(
                    QRResultIntent.Share(
                        context = context
                    )
                )
            })

    }
}

/**
 * decodedQR is omitted, so the constructor's default is used for it. The empty callback makes
 * every button a no-op in the preview.
 */
@Preview
@Composable
fun QRResultScreenPreview() {
    QRResultScreen(
        content = BelpayQRResultData(
            amount = "Bs. 992890.12",
            date = "Mon Jan 29 19:15:39 GMT-05:00 2024",
            description = "Pago QR-0022810-BOB"
        ),
        userIntent = {})
}
