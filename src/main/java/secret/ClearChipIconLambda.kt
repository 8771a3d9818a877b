/*
 * Draws a small white cross icon for a search filter chip. Clicking it runs a
 * SearchFilterApplyAction built from the captured query state, focus manager, chip, view model,
 * filter list and chip callback, so this class only renders and wires the click.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/**
 * Each field is passed unchanged into SearchFilterApplyAction; none of them is read here.
 */
class ClearChipIconLambda(
    private val queryState: MutableState<String>,
    private val focusManager: FocusManager,
    private val chip: SearchFilterChild,
    private val viewModel: SearchLandingViewModel,
    private val filters: List<*>,
    private val onChipClick: (SearchFilterChild) -> Unit
) {
    /**
     * Must run inside composition because it resolves a painter resource, and a new action object
     * is built on every recomposition.
     */
    @Composable
    operator fun invoke() {
        // The size comes from triple_internal_spacing and the tint is fixed white, whatever the
        // chip's state.
        Icon(
            painter = painterResource(R.drawable.cross),
            modifier = Modifier
                .size(triple_internal_spacing)
                .clickable(
                    onClick =
                    SearchFilterApplyAction(
                        queryState,
                        focusManager,
                        chip,
                        viewModel,
                        filters,
                        onChipClick
                    )
                ),
            contentDescription = null,
            tint = Color.White
        )
    }
}
