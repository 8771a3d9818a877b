/*
 * Contract for building the video player screen's content as one data model, returned directly.
 */
package com.oblavan.category.videoplayer.usecase

import com.oblavan.category.videoplayer.model.VideoPlayerDataModel

interface VideoPlayerUseCase {
   fun getVideoPlayerScreenContent(): VideoPlayerDataModel
}
