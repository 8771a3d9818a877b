/*
 * Lists the navigation events this screen can emit: club screen, back, view-all products for a
 * level, or a product detail page.
 */
package com.oblavan.caminobrillante.intents

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.core.base.NavEffect

sealed class CaminoBrillanteNavEffect : NavEffect {
    data object NavigateToClubBrillante : CaminoBrillanteNavEffect()
    data object OpenPreviousScreen : CaminoBrillanteNavEffect()
    data class OpenViewAllProductsScreen(val currentActiveLevel: String) : CaminoBrillanteNavEffect()
    /**
     * Only product and level are required; the flags default to false and the strings to empty.
     */
    data class OpenPDPScreen(
        val product: Product,
        val currentActiveLevel: String,
        val isProductAdded: Boolean = false,
        val isProductAlreadyAdded: Boolean = false,
        val currentLevelName: String = "",
        val eventSection: String = ""
    ) : CaminoBrillanteNavEffect()
}
