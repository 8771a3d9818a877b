/*
 * Single navigation effect this screen emits: closing itself.
 */
package com.oblavan.home.stockoutproduct.intents

import com.oblavan.core.base.NavEffect

sealed class StockOutProductNavEffect : NavEffect {
    data object CloseStockOutProductScreen : StockOutProductNavEffect()
}
