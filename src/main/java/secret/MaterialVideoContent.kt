/*
 * Draws a video player screen from its constructor values. It shows either a dimmed loading
 * spinner or a full-size tap catcher, then an AndroidView hosting the given PlayerView and
 * ExoPlayer, then optional controls and fullscreen buttons whose clicks go straight to the
 * matching callbacks. The pieces are emitted as siblings into the caller's layout, so in a
 * stacking parent each later one draws over the earlier ones.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge

class MaterialVideoContent(val isLoading: Boolean, val showControls: Boolean,
    val onBackClick: () -> Unit, val onPlayerTap: () -> Unit,
    val isFullscreen: Boolean, val playerView: PlayerView, val player: ExoPlayer, val showFullscreenButton: Boolean, val onFullscreenClick: () -> Unit, val onCloseClick: () -> Unit,
    val onShareClick: () -> Unit, val onExitFullscreenClick: () -> Unit
    ) { @Composable operator fun invoke() {
        // While loading, the full-size 70 percent black scrim with a white spinner replaces the
        // tap catcher below, so player taps are not handled.
        if (isLoading) { Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f)), contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = Color.White
            )
        }
        } // Box to capture taps
        // Exactly one of the loading scrim and this tap catcher exists in each composition,
        // because the two checks are negations of each other.
        if (!isLoading) { Box(modifier = Modifier
            .fillMaxSize()
            .clickable(
                onClick = DispatchActionLambda(showControls, onBackClick, onPlayerTap, 9)
            )
        )
        }
        // In fullscreen the view fills both axes; otherwise only the width is filled, and its
        // height comes from the view's own measurement.
        val viewModifier = if (isFullscreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth()
        // AndroidView runs the factory once to create the view and reruns update on recomposition,
        // which here receives isFullscreen.
        AndroidView( factory = DispatchLambda5(18, playerView, player),
            modifier = viewModifier,
            update = SemanticsSelectionLambda(isFullscreen, 6) ) // Controls overlay
        // Controls use a lighter 25 percent scrim and do not depend on isFullscreen, so this
        // overlay and the fullscreen buttons can show at once.
        if (showControls) { Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.25f)), contentAlignment = Alignment.Center
        ) {
            IconButton(
                onClick = onBackClick
            ) { BackButtonContent(
                p0 = this@Box)
            }
            // Fullscreen button
            if (showFullscreenButton) { Image(
                painter = painterResource(R.drawable.ic_fullscreen),
                contentDescription = "Fullscreen",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
                    .clickable(
                        onClick = onFullscreenClick
                    )
            )
            }
        }
        } // Fullscreen controls
        if (isFullscreen) { Box(modifier = Modifier.fillMaxSize()) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close",
                tint = Color.White,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(verticalSpacingLarge)
                    .clickable(onClick = onCloseClick)
            )
        }


            // A second full-size box anchors the share and exit column at the bottom-end corner,
            // apart from the close icon at the top-end.
            Box( modifier = Modifier.fillMaxSize() ) {
                Column(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    verticalArrangement = Arrangement.Top ) {
                    // Share button first (top)
                    Image( painter = painterResource(R.drawable.ic_share),
                        contentDescription = "Share",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable(onClick = onShareClick) )

                    // Exit fullscreen button second (bottom)
                    Image( painter = painterResource(R.drawable.ic_download),
                        contentDescription = "Exit Fullscreen",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable(onClick = onExitFullscreenClick)
                    )
                }
            }


        } }}
