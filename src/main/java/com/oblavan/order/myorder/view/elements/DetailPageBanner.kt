/*
 * Renders an order's detail header on the page background: a campaign title next to a block of
 * order facts, then either a white tracking card or a spacer, then an optional download button.
 * The caller passes every value as a ready-made string, and the composable only uses its flags to
 * decide which parts to show. showTracking switches between the inline state row and the tracking
 * card, and trackingStep picks the step element drawn inside the card. documentaryUrl decides
 * whether the download button appears and is also the value passed to onDownloadClick.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.text_gray_black
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.line_height_body_regular_2
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.subtitle2

//Detail page element
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DetailPageBanner(
    currentCampaign: String,
    isDelivered: Boolean,
    showTracking: Boolean,
    deliveredStateText: String,
    trackingStep: Int,
    dateReceivedNumber: String,
    orderTotal: String,
    billingDate: String,
    quantity: String,
    documentaryUrl: String,
    date: String,
    time: String,
    showEstimatedDelivery: Boolean,
    showTime: Boolean,
    onDownloadClick: (String) -> Unit
) {
    // The outer column fills the width and paints bg_color behind all three sections, so the gaps
    // left by spacers keep the page colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg_color)
    ) {
        Spacer(Modifier.height(couple_internal_spacing))
        // testTagsAsResourceId is the API that needs the ExperimentalComposeUiApi opt-in. Set
        // here, it exposes the test tags of this row's descendants as resource ids to UI
        // automation tools.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = couple_internal_spacing, end = couple_internal_spacing)
                .semantics { testTagsAsResourceId = true },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.semantics { contentDescription = currentCampaign },
                    text = currentCampaign, style = montserratH4.copy(color = primary)
                )
            }

            // Fixed gap between the title column and the facts column. The title column has no
            // weight, so the facts column takes whatever width is left after the title.
            Spacer(Modifier.width(couple_internal_spacing))
            Column {
                // The state row only appears when the tracking card is hidden, so the delivery
                // state is shown in exactly one place.
                if (!showTracking) {
                    Row {
                        Text(
                            text = "Estado:",
                            style = body2.copy(color = text_black)
                        )
                        Spacer(Modifier.width(half_internal_spacing))
                        // Colour rule: if isDelivered is false, the text is black. If it is true,
                        // the text is green only for the exact string "Entregado" and red for any
                        // other text. For example, isDelivered=true with "Anulado" shows red.
                        Text(
                            modifier = Modifier.semantics { testTagsAsResourceId = true },
                            text = deliveredStateText,
                            style = subtitle2.copy(
                                color = if (isDelivered) {
                                    if (deliveredStateText == "Entregado")
                                        text_success_green else text_error_red
                                } else text_black
                            )
                        )
                    }
                }
                // The same string is used as the visible text and as the accessibility
                // description, so screen readers read the order number with its label.
                Text(
                    modifier = Modifier.semantics { contentDescription = "N˚ de pedido: " + dateReceivedNumber },
                    text = "N˚ de pedido: " + dateReceivedNumber,
                    style = body2.copy(color = text_black)
                )
                Text(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    text = "Cantidad: " + quantity,
                    style = body2.copy(color = text_black)
                )
                Row {
                    Text(
                        text = "Total:",
                        style = body2.copy(color = text_black)
                    )
                    Spacer(Modifier.width(half_internal_spacing))
                    Text(
                        modifier = Modifier.semantics { testTagsAsResourceId = true },
                        text = orderTotal,
                        style = subtitle2.copy(color = text_black)
                    )
                }
                Text(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    text = "Facturación: " + billingDate,
                    style = body2.copy(color = text_black)
                )
            }
        }

        // In the card, the modifier order matters. The first padding is an outer margin, clip and
        // background then draw the white rounded box, and the second padding insets the content
        // inside that box.
        if (showTracking) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = couple_internal_spacing,
                        top = monuple_large_internal_spacing,
                        end = couple_internal_spacing,
                        bottom = monuple_large_internal_spacing
                    )
                    .clip(RoundedCornerShape(monuple_internal_spacing))
                    .background(white)
                    .padding(monuple_large_internal_spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Seguimiento de pedido",
                    style = subtitle2.copy(
                        lineHeight = line_height_body_regular_2
                    )
                )
                // The estimated date line depends only on showEstimatedDelivery, so it is drawn
                // even when date is empty. The time line below also needs a non-empty time.
                if (showEstimatedDelivery) {
                    Text(
                        text = "Entrega estimada: " + date,
                        style = body2.copy(color = text_gray_black)
                    )
                }
                if (showTime && time.isNotEmpty()) {
                    Text(
                        text = time,
                        style = body2.copy(color = text_gray_black)
                    )
                }
                Spacer(Modifier.height(couple_internal_spacing))
                // Map trackingStep to UI element
                when (trackingStep) {
                    // Each step range maps to one element: 1–2 invoiced, 3–4 preparing, 5–8 in
                    // transit, 9–10 delivered. For example, trackingStep 7 shows the in-transit
                    // element. Any other value, such as 0, a negative number or 11, falls back to
                    // the invoiced element.
                    1, 2 -> InvoicedTrackOrderElement(deliveredStateText)
                    3, 4 -> PreparingTrackOrderElement(deliveredStateText)
                    5, 6, 7, 8 -> InTransitTrackOrderElement(deliveredStateText)
                    9, 10 -> DeliveredTrackOrderElement(deliveredStateText)
                    else -> InvoicedTrackOrderElement(deliveredStateText)
                }
            }
        } else {
            // Without the card, one large spacer keeps a gap between the facts and the button
            // area. The card itself brings its own top and bottom margins.
            Spacer(Modifier.height(monuple_large_internal_spacing))
        }

        // An empty URL hides the download button and leaves only a small spacer in its place.
        if (documentaryUrl.isEmpty()) {
            Spacer(Modifier.height(half_internal_spacing))
        } else {
            // The listener is remembered with onDownloadClick and documentaryUrl as keys. The
            // button gets the same lambda across recompositions, and a new lambda is built only
            // when one of those keys changes. Without the keys, a changed URL would not reach the
            // click handler.
            AppButtonWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = couple_internal_spacing, end = couple_internal_spacing)
                    .semantics { testTagsAsResourceId = true },
                buttonTitle = "Descargar paquete documentario",
                iconRes = R.drawable.ic_download,
                isPrimary = false,
                onClickListener = remember(
                    onDownloadClick,
                    documentaryUrl
                ) { { onDownloadClick("" + documentaryUrl) } },
                startColor = primary,
                customColor = primary
            )

            // Bottom gap below the button, so it does not sit on the edge of the page section.
            Spacer(Modifier.height(couple_internal_spacing))
        }
    }
}
