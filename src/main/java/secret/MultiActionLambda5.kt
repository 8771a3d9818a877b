/*
 * Packs many zero-argument actions into one Function0. The constructor fixes an integer code and
 * two untyped values. invoke picks the branch for that code, casts both values to the types that
 * branch expects, and runs it. Instances share no state and cache nothing, so every call repeats
 * the work. Callers must pair each code with values of the matching types, because a mismatch
 * throws ClassCastException when invoke runs, not when the object is built.
 */
package secret

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import biz.eltara.library.belpay.mobile.library.ui.WebCheckoutActivity
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.compose.GlideNode
import com.bumptech.glide.integration.compose.l
import com.bumptech.glide.util.Preconditions
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.ui.`_access$BottomNavigationBar_AFY4PWA$lambda$1`
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.`_access$OutOfStockProductSelector$lambda$1`
import com.oblavan.capabilities.presentation.reusableComponents.search.deSelectFiltersSnapshotList
import com.oblavan.capabilities.presentation.reusableComponents.search.updateFilter
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import com.oblavan.home.popups.model.response.SuggestedCartData
import com.oblavan.home.view.profile.view.`_access$ConfirmPhoneScreen$lambda$3`
import com.oblavan.home.view.profile.view.`_access$ConfirmPhoneScreen$lambda$9`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlin.jvm.internal.Lambda

// Runs the action selected by [action] on the two captured values and returns its result.
class MultiActionLambda5(
    private val action: Int,
    private val first: Any?,
    private val second: Any?
) : Lambda<Any?>(0),
    Function0<Any?> {
    
    /**
     * The return is a String for the log-message codes, a Boolean for 17, a File for 0 and 2,
     * SharedPreferences for 1, and Unit or the callee's own result elsewhere.
     */
    override fun invoke(): Any? {
        
        // Codes 0 through 28 each have a branch, so any other value, negatives included, runs the
        // else branch.
        return when (action) {
            
            // The search argument is read from the entry's arguments bundle, which may be absent,
            // and it passes through getValueOrEmpty before it is appended.
            12 -> buildString {
                append("SearchLandingPageDestination: ")
                append(
                    CommonExtensions.getValueOrEmpty(
                        (first as NavBackStackEntry).arguments?.getString("is_plp_search_request_args")
                    )
                )
                append(" ")
                // Appending a nullable enum writes the text null when it is absent, so a null enum
                // gives a line ending in a space followed by null.
                append(second as PLPLandingEnum?)
            }
            
            // String templates print null for a missing name or bundle.
            13 -> "Analytics: trackEvent: ${first as String?} || params: ${second as Bundle?}"
            
            17 -> {
                
                // Kotlin equality treats two nulls as equal, so a null state value matches a null
                // captured product and yields true.
                `_access$OutOfStockProductSelector$lambda$1`(second as MutableState<Product?>) == first as Product?
            }
            
            14 -> {
                
                buildString {
                    
                    append("CURRENT_STACK: ")
                    append(first as String?)
                    append(" ")
                    append(`_access$BottomNavigationBar_AFY4PWA$lambda$1`(second as MutableState<NavBackStackEntry?>))
                }
            }
            
            // The values are joined with ### markers: first a and second b give
            // addAnalyticsForEmailUpdateScreen() ###a ###b.
            28 -> {
                
                "addAnalyticsForEmailUpdateScreen() ###${first as String?} ###${second as String?}"
            }
            
            // The callback receives the pager's zero-based page index at the time invoke runs, so
            // it gets 2 when the third page is current.
            18 -> {
                
                (first as (Int) -> Unit).invoke((second as PagerState).currentPage)
                
            }
            
            19 -> {
                
                deSelectFiltersSnapshotList(
                    first as SearchFilterChild,
                    second as SnapshotStateList<SearchFilterChild>
                )
                
            }
            
            // Null filters are dropped and a filter whose options are null is skipped. Only
            // children of non-null option lists reach updateFilter, and each is applied to the
            // same captured list.
            20 -> {
                
                (first as List<SearchFilter?>).filterNotNull().forEach {
                    
                    it.options?.forEach { searchFilterChild ->
                        updateFilter(
                            searchFilterChild,
                            second as SnapshotStateList<SearchFilterChild>
                        )
                    }
                }
            }
            
            // The string callback receives an empty string before the no-argument callback runs.
            21 -> {
                
                (first as (String) -> Unit)("")
                
                (second as () -> Unit)()
            }
            
            // A null model skips the callback. The explicit Unit below keeps the branch from
            // returning the model that apply yields.
            22 -> {
                
                (first as AnnotationModel?)?.apply {
                    (second as (AnnotationModel) -> Unit).invoke(this)
                }
                Unit
            }
            
            // The callback runs before the response is changed, so at that moment the fields still
            // hold their earlier values.
            23 -> {
                
                (first as () -> Unit)()
                
                (second as ProductListResponseData).apply {
                    // A null pedidoDetalle leaves the response unchanged; otherwise cantidad and
                    // setId both become 0.
                    pedidoDetalle?.apply {
                        cantidad = 0
                        setId = 0
                    }
                }
                Unit
            }
            
            // The analytics event is sent with fixed label and screen strings before the follow-up
            // callback runs, so it fires even if that callback throws.
            24 -> {
                
                (first as AddToCartUseCaseImpl).commonProductAnalyticsContract.rewardPopUpCTAAnalytics(
                    "festival :: alcanzaste meta",
                    pantallas = "select_popup"
                )
                
                (second as () -> Unit).invoke()
            }
            
            26 -> {
                
                (first as ProductDetailsViewModel).sendSimilarOffersViewItemListEvent(second as String)
            }
            
            // Returns the File that preferencesDataStoreFile resolves under the context for the
            // value taken from the delegate; code 0 does the same through dataStoreFile.
            2 -> {
                (first as Context).preferencesDataStoreFile(
                    (second as PreferenceDataStoreSingletonDelegate).a
                )
            }
            
            0 -> {
                (first as Context).dataStoreFile(
                    (second as DataStoreSingletonDelegate<*>).a
                )
            }
            
            // Calls the three-argument callback with cuv passed through getValueOrEmpty, the
            // number 1, and a flag that is always true.
            27 -> {
                
                (first as (String, Int, Boolean) -> Unit).invoke(
                    (second as SuggestedCartData).cuv.getValueOrEmpty(),
                    1,
                    true
                )
            }
            
            // The model's isError and the captured boolean state both become false. The trailing
            // Unit makes the branch return Unit instead of the model.
            25 -> {
                (first as ChooseProductOptionDataModel).apply {
                    
                    isError.value = false
                    
                    (second as MutableState<Boolean>).value = false
                }
                Unit
            }
            
            // MODE_PRIVATE limits the preferences file to the calling app.
            1 -> {
                (first as Context).getSharedPreferences(second as String, Context.MODE_PRIVATE)
            }
            
            15 -> {
                
                (first as () -> Unit).invoke()
                
                (second as FocusRequester).requestFocus()
            }
            
            // The flag is isDigitableIndicator passed through getValueOrTrue, while cuv and the
            // number 1 are handled as in code 27.
            16 -> {
                
                (first as (String, Int, Boolean) -> Unit).invoke(
                    (second as SuggestedCartProduct).cuv.getValueOrEmpty(),
                    1,
                    CommonExtensions.getValueOrTrue((second as SuggestedCartProduct).isDigitableIndicator)
                )
            }
            
            3 -> {
                // Dispatchers.Main.immediate starts the block without a new dispatch when the
                // caller is already on the main thread. The Job is not kept, and the branch
                // returns Unit.
                GlobalScope.launch(
                    Dispatchers.Main.immediate,
                    block = RemoveObserverCoroutine(
                        first as LiveData<Any?>,
                        second as Observer<Any?>,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            
            4 -> {
                (first as DialogNavigator).dismiss(second as NavBackStackEntry)
            }
            
            5 -> {
                WebCheckoutActivity.`_access$showWebView`(first as WebCheckoutActivity, second as String)
            }
            
            6 -> {
                (first as GlideNode).run {
                    // Work starts only when the node still holds a request builder equal to the
                    // captured one. Otherwise the branch does nothing, and in both cases it
                    // returns Unit.
                    if (requestBuilder == second as RequestBuilder<*>?) {
                        // Preconditions.checkArgument throws IllegalArgumentException unless w is
                        // still null at this point.
                        Preconditions.checkArgument(w == null)
                        // The coroutine runs in the node's scope with Dispatchers.Main.immediate
                        // added, and its Job is stored in w.
                        w = coroutineScope.plus(
                            Dispatchers.Main.immediate
                        ).launch(
                            block = l(
                                this@run,
                                second as RequestBuilder<*>?,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
            
            // Codes 7 to 10 detach a captured object. Code 7 clears the Glide target from its
            // RequestManager, and 8 to 10 unregister a listener from the Play Core update, asset
            // pack or split install manager.
            7 -> {
                (first as RequestManager).clear(
                    second as GlideRequestTarget
                )
            }
            
            8 -> {
                (first as AppUpdateManager).unregisterListener(
                    second as InstallStateForwarder
                )
            }
            
            9 -> {
                (first as AssetPackManager).unregisterListener(
                    second as AssetPackStateUpdateListener
                )
            }
            
            10 -> {
                (first as SplitInstallManager).unregisterListener(
                    second as SplitInstallStateUpdatedListener
                )
            }
            
            11 -> {
                
                (first as NavHostController).navigateUp()
                
                // The bottom bar update runs only after navigateUp, and navigateUp's Boolean
                // result is ignored.
                showBottomBar(second as BaseComponentState)
                
            }
            
            else -> {
                
                (first as MutableState<Boolean>).apply {
                    // An unmatched code treats first as a boolean state and second as an int
                    // state, and passes false and 20 to the two accessors in that order.
                    `_access$ConfirmPhoneScreen$lambda$9`(
                        this,
                        false
                    )
                    `_access$ConfirmPhoneScreen$lambda$3`(
                        second as MutableIntState,
                        20
                    )
                }
                Unit
            }
        }
    }
    
}
