/*
 * Holds eleven untyped argument slots plus a screen index. When invoked in composition, it casts
 * the slots back to concrete types and renders one of three screens: the application toolbar,
 * similar product offers, or the verification destination. The primary constructor takes raw
 * slots. The secondary constructor fixes the index to 2 for verification. Each branch reads the
 * slots in its own order, so whoever builds an instance must fill each slot with the type that the
 * branch chosen by screenIndex casts it to.
 */
package secret

import android.content.Context

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.oblavan.baseline.ui.main.ui.elements.ApplicationToolBar
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsSimilarOffers
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates
import com.oblavan.onboarding.forgotpassword.navigation.VerificationScreenDestination
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The slot names carry two meanings, toolbar and offers. The verification branch reuses the same
 * slots for its own arguments.
 */
class ScreenContentLambda2(
    private val contextOrState: Any?,
    private val modelOrScope: Any?,
    private val statesOrDrawer: Any?,
    private val controller: Any?,
    private val flowOrAnalytics: Any?,
    private val dataOrNavigation: Any?,
    private val viewModelOrMain: Any?,
    private val repositoryOrString: Any?,
    private val stringOne: Any?,
    private val stringTwo: Any?,
    private val stringThree: Any?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val screenIndex: Int
) {
    // Verification screen variant; the flow and the controller are stored in swapped slots
    constructor(
        context: Context,
        viewModel: VerificationViewModel,
        viewStates: VerificationViewStates,
        flow: Flow<*>,
        navController: NavController,
        check: String,
        message: String,
        name: String,
        email: String,
        disposable: String,
        version: String,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(
        context,
        viewModel,
        viewStates,
        navController,
        flow,
        check,
        message,
        name,
        email,
        disposable,
        version,
        changedFlags,
        changedFlags2,
        2
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke() {
        // Index 0 selects the toolbar and 1 selects offers. Any other value, such as 2, 5 or -1,
        // falls through to the verification branch.
        when (screenIndex) {
            0 -> {
                // A slot holding the wrong concrete type throws ClassCastException here, during
                // composition, rather than at construction.
                val state = contextOrState as BaseComponentState
                val scope = modelOrScope as CoroutineScope
                val drawerState = statesOrDrawer as DrawerState
                val navController = controller as NavController
                val analytics = flowOrAnalytics as AnalyticsWrapper
                val navigationData = dataOrNavigation as NavigationData
                val mainViewModel = viewModelOrMain as MainViewModel
                val stringRepository = repositoryOrString as StringRepository
                // Generic arguments are erased, so these casts only check that the slot holds a
                // MutableState. A wrong element type surfaces later, where the value is read.
                val notificationsClear = stringOne as MutableState<Boolean>
                val isSearch = stringTwo as MutableState<Boolean>
                val searchQuery = stringThree as MutableState<String>

                ApplicationToolBar(
                    state,
                    scope,
                    drawerState,
                    navController,
                    analytics,
                    navigationData,
                    mainViewModel,
                    stringRepository,
                    notificationsClear,
                    isSearch,
                    searchQuery
                )
            }

            1 -> {
                val mod = contextOrState as Modifier
                val productId = modelOrScope as String
                val currency = statesOrDrawer as String
                // Because of erasure this cast accepts any List, whatever its elements are.
                val offers = controller as List<Nothing>
                // Function-type casts check only the arity, so any one-parameter function passes
                // regardless of its parameter types.
                val onTap = flowOrAnalytics as (Any?) -> Unit
                val onWish = dataOrNavigation as (String, String, Boolean) -> Unit
                val onRate = viewModelOrMain as (String, Float) -> Unit
                val onShare = repositoryOrString as () -> Unit
                val onCalc = stringOne as () -> Unit
                val onSeeAll = stringTwo as (Any?) -> Unit
                val onAll = stringThree as (Any?) -> Unit

                ProductDetailsSimilarOffers(
                    mod,
                    productId,
                    currency,
                    offers,
                    onTap,
                    onWish,
                    onRate,
                    onShare,
                    onCalc,
                    onSeeAll,
                    onAll
                )
            }

            else -> {
                // The controller is read from the controller slot and the flow from
                // flowOrAnalytics. This undoes the swap made by the secondary constructor, so the
                // destination receives the flow before the NavController.
                val context = contextOrState as Context
                val viewModel = modelOrScope as VerificationViewModel
                val viewStates = statesOrDrawer as VerificationViewStates
                val flow = flowOrAnalytics as Flow<Nothing>
                val navController = controller as NavController
                // The six strings occupy the last six slots in the same order the secondary
                // constructor received them.
                val check = dataOrNavigation as String
                val message = viewModelOrMain as String
                val name = repositoryOrString as String
                val email = stringOne as String
                val disposable = stringTwo as String
                val version = stringThree as String

                VerificationScreenDestination(
                    context,
                    viewModel,
                    viewStates,
                    flow,
                    navController,
                    check,
                    message,
                    name,
                    email,
                    disposable,
                    version
                )
            }
        }
    }
}
