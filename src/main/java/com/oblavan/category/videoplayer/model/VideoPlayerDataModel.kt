/*
 * Holds what the video player screen shows: load status, screen title, video URL, playback and
 * release flags, and network availability.
 */
package com.oblavan.category.videoplayer.model

import com.oblavan.core.utils.DataStatus

data class VideoPlayerDataModel(
  val status: DataStatus = DataStatus.Empty,
  var screenNameText: String = "",
  var videoUrl: String = "",
  var isVideoPlaying: Boolean = true,
  var releaseVideo: Boolean = false,
  val isNetworkAvailable: Boolean = false,
) {
  companion object {
    /**
     * One shared instance with every default: Empty status, blank strings, playing set to true.
     */
    val defaultValue: VideoPlayerDataModel = VideoPlayerDataModel()
  }
}
