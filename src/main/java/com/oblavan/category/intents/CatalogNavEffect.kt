package com.oblavan.category.intents

import com.oblavan.category.models.CatalogMagazine
import com.oblavan.core.base.NavEffect

/** All the Catalog Navigation Effects.
 *
 */
sealed class CatalogNavEffect : NavEffect {

    /** WebView Navigation Effect.
     *
     */
    data class NavigateToWebViewScreen(val url: String, val header: String) : CatalogNavEffect()

    /** GanaMas Navigation Effect.
     *
     */
    data object NavigateToGanaMasScreen : CatalogNavEffect()

    /**
     * Show SnackBar Navigation Effect.
     */
    data class ShowSnackBar(val snackBarMessage: String) : CatalogNavEffect()

    /** Open Previous Screen Navigation Effect.
     *
     */
    data object OpenPreviousScreen : CatalogNavEffect()

    /** Native Share
     *
     */
    data class NavigateToNativeShare(val url: String) : CatalogNavEffect()

    /**Whatsapp Share
     *
     */
    data class NavigateToWhatsapp(val message: String) : CatalogNavEffect()

    /**
     * Carries the URL of the video to play.
     */
    data class NavigateToVideoPlayerScreen(val videoUrl: String) : CatalogNavEffect()

    /**
     * Carries the magazine that the permission request is tied to. It may be null, so consumers
     * must handle a missing magazine.
     */
    data class RequestLegacyWritePermission(val data: CatalogMagazine?) : CatalogNavEffect()

    data class OpenExternalLink(val url: String): CatalogNavEffect()
}
