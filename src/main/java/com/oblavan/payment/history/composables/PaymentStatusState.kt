/*
 * Defines the fixed set of payment status banners, each pairing a background color, a drawable
 * resource id, a title, a subtitle and a short state label. Every case is a data object, so a
 * status is picked by referring to one instance, and its values are read straight from the base
 * properties. Cases ending in ID keep an empty title and move their whole message into the
 * subtitle.
 */
package com.oblavan.payment.history.composables

import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.warning_yellow_background

/**
 * The label defaults to "por vencer" and only Expired overrides it, so Paid, Positive and None
 * also report that same label.
 */
sealed class PaymentStatusState(
    val background: Color,
    val icon: Int,
    val title: String,
    val subtitle: String,
    val labelState: String = "por vencer"
) {
    data object Expired : PaymentStatusState(
        background = error_light,
        icon = R.drawable.ic_red_alert,
        title = "¡Ya venció tu fecha de pago!",
        subtitle = "Tienes que pagar cuanto antes para que puedas pasar pedido",
        labelState = "vencido"
    )

    data object Expiring : PaymentStatusState(
        background = warning_yellow_background,
        icon = R.drawable.ic_clock,
        title = "¡Falta poco para el vencimiento!",
        subtitle = "Paga a tiempo para que puedas pasar tu siguiente pedido"
    )

    data object Paid : PaymentStatusState(
        background = light_green,
        icon = R.drawable.ic_check_circle,
        title = "¡Muy bien!",
        subtitle = "Estás al día en tus pagos"
    )

    /**
     * Same color and icon as Expiring, but the title is empty and the urgency phrase is folded
     * into the start of the subtitle instead.
     */
    data object ExpiringID : PaymentStatusState(
        background = warning_yellow_background,
        icon = R.drawable.ic_clock,
        title = "",
        subtitle = "¡Falta poco! Paga a tiempo para que puedas pasar tu siguiente pedido"
    )

    data object ExpiredID : PaymentStatusState(
        background = error_light,
        icon = R.drawable.ic_red_alert,
        title = "",
        subtitle = "Tienes que pagar cuanto antes para que puedas pasar pedido"
    )

    data object PaidID : PaymentStatusState(
        background = light_green,
        icon = R.drawable.ic_check_circle,
        title = "",
        subtitle = "¡Felicitaciones! No tienes deuda"
    )

    /**
     * The subtitle holds the literal word multibillingAmount as written; nothing in this class
     * replaces it with an actual amount.
     */
    data object Multibilling : PaymentStatusState(
        background = error_light,
        icon = R.drawable.ic_red_alert,
        title = "¡Ya venció tu fecha de pago!",
        subtitle = "Tienes que pagar multibillingAmount cuanto antes para que puedas pasar pedido"
    )

    data object Positive : PaymentStatusState(
        background = light_green,
        icon = R.drawable.ic_money,
        title = "¡Muy bien!",
        subtitle = "Tienes un saldo a favor para tu próximo pedido"
    )

    data object PositiveID : PaymentStatusState(
        background = light_green,
        icon = R.drawable.ic_money,
        title = "",
        subtitle = "¡Felicitaciones! Tienes un saldo a favor para tu próximo pedido"
    )

    /**
     * Uses the error color and alert icon with an empty title and subtitle, and keeps the default
     * label.
     */
    data object None : PaymentStatusState(
        background = error_light,
        icon = R.drawable.ic_red_alert,
        title = "",
        subtitle = ""
    )
}
