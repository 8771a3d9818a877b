/*
 * Draws the detail section of one material inside a lazy staggered grid item: an optional media
 * player, then title, description, share and download buttons, and a "more content" heading. It
 * holds no logic of its own. Every user action becomes a MaterialDetailIntent passed to onAction,
 * and share and download also carry the given context and materialId.
 */
package secret

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.media3.exoplayer.ExoPlayer

import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.R
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.ui.components.MaterialMediaComposable

/**
 * state.data may be null and the text then falls back to empty strings. exoPlayerOfActivity is
 * only read here, so while it is null the player is left out and everything below moves up. The
 * player's fullscreen callback sends OpenFullscreen for true and CloseFullscreen for false.
 */
@Composable
fun LazyStaggeredGridItemScope.MaterialDetailItem(
    paddingValues: PaddingValues,
    state: MaterialDetailViewStates.LoadedData,
    exoPlayerOfActivity: MutableState<ExoPlayer?>,
    onAction: (MaterialDetailIntent) -> Unit,
    context: Context,
    materialId: String
) {
    // paddingValues is applied after fillMaxSize, so it insets the content within the full area
    // rather than shrinking the measured size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The media player is only shown once the activity's player exists
        exoPlayerOfActivity.value?.also { exoPlayer ->
            MaterialMediaComposable(
                state.data,
                exoPlayer,
                state.isFullscreen,
                onChangeFullScreen = { fullscreen ->
                    onAction.invoke(
                        if (fullscreen) MaterialDetailIntent.OpenFullscreen(state.data) else MaterialDetailIntent.CloseFullscreen
                    )
                },
                onDownloadResource = {
                    onAction.invoke(MaterialDetailIntent.DownloadResource(context, state.data, state.isFullscreen, materialId))
                },
                onShareResource = {
                    onAction.invoke(
                        MaterialDetailIntent.ShareResource(context, state.data, state.isFullscreen, materialId)
                    )
                }
            )
        }
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        // A null title still produces an empty Text rather than dropping the node, so the layout
        // below keeps its position.
        Text(
            text = state.data?.title ?: "",
            style = subtitle1,
            modifier = Modifier.fillMaxWidth().semantics {
                // This sets a fixed contentDescription on the node, independent of the loaded
                // title text.
                contentDescription = "On-screen title"
            }
        )
        // Unlike the title there is no fillMaxWidth, so the Column's CenterHorizontally centres a
        // short description instead of starting it at the left edge.
        Text(
            text = state.data?.description ?: "",
            style = subtitle1.copy(fontWeight = FontWeight.Normal),
            modifier = Modifier.semantics {
                contentDescription = "On-screen description"
            }
        )
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        // This button always sends false for fullscreen, whereas the player's share callback
        // forwards state.isFullscreen. Its enabledState is remembered once and never changed here,
        // so it stays enabled.
        AppButton(
            modifier = Modifier
                .padding(horizontal = verticalSpacingLarge)
                .fillMaxWidth(),
            text = stringResource(id = R.string.shareOnNetworks),
            true,
            iconRes = R.drawable.ic_share,
            enabledState = remember { mutableStateOf(true) },
            onClick = {
                onAction.invoke(MaterialDetailIntent.ShareResource(context, state.data, false, materialId))
            }
        )
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        // Download mirrors the share button, also with fullscreen fixed to false, but uses the
        // primary text colour and passes false as the second positional argument.
        AppButton(
            modifier = Modifier
                .padding(horizontal = verticalSpacingLarge)
                .fillMaxWidth(),
            text = stringResource(id = R.string.download),
            false,
            iconRes = R.drawable.ic_download,
            textColor = primary,
            enabledState = remember { mutableStateOf(true) },
            onClick = {
                onAction.invoke(MaterialDetailIntent.DownloadResource(context, state.data, false, materialId))
            }
        )
        // The extra-large gap sets the "more content" heading apart from the action buttons above.
        Spacer(modifier = Modifier.height(verticalSpacingXLarge))
        Text(
            text = stringResource(id = R.string.moreContent),
            style = subtitle1
        )
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
    }
}
