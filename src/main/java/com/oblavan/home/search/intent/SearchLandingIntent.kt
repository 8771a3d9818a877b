/*
 * Defines the closed set of user intents for the search landing screen as subtypes of one sealed
 * class that implements UserIntent. They cover analytics events, cart changes, search queries and
 * filters, reminders, festival rewards and navigation. Each subtype only carries the data for its
 * action and has no behaviour of its own. Some cart intents also carry callbacks, so whoever
 * processes the intent can report back through them.
 */
package com.oblavan.home.search.intent

import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.festival.FestivalData
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.orderby.OrderByData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.base.UserIntent
import com.oblavan.home.search.model.SearchResultStatus

/**
 * Because the class is sealed, every subtype is declared here, so a when over a
 * SearchLandingIntent can be exhaustive without an else branch, and adding a subtype makes each
 * such when handle it.
 */
sealed class SearchLandingIntent : UserIntent {

    data class FilterAnalytics(val filterCategoriesMap: Map<String, String>) :
        SearchLandingIntent()

    data class OrderAnalytics(val orderByData: OrderByData) :
        SearchLandingIntent()

    data class SearchCategoryItemAnalytics(val category: String) :
        SearchLandingIntent()

    /**
     * Payload-free intents are data objects: each is a single shared instance, equal only to
     * itself, and its toString prints just the name.
     */
    data object SLPNoResultAnalytics :
        SearchLandingIntent()

    data object PlpSimilarOfferAnalytics :
        SearchLandingIntent()

    data object SimilarOfferCtaAnalytics :
        SearchLandingIntent()

    data object HamburgerMenuAnalytics :
        SearchLandingIntent()

    data object DisplayTermsConditionPopUp :
        SearchLandingIntent()

    data object UpdateFilterCountValue :
        SearchLandingIntent()

    data class CardAnalytics(val product: Product, val eventSection: String) :
        SearchLandingIntent()


    /**
     * Data class equality compares onSuccess by reference and listOfOptions by content, so two
     * AddToCart values built with separate lambdas are never equal. enableBestEarnings stays false
     * unless the caller names it.
     */
    data class AddToCart(
        val product: Product,
        val count: Int,
        val isIncrease: Boolean,
        val eventSection: String,
        val listOfOptions: MutableList<ProductCUVOpcion>?,
        val enableBestEarnings: Boolean = false,
        val onSuccess: () -> Unit,
    ) : SearchLandingIntent()

    data class RemoveFromCart(
        val product: Product,
        val count: Int,
        val eventSection: String,
        val onSuccess: () -> Unit
    ) : SearchLandingIntent()

    /**
     * value defaults to true, so ToggleSelectContentAnalytics() carries true and false has to be
     * passed explicitly.
     */
    data class ToggleSelectContentAnalytics(val value: Boolean = true) :
        SearchLandingIntent()

    data object SendSelectContentAnalytics :
        SearchLandingIntent()

    /**
     * isSimilarOffer defaults to false and product to null, so an ordinary search only needs
     * searchData and allowEmptySearch.
     */
    data class ShowSLPScreen(
        val searchData: SLPArgumentDataModel,
        val allowEmptySearch: Boolean,
        val isSimilarOffer: Boolean = false,
        val product: Product? = null,
    ) : SearchLandingIntent()

    data class UpdateSearchString(val searchString: String) : SearchLandingIntent()

    data class SuggestiveReplacementLog(
        val product: Product,
        val typedCuv: String,
        val eventSection: String,
        val isAddOperation: Boolean,
    ) : SearchLandingIntent()


    data class UpdateSearchResult(val searchResultStatus: SearchResultStatus) :
        SearchLandingIntent()


    /**
     * Both trailing flags default to false, so only callers that need them have to name them.
     */
    data class NavigateToProductDetailsScreen(
        val product: Product,
        val eventSection: String,
        val searchTerm: String,
        val isSimilarOfferClicked: Boolean,
        val isSuggestedReplacement: Boolean = false,
        val isFromCheckout: Boolean = false,
    ) : SearchLandingIntent()

    data class LoadSearchLandingScreen(
        val plpLandingEnum: PLPLandingEnum,
        val sLPArgumentDataModel: SLPArgumentDataModel
    ) : SearchLandingIntent()

    data class ShowRemindMeThisOffer(val product: Product, val fromWhere: Int) : SearchLandingIntent()
    /**
     * Unlike ShowRemindMeThisOffer, product is nullable here, so this intent can be built without
     * a product.
     */
    data class UpdateRemindMeThisOffer(val product: Product?, val isConfirmation: Boolean) : SearchLandingIntent()

    /**
     * Unlike SearchQuery, this variant has no search text but carries a Compose FocusManager, and
     * both orderByData and listOfFilters may be null. The filter list is held by reference, so
     * changing it after creation also changes this intent's contents, equals and hashCode.
     */
    data class SearchQueryFilterBy(
        val orderByData: OrderByData?,
        val listOfFilters: MutableList<SearchFilter>?,
        val focusManager: FocusManager,
        val updateFilters: Boolean
    ) : SearchLandingIntent()


    data class SearchQuery(
        val searchText: String,
        val orderByData: OrderByData?,
        val listOfFilters: MutableList<SearchFilter>?,
        val updateFilters: Boolean
    ) : SearchLandingIntent()


    /**
     * The FocusManager travels with the typed text, so whatever handles this intent can reach
     * focus state without its own reference.
     */
    data class SearchQueryTyping(
        val searchText: String,
        val focusManager: FocusManager
    ) : SearchLandingIntent()


    /**
     * Carries two callbacks, onSuccess and onError, next to the prize. indexClicked is stored
     * exactly as given, with no range check in this class.
     */
    data class AddRewardToCart(
        val product: FestivalPrize,
        val count: Int,
        val isIncrease: Boolean,
        val eventSection: String,
        val indexClicked: Int,
        val listOfOptions: MutableList<ProductCUVOpcion>?,
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
    ) : SearchLandingIntent()

    data class AddToCartUpsellingProducts(
        val product: UpsellingProduct
    ) : SearchLandingIntent()

    data class RefreshHeader(val plpLandingEnum: PLPLandingEnum) :
        SearchLandingIntent()

    data object NavigateToNotificationScreen : SearchLandingIntent()

    data object NavigateToPreviousScreen : SearchLandingIntent()

    data object SendGanaScreenViewEvent : SearchLandingIntent()

    data object GetFestivalConfig : SearchLandingIntent()

    /**
     * index is a plain Int with no bounds check here; any validation falls to the code that
     * handles the intent.
     */
    data class SendViewItemListEvent(val index : Int) : SearchLandingIntent()


    data class ChangeLastItemVisible(val lastItemVisible: Int) : SearchLandingIntent()
    data class NavigateRewardPDP(
        val product: FestivalData,
        val eventSection: String,
        val searchTerm: String,
        val hasSelectedAward: Boolean,
        val indexClicked: Int,
    ) : SearchLandingIntent()
}
