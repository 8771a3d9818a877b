/*
 * Renders the summary header of an offers grid item: a product count with its label, followed by
 * the order-by and filter selectors. Tapping either selector only sets its shared open flag to
 * true, and nothing here sets the flags back to false. The selector row also shows the order-by
 * description of the view model's selected option.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByAndFilterSelection
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.offers.intents.OfferViewStates
import com.oblavan.offers.viewmodels.OfferViewModel

val offerSummaryItem: @Composable LazyGridItemScope.(
  OfferViewStates.LoadedData,
  OfferViewModel,
  MutableState<Boolean>,
  MutableState<Boolean>
) -> Unit = { viewStates, viewModel, isOrderByOpen, isFilterOpen ->
  Column(
    modifier = Modifier.padding(start = half_internal_spacing),
    verticalArrangement = Arrangement.Top
  ) {
    // Joins the total product count and the offers label with one space, so 12 and a label of
    // offers give "12 offers". Semantics are not merged with descendants, and
    // GanaOfferLabelSemantics adds properties to them.
    Text(
      text = "${viewStates.data.totalProducts} ${viewStates.data.offersLabel}",
      modifier = Modifier
        .padding(vertical = s_vertical_spacing)
        .semantics(mergeDescendants = false) { GanaOfferLabelSemantics(this) },
      style = body2
    )
    // The click lambdas are remembered, so the same instances are passed across recompositions.
    // The last argument falls back to empty when no option is selected.
    OrderByAndFilterSelection(
      remember { { isOrderByOpen.value = true } },
      remember { { isFilterOpen.value = true } },
      viewStates.data.orderByLabel,
      viewStates.data.filtersLabel,
      viewModel.selectedOption.value?.orderByDescription.getValueOrEmpty()
    )
  }
}
