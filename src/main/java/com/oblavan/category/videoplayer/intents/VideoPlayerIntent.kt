/*
 * Closed set of video player user actions as UserIntent values; being sealed, a when over them
 * needs no else branch.
 */
package com.oblavan.category.videoplayer.intents

import com.oblavan.core.base.UserIntent

sealed class VideoPlayerIntent : UserIntent {
    /**
     * isRefreshed is false unless the caller passes true.
     */
    data class FetchVideoPlayerScreenData(
        val videoUrl: String,
        val isRefreshed: Boolean = false
    ) : VideoPlayerIntent()

    data class PlayPauseVideo(val isVideoPlaying: Boolean) : VideoPlayerIntent()

    data class OpenWhatsapp(val url: String) : VideoPlayerIntent()

    data object ReleaseVideo : VideoPlayerIntent()

    data object Reload : VideoPlayerIntent()

    data object CloseVideoPlayerScreen : VideoPlayerIntent()
}
