/*
 * Navigation effects for the my-order screen: closing it, or opening an external link by URL.
 */
package com.oblavan.order.myorder.intents

import com.oblavan.core.base.NavEffect

sealed class MyOrderNavEffect : NavEffect {
    data object CloseMyOrderScreen : MyOrderNavEffect()
    data class OpenExternalLink(val url: String) : MyOrderNavEffect()
}
