/*
 * Defines the five entries the bottom bar shows, in display order. Each pairs a label with filled
 * and plain drawable ids and a route string.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation

import com.oblavan.capabilities.R

/**
 * Typed as a read-only List although it is built with mutableListOf. The trailing positional
 * arguments fill showEmptyBadge and badgeCount. As a result, only Gana gets an empty badge, while
 * ShoppingCart and Gifts carry counts 10 and 4.
 */
val navigationItems: List<BottomNavigationItem> = mutableListOf(
    BottomNavigationItem(
        title = "Inicio",
        selectedIcon = R.drawable.ic_home_filled,
        unSelectedIcon = R.drawable.ic_home,
        route = "Home", false, null
    ),
    BottomNavigationItem(
        title = "Catálogos",
        selectedIcon = R.drawable.ic_catalogs_filled,
        unSelectedIcon = R.drawable.ic_catalogs,
        route = "Catalog", false, null
    ),
    BottomNavigationItem(
        title = "Pedido",
        selectedIcon = R.drawable.ic_shopping_cart_filled,
        unSelectedIcon = R.drawable.ic_shopping_cart,
        route = "ShoppingCart",
        showEmptyBadge = false,
        badgeCount = 10
    ),
    BottomNavigationItem(
        title = "Incentivos",
        selectedIcon = R.drawable.ic_gifts_filled,
        unSelectedIcon = R.drawable.ic_gifts,
        route = "Gifts", showEmptyBadge = false,
        badgeCount = 4
    ),
    BottomNavigationItem(
        title = "Gana+",
        selectedIcon = R.drawable.ic_gana_filled,
        unSelectedIcon = R.drawable.ic_gana,
        route = "Gana", true, null
    )
)
