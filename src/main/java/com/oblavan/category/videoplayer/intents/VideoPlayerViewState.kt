/*
 * Wraps one reassignable VideoPlayerViewStates value as the screen's ViewState.
 */
package com.oblavan.category.videoplayer.intents

import com.oblavan.core.base.ViewState

data class VideoPlayerViewState(
    var videoPlayerViewState: VideoPlayerViewStates
) : ViewState
