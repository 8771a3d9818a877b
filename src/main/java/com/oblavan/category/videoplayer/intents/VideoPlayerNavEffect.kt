/*
 * Closed set of navigation outcomes for the video player screen as NavEffect values;
 * OpenExternalLink carries a URL, NavigateToWhatsapp a message.
 */
package com.oblavan.category.videoplayer.intents

import com.oblavan.core.base.NavEffect

sealed class VideoPlayerNavEffect : NavEffect {
    data class OpenExternalLink(val url: String) : VideoPlayerNavEffect()

    data class NavigateToWhatsapp(val message: String) : VideoPlayerNavEffect()

    data object Reload : VideoPlayerNavEffect()

    data object CloseVideoPlayerScreen : VideoPlayerNavEffect()
}
