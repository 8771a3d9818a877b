/*
 * Sealed set of navigation effects the material detail screen can emit: open a detail by post id,
 * close the screen, or request legacy write permission while keeping the post and the fullscreen
 * flag.
 */
package com.oblavan.materials.presentation.intents

import com.oblavan.core.base.NavEffect
import com.oblavan.materials.domain.models.PostModel

sealed class MaterialDetailNavEffect : NavEffect {
    data class NavigateToDetailScreen(val id: Int,
                                      val currentBrandName: String
    ) : MaterialDetailNavEffect()

    data object CloseMaterialDetailScreen : MaterialDetailNavEffect()

    data class RequestLegacyWritePermission(
        val postModel: PostModel?,
        val isFullscreen: Boolean
    ) : MaterialDetailNavEffect()

}
