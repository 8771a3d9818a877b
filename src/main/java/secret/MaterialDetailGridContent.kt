/*
 * Lays out a loaded material detail state as a two-column staggered grid that fills the available
 * space. The composable only sets the grid's size, outer padding and spacing from theme values.
 * The items come from LazyMaterialGridContent, which gets the context, the player holder, the
 * loaded state, the brand name and the intent callback unchanged.
 */
package secret

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import androidx.media3.exoplayer.ExoPlayer
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

/**
 * player is passed on as the MutableState holder, not as its current value, and paddings defaults
 * to zero on every side and goes to the item content rather than the grid modifier.
 */
@Composable
fun MaterialDetailGridContent(
    context: Context,
    player: MutableState<ExoPlayer?>,
    state: MaterialDetailViewStates.LoadedData,
    currentBrandName: String,
    userIntent: (MaterialDetailIntent) -> Unit,
    paddings: PaddingValues = PaddingValues()
) {
    // Two fixed columns share the width left after the large horizontal padding, with large
    // vertical gaps between items and medium gaps between columns.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(count = 2),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalSpacingLarge),
        verticalItemSpacing = verticalSpacingLarge,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacingMedium)
        , content = LazyMaterialGridContent(
            context = context,
            paddingValues = paddings,
            player = player,
            data = state,
            currentBrandName = currentBrandName,
            userIntent = userIntent
        )
    )
}
