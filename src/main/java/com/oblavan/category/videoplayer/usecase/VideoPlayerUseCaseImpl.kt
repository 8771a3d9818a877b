/*
 * Implements the use case by building a new model on each call with success status and an empty
 * string. It reads no input, and its instance comes through constructor injection.
 */
package com.oblavan.category.videoplayer.usecase

import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.category.videoplayer.model.VideoPlayerDataModel
import com.oblavan.core.utils.DataStatus

import javax.inject.Inject

class VideoPlayerUseCaseImpl @Inject constructor(
   val stringRepository: StringRepository
) : VideoPlayerUseCase {
   override fun getVideoPlayerScreenContent(): VideoPlayerDataModel {
      return VideoPlayerDataModel(
         DataStatus.Success,
         ""
      )
   }
}
