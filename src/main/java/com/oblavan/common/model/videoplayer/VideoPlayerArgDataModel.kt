/*
 * Carries the video URL passed as an argument to a video player.
 */
package com.oblavan.common.model.videoplayer

data class VideoPlayerArgDataModel(
    val videoUrl: String
)
