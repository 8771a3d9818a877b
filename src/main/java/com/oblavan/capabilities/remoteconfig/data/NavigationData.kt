/*
 * Gson model for navigation JSON, mapping the snake_case keys top_bar, navigation_drawer and
 * bottom_bar to camelCase lists.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.navigation.BottomNavItem

/**
 * All three lists are nullable, so a key missing from the JSON leaves that list null.
 */
data class NavigationData(
    @SerializedName("top_bar") val topBar: List<TopBar>?,
    @SerializedName("navigation_drawer") val navigationDrawer: List<NavigationDrawer>?,
    @SerializedName("bottom_bar") val bottomBar: List<BottomNavItem>?
)
