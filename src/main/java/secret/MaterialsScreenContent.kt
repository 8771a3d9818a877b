/*
 * Lays out the materials screen for loaded data, top to bottom: a brand selector, filter pills, a
 * tappable filter row and a two-column staggered grid of posts. User choices leave through
 * onSelect as MaterialsIntent values, sent by small callback objects. The filter row instead
 * launches a coroutine on coroutineScope that acts on drawerState. The current selections come
 * from loadedData's Temp fields, while the list of brands comes from loadedData.data.
 */
package secret

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.oblavan.capabilities.presentation.theme.S_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.ui.components.BrandsComponent
import com.oblavan.materials.presentation.ui.components.MaterialPills

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MaterialsScreenContent(
    values: PaddingValues,
    loadedData: MaterialsViewStates.LoadedData,
    onSelect: (MaterialsIntent) -> Unit,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    context: Context
) {

    // Padding from values is applied after fillMaxSize, so the content sits inside the padding the
    // caller passes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        verticalArrangement = Arrangement.Top
    ) {
        // Keyed on onSelect, remember keeps the same callback object across recompositions and
        // rebuilds it only when onSelect changes.
        val brandCallback = remember(onSelect) { BrandFilterToggler(onSelect) }
        BrandsComponent(
            loadedData.selectedBrandTemp,
            loadedData.data.brands,
            brandCallback
                    )
        // This callback is not remembered and also captures loadedData, so a fresh instance is
        // built on every recomposition.
        val brandCallback1 = BrandFilterSelector(onSelect,loadedData)
        val pillCategoryCallback = remember(onSelect) { ToggleCategoryFilterLambda(onSelect) }
        val pillContentCallback = remember(onSelect) { ContentTypeToggleLambda(onSelect) }
        val pillTagCallback = remember(onSelect) { ToggleTagFilterAction(onSelect) }
        // Arguments are positional: the four Temp selections first, then the tag, brand, category
        // and content-type callbacks in that order.
        MaterialPills(
            loadedData.selectedCategoriesTemp,
            loadedData.selectedTypesTemp,
            loadedData.selectedBrandTemp,
            loadedData.selectedTagTemp,
            pillTagCallback,
            brandCallback1,
            pillCategoryCallback,
            pillContentCallback
        )
        // Vertical gap between the pills and the filter row.
        Spacer(modifier = Modifier.padding(com.oblavan.capabilities.presentation.theme.verticalSpacingMedium))
        // The whole row is the click target, and each tap launches DrawerOpenAction(drawerState)
        // as a new coroutine in coroutineScope.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge,
                    vertical = com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
                )
                .clickable (onClick = { coroutineScope.launch(block = DrawerOpenAction(drawerState)) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = com.oblavan.capabilities.R.drawable.ic_filter),
                contentDescription = "Filter"
            )
            Spacer(modifier = Modifier.padding(S_horizontal_spacing))
            Text(text = stringResource(com.oblavan.capabilities.R.string.filterText), style = subtitle2)


        }
        // Two fixed columns; PostsGridContent builds the items from loadedData, with onSelect and
        // context passed through to it.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge),
            verticalItemSpacing = com.oblavan.capabilities.presentation.theme.verticalSpacingLarge,
            horizontalArrangement = Arrangement.spacedBy(com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium),
            content = PostsGridContent(
                loadedData,
                onSelect,
                context
            )
        )
    }
}
