/*
 * Holds one top-bar entry's badge, navigation and visibility settings; with no @SerializedName on
 * its properties, JSON keys must match the property names.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.oblavan.core.utils.emptyValue

data class TopBar(
    val analyticsId: String?,
    val displayBadge: Boolean?,
    val badgeCount: Int = Int.emptyValue(),
    val id: String?,
    val navigation: String?,
    val navigationRoute: String?,
    val visible: Boolean?,
    val supportedUserRoles: List<String>,
    val visibilityByCountry: Map<String, Boolean>?
)
