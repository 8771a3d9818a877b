/*
 * Renders the digital catalog row of a lazy list from the loaded home state. It shows a shimmer
 * while the catalog loads, the catalog card once images exist, and otherwise only the trailing
 * spacing. While loading, it sends intents through onItemClick to fetch the catalog. The card
 * wires each of its clicks to small action objects that send intents, and the detail action also
 * uses jobState and the current context.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import androidx.compose.ui.platform.LocalContext
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import kotlinx.coroutines.Job
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.components.DigitalCatalogComponent
import com.oblavan.home.view.home.shimmer.CatalogShimmer
import com.oblavan.home.viewmodels.HomeViewModel

class DigitalCatalogItemContent(
    private val loadedData: HomeViewStates.LoadedData,
    private val onItemClick: (HomeIntent) -> Unit,
    private val homeViewModel: HomeViewModel,
    private val homeContent: HomeContent,
    private val jobState: MutableState<Job?>,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        if (loadedData.data.isCatalogLoading) {
            CatalogShimmer()
            // Keyed on Unit, this runs once while the loading branch stays in the composition, not
            // on every recomposition.
            LaunchedEffect(key1 = Unit) { onItemClick(HomeIntent.GetDigitalCatalogData) }

            // This second effect has the same key but runs independently of the first, so both
            // requests start when loading begins.
            LaunchedEffect(key1 = Unit, block = GetDigitalCatalogMessageEffect(onItemClick))
        } else if (
            loadedData.data.catalogData.catalogImageList.isNotEmpty()
        ) {
            // The subtitle joins the subtitle text, a space, an extra prefix only when countryIso
            // equals PR ignoring case, and the campaign name. For PR with campaign C05, it reads
            // the subtitle text plus " Velora C05".
            DigitalCatalogComponent(
                homeContent.digitalCatalogTitle,
                homeContent.digitalCatalogSubtitleCatalogText + " " +
                    (if (homeViewModel.countryIso.equals(
                            "PR",
                            true
                        )
                    ) "Velora " else "") + loadedData.data.catalogData.campaignName,
                homeContent.digitalCatalogCtaLabel,
                homeContent.digitalCatalogShareCtaLabel,
                homeContent.digitalCatalogCopyCtaLabel,
                catalogDetails = loadedData.data.catalogData,
                seeMoreCatalogOnClick = SeeMoreClickAction(onItemClick),
                catalogAllLinkOnClick = OpenCatalogLinkAction(loadedData, onItemClick),
                openDigitalCatalogClick = OpenDigitalCatalogAction(onItemClick),
                onCtaClick = CatalogDetailsAction(jobState, loadedData.data.catalogData.catalogLink, LocalContext.current, onItemClick)
            )
        }
        // The spacer sits outside both branches, so it is added even when loading is done and
        // there are no images, and the row keeps its vertical gap.
        Spacer(modifier = Modifier.height(s_vertical_spacing))
    }
}
