/*
 * A code, description and URL, stored by string key in NavigationDrawer.metaDataConfig.
 */
package com.oblavan.capabilities.remoteconfig.data

data class NavigationMetaDataConfig(
	val code: String?,
	val description: String?,
	val url: String?
)
