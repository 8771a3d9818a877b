/*
 * Sealed set of user actions for the material detail screen, covering opening and closing it,
 * fetching posts, downloading, sharing and toggling fullscreen; because the class is sealed, a
 * `when` over these cases can be exhaustive.
 */
package com.oblavan.materials.presentation.intents

import android.content.Context
import com.oblavan.core.base.UserIntent
import com.oblavan.materials.domain.models.PostModel

sealed class MaterialDetailIntent : UserIntent {
    data class NavigateToDetailScreen(
        val postId: Int,
        val brandName: String,
        val postType: String,
        val postTitle: String,
        val currentBrandName: String
    ) : MaterialDetailIntent()

    data object CloseMaterialDetailScreen : MaterialDetailIntent()
    data class FetchPost(val id: Int) : MaterialDetailIntent()
    data object FetchMoreContentPosts : MaterialDetailIntent()

    /**
     * The download and share actions carry the same four fields, including an Android Context and
     * a nullable post, so equality checks on these data classes also compare the Context.
     */
    data class DownloadResource(
        val context: Context,
        val postModel: PostModel?,
        val isFullscreen: Boolean,
        val currentBrandName: String
    ) : MaterialDetailIntent()

    data class ShareResource(
        val context: Context,
        val postModel: PostModel?,
        val isFullscreen: Boolean,
        val currentBrandName: String
    ) : MaterialDetailIntent()

    data class OpenFullscreen(val post: PostModel?) : MaterialDetailIntent()
    data object CloseFullscreen : MaterialDetailIntent()
}
