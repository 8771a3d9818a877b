/*
 * Describes one remote-config drawer entry; subMenuList and toolsAndMoreList hold nested entries
 * of the same type, forming a tree.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.oblavan.core.utils.emptyValue

data class NavigationDrawer(
	val analyticsId: String?,
	val displayBadge: Boolean = Boolean.emptyValue(),
	var badgeCount: Int = Int.emptyValue(),
	val id: String?,
	val navigation: String?,
	val navigationRoute: String?,
	val navigationUrl: Map<String, String>?,
	val navigationUrlV2: Map<String, String>? = null,
	val position: Int = Int.emptyValue(),
	val subMenuList: List<NavigationDrawer>?,
	val toolsAndMoreList: List<NavigationDrawer>,
	val defaultExpanded: Boolean = Boolean.emptyValue(),
	val supportedUserRoles: List<String>,
	val metadata: NavigationMetaData?,
	val visibilityByCountry: Map<String, Boolean>?,
	val countryVisibility: List<SectorVisibility>?,
	val metaDataConfig: Map<String, NavigationMetaDataConfig>?,
	val packageName: String?
)
