/*
 * Describes one bottom bar entry: its label, drawable ids for the selected and unselected states,
 * its route and an optional badge.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation

data class BottomNavigationItem(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int,
    val route: String,
    val showEmptyBadge: Boolean = false,
    val badgeCount: Int? = null
)
