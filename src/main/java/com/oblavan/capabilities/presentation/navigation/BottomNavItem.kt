/*
 * Holds one bottom navigation entry's settings, all nullable, including two forms of per-country
 * visibility: a string-keyed map and a SectorVisibility list.
 */
package com.oblavan.capabilities.presentation.navigation

import androidx.compose.ui.graphics.painter.Painter
import com.oblavan.capabilities.remoteconfig.data.SectorVisibility

/**
 * badgeCount, icon and filledIcon are vars defaulting to null, so they can be set after
 * construction, and they still count in data-class equality and hashCode.
 */
data class BottomNavItem(
    val analyticsId: String?,
    val displayBadge: Boolean?,
    val id: String?,
    val navigation: String?,
    val navigationRoute: String?,
    val position: Int?,
    val visible: Boolean?,
    var badgeCount: Int? = null,
    var icon: Painter? = null,
    var filledIcon: Painter? = null,
    val visibilityByCountry: Map<String, Boolean>?,
    val countryVisibility: List<SectorVisibility>?
)
