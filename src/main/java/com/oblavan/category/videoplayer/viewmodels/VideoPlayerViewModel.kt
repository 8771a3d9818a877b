/*
 * Turns video player intents into view states and navigation effects for the player screen.
 * Playback data lives in the file-level `dataModel`, which is shared by the whole process. Each
 * state-changing intent copies it with new fields, writes it back and emits it wrapped in
 * VideoPlayerLoadedStateReducer, so any field an intent leaves untouched keeps its last value,
 * even from an earlier screen. The WhatsApp, close and reload intents change no data and only send
 * a navigation effect. The state stays UnInitialized until an intent emits, and emitLoading is
 * called directly rather than through an intent.
 */
package com.oblavan.category.videoplayer.viewmodels

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.intents.VideoPlayerNavEffect
import com.oblavan.category.videoplayer.intents.VideoPlayerViewState
import com.oblavan.category.videoplayer.intents.VideoPlayerViewStates
import com.oblavan.category.videoplayer.model.VideoPlayerDataModel
import com.oblavan.category.videoplayer.usecase.VideoPlayerUseCase
import com.oblavan.core.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

import secret.InitialLoadingStateReducer4
import secret.VideoPlayerLoadedStateReducer
import secret.CloseVideoPlayerLambda
import secret.ReloadVideoEffectLambda

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    consultoraUtils: ConsultoraUtils,
    private val videoPlayerUseCase: VideoPlayerUseCase,
    private val videoAnalyticsWrapper: AnalyticsWrapper,
    @ApplicationContext val context: Context
) : BaseViewModel<VideoPlayerIntent, VideoPlayerViewState, VideoPlayerNavEffect>() {


    override fun createInitialState(): VideoPlayerViewState {
        return VideoPlayerViewState(VideoPlayerViewStates.UnInitialized)
    }

    override fun handleIntent(intent: VideoPlayerIntent) {
        when (intent) {
            is VideoPlayerIntent.FetchVideoPlayerScreenData -> {
                // The update runs in viewModelScope, so it is tied to the view model's lifetime
                // and stops when the view model is cleared.
                viewModelScope.launch {
                    // Starts playback and resets releaseVideo to false, so a video fetched after a
                    // ReleaseVideo plays again. The network flag is read once here and is not
                    // refreshed by later intents.
                    dataModel = dataModel.copy(
                        videoUrl = intent.videoUrl,
                        isNetworkAvailable = context.isNetworkAvailable(),
                        isVideoPlaying = true,
                        releaseVideo = false
                    )
                    emitVideoPlayerContent(
                        dataModel
                    )
                }
            }

            is VideoPlayerIntent.OpenWhatsapp -> {
                // The analytics event is recorded before the navigation effect is sent, so
                // tracking happens even if navigation fails.
                videoAnalyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "catalogos",
                    "catalogo :: cliente compartir material"
                )
                sendNavEffect { VideoPlayerNavEffect.NavigateToWhatsapp(intent.url) }
            }

            is VideoPlayerIntent.CloseVideoPlayerScreen -> {
                sendNavEffect(CloseVideoPlayerLambda)
            }

            is VideoPlayerIntent.PlayPauseVideo -> {
                // Only the playing flag changes; the URL, network flag and release flag carry over
                // from the last fetch.
                dataModel = dataModel.copy(
                    isVideoPlaying = intent.isVideoPlaying
                )
                emitViewState(VideoPlayerLoadedStateReducer(dataModel))
            }

            is VideoPlayerIntent.ReleaseVideo -> {
                // Stops playback and marks the player for release; only a later
                // FetchVideoPlayerScreenData clears the release flag again.
                dataModel = dataModel.copy(
                    isVideoPlaying = false,
                    releaseVideo = true
                )
                emitViewState(VideoPlayerLoadedStateReducer(dataModel))
            }

            is VideoPlayerIntent.Reload -> {
                sendNavEffect(ReloadVideoEffectLambda)
            }
        }
    }

    private fun emitVideoPlayerContent(model: VideoPlayerDataModel) {
        emitViewState(VideoPlayerLoadedStateReducer(model))
    }

    fun emitLoading() {
        emitViewState(InitialLoadingStateReducer4)
    }
}
