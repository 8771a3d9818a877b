package com.oblavan.caminobrillante.util

/**
 * The product tab selected on the Camino Brillante all-products screen: special offers (kits) or
 * demonstrators.
 */
enum class TabTypeEnum {
    TAB_SPECIAL_OFFER,
    TAB_DEMOSTRADORES
}
