/*
 * Carries per-entry metadata for a drawer item, held in NavigationDrawer.metadata.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.oblavan.core.utils.emptyValue

data class NavigationMetaData(
	val displayTroubleshootCTA: Boolean = Boolean.emptyValue(),
	val receiversEmailId: String?,
	val senderEmailId: String?,
	val apiKey: String?
)
