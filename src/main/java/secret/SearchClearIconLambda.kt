/*
 * Builds a composable lambda that draws a white cross icon, sized by triple_internal_spacing,
 * whose click runs a SearchClearClickHandler. All six parameters go straight to that handler. The
 * icon reads none of them, so what a click clears is decided in the handler.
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
 * The lambda captures these arguments, and each composition builds a new handler and modifier from
 * them. Clicks therefore act on the state, focus manager, view model and list passed here.
 */
fun searchClearIcon(
    filterSearchText: MutableState<String>,
    keyboardController: FocusManager,
    filterCategory: SearchFilterChild,
    filterViewModelGraph: SearchLandingViewModel,
    selectedCategory: List<String>,
    categoryChildHeight: (String) -> Unit
): @Composable () -> Unit = {
    val modifier = Modifier.size(triple_internal_spacing)

    Icon(
        painterResource(R.drawable.cross), contentDescription = null,
        modifier = modifier
            .clickable(
                onClick = SearchClearClickHandler(
                    filterSearchText,
                    keyboardController,
                    filterCategory,
                    filterViewModelGraph,
                    selectedCategory,
                    categoryChildHeight
                )
            ), tint = Color.White
    )
}
