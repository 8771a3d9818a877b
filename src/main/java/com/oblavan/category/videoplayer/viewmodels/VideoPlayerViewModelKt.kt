@file:JvmName("VideoPlayerViewModelKt")

package com.oblavan.category.videoplayer.viewmodels

import com.oblavan.category.videoplayer.model.VideoPlayerDataModel

// Current video player state, shared at file level.
var dataModel: VideoPlayerDataModel = VideoPlayerDataModel()
