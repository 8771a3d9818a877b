/*
 * Builds display data for product cards laid out in pairs: a short list of tag labels, and flags
 * telling whether a card needs extra height because its partner shows an element it lacks.
 * pairIndex pairs each index with its neighbour (0 with 1, 2 with 3), and isPairPartnerMatching
 * tests a predicate on that partner.
 */
package com.oblavan.capabilities.util

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.ProductCardAdjustment

fun getProductCardTags(product: Product, discount: Int): MutableList<String> {
    val list = listOf(
        Pair("-$discount%", discount != 0),
        Pair("Nuevo", product.flagNovedad),
        Pair("Promo", product.tienePromocion),
        Pair("Fest", product.tipoFestival == 1)
    )
    // At most two labels are kept, in the order listed above, so a discounted new promo product
    // shows only the discount and Nuevo tags.
    return list.asSequence().filter { it.second }.map { it.first }.take(2).toMutableList()
}

//Using this function to add height on search results
//First check if element pair is missing on left or right
//Then check the missing elements are present on other side, if yes add height
fun getProductCardHeightAdjustment(
    index: Int,
    searchResultList: List<Product>
):ProductCardAdjustment{

    // Each flag is true only when this card lacks the element and its partner has it, as in an
    // empty tonos list beside a non-empty one.
    val showHeightForTono = searchResultList[index].tonos.isEmpty()
            && searchResultList.isPairPartnerMatching(index) { it.tonos.isNotEmpty() }

    val showHeightForAgotado = !searchResultList[index].agotado
            && searchResultList.isPairPartnerMatching(index) { it.agotado }

    val showHeightForDiscount = searchResultList[index].descuento == 0.0
            && searchResultList.isPairPartnerMatching(index) { it.descuento != 0.0 }

    val showHeightForFlag = searchResultList[index].stockDisponible == 0
            && searchResultList.isPairPartnerMatching(index) { it.stockDisponible != 0 }

    return ProductCardAdjustment(
        showHeightForTono,
        showHeightForAgotado,
        showHeightForDiscount,
        showHeightForFlag
    )
}

private fun List<Product>.isPairPartnerMatching(current: Int, predicate: (Product) -> Boolean): Boolean {
    // With an odd list size the last even index has no partner: in a list of 5, index 4 maps to 5,
    // which is coerced back to 4, so the card is compared with itself and every flag comes out
    // false.
    val pairIndex = current.pairIndex().coerceIn(this.indices)
    return this.getOrNull(pairIndex)?.let(predicate) ?: false
}
private fun Int.pairIndex() = if (this % 2 == 0) this + 1 else this - 1
