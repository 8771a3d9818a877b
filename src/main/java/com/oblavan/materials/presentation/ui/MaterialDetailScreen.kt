/*
 * Builds a material's detail screen with video playback. It takes the first resource path from the
 * loaded state and remembers a nullable ExoPlayer holder. That holder is shared by the disposable
 * effect, the back handler and the grid content. A helper wraps a URI as a progressive MP4 media
 * source.
 */
package com.oblavan.materials.presentation.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.annotation.OptIn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import secret.BackHandlerAction
import secret.ExoPlayerDisposableEffect
import secret.MaterialDetailGridContent

@OptIn(UnstableApi::class)
@Composable
fun MaterialDetailScreen(
    currentBrandName: String,
    state: MaterialDetailViewStates.LoadedData,
    userIntent: (MaterialDetailIntent) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Any missing link (no data, no resources or an empty list) yields an empty path instead of
    // null.
    val path = state.data?.resources?.firstOrNull()?.path ?: ""
    // Remembered so the same holder survives recomposition, and it starts null until a player is
    // put in it.
    val currentPlayer: MutableState<ExoPlayer?> = remember {
        mutableStateOf(null)
    }

    // Creates the player for the current path and releases it when the owner changes or leaves composition
    DisposableEffect(lifecycleOwner) {
        // The effect is keyed only on lifecycleOwner, so a change of path alone does not rerun it.
        ExoPlayerDisposableEffect(context, lifecycleOwner, path, currentPlayer).invoke(this)
    }

    BackHandler {
        BackHandlerAction(userIntent, currentPlayer)
    }

    Scaffold {
        MaterialDetailGridContent(context, currentPlayer, state, currentBrandName, userIntent)
    }
}

@OptIn(UnstableApi::class)
fun buildMediaSource(context: Context, uri: Uri): MediaSource {
    // DefaultDataSource picks a source for the URI's scheme, such as file, content or http.
    val dataSourceFactory = DefaultDataSource.Factory(context)
    val mediaItem =
        MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_MP4).build()
    // A progressive source reads one media file directly, without adaptive streaming manifests.
    return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
}
