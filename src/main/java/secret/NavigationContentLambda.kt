/*
 * Wraps two kinds of Compose content builders in one function object, and invoke casts its
 * argument according to mode. Each constructor fills a different set of fields, so the constructor
 * used decides which branch can run. The grid branch passes the menu list, drawer, scope and item
 * data to the numbered Items/Content pair for that mode. The graph branch registers every feature
 * graph on one NavGraphBuilder and gives each one the controller and component state, plus
 * whichever drawer, snackbar or state holders that graph takes.
 */
package secret

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.*
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGridContent1
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGridContent2
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGridContent3
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGridContent4
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGridItems1
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGridItems2
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGridItems3
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGridItems4
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope

/**
 * Modes 0..3 fill one of the four drawer sub-menu grids, mode 4 builds the app's navigation graph.
 */
class NavigationContentLambda : Function1<Any?, Unit> {
    /**
     * Chooses the branch in invoke and buildSubMenuGrid. The graph constructor fixes it at 4, and
     * the grid constructor takes it from the caller.
     */
    private val mode: Int
    /**
     * Drawer state and coroutine scope are the only values both constructors set, and both
     * branches pass them on.
     */
    private val drawerState: DrawerState
    private val scope: CoroutineScope

    /**
     * Graph-only fields are lateinit and only the first constructor assigns them, so reading them
     * on an object built by the grid constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController
    private lateinit var componentState: BaseComponentState
    private lateinit var snackbarHostState: SnackbarHostState
    private lateinit var screenState: MutableState<String>
    private lateinit var destination: PaymentYiroDestination
    private lateinit var contextState: MutableState<Boolean>
    private lateinit var repositoryState: MutableState<String>

    /**
     * Grid-only fields are nullable, only the second constructor assigns them, and the graph
     * constructor leaves them null.
     */
    private var menuItems: List<*>? = null
    private var countryData: CountryDataPreferenceV2? = null
    private var analyticsWrapper: AnalyticsWrapper? = null
    private var selectedItem: String? = null
    private var onItemClick: ((Any?) -> Unit)? = null
    private var context: Context? = null
    private var stringRepository: StringRepository? = null

    constructor(
        navController: NavHostController,
        componentState: BaseComponentState,
        snackbarHostState: SnackbarHostState,
        screenState: MutableState<String>,
        destination: PaymentYiroDestination,
        drawerState: DrawerState,
        scope: CoroutineScope,
        contextState: MutableState<Boolean>,
        repositoryState: MutableState<String>
    ) {
        // Mode is forced to 4, which is outside 0..3, so invoke always takes the graph branch for
        // objects built this way.
        this.mode = 4
        this.navController = navController
        this.componentState = componentState
        this.snackbarHostState = snackbarHostState
        this.screenState = screenState
        this.destination = destination
        this.drawerState = drawerState
        this.scope = scope
        this.contextState = contextState
        this.repositoryState = repositoryState
    }

    constructor(
        menuItems: List<*>?,
        scope: CoroutineScope,
        drawerState: DrawerState,
        countryData: CountryDataPreferenceV2?,
        analyticsWrapper: AnalyticsWrapper?,
        selectedItem: String?,
        onItemClick: ((Any?) -> Unit)?,
        context: Context?,
        stringRepository: StringRepository?,
        mode: Int
    ) {
        // Mode comes from the caller. Invoke builds a grid only for 0 to 3, and any other value
        // sends it to the graph branch, which reads lateinit fields this constructor never
        // assigns.
        this.mode = mode
        this.menuItems = menuItems
        this.scope = scope
        this.drawerState = drawerState
        this.countryData = countryData
        this.analyticsWrapper = analyticsWrapper
        this.selectedItem = selectedItem
        this.onItemClick = onItemClick
        this.context = context
        this.stringRepository = stringRepository
    }

    /**
     * Adds one grid item per menu entry with no key and no span. The mode's Items helper is the
     * content-type function and the matching Content builder draws each item, and both get the
     * same list so their indexes line up. For example, mode 1 with five entries adds five items
     * drawn by the second pair.
     */
    fun buildSubMenuGrid(gridScope: LazyGridScope) {
        // A null list becomes empty, so the grid gets zero items and nothing fails.
        val list = menuItems ?: emptyList<Any?>()
        when (mode) {
            // The branches differ only in which numbered Items/Content pair they use. The cast
            // gives the wrapped lambda the composable item-content type that items expects.
            0 -> gridScope.items(
                list.size, null, null,
                NavigationDrawerSubMenuGridItems1(list),
                composableLambdaInstance(
                    1229287273, true,
                    NavigationDrawerSubMenuGridContent1(
                        list, scope, drawerState, countryData, analyticsWrapper,
                        selectedItem, onItemClick, context, stringRepository
                    )
                ) as @Composable LazyGridItemScope.(Int) -> Unit
            )
            1 -> gridScope.items(
                list.size, null, null,
                NavigationDrawerSubMenuGridItems2(list),
                composableLambdaInstance(
                    1229287273, true,
                    NavigationDrawerSubMenuGridContent2(
                        list, scope, drawerState, countryData, analyticsWrapper,
                        selectedItem, onItemClick, context, stringRepository
                    )
                ) as @Composable LazyGridItemScope.(Int) -> Unit
            )
            // Mode 2 uses the third pair. Mode 3, and any other value that reaches this method,
            // falls to the else branch with the fourth pair.
            2 -> gridScope.items(
                list.size, null, null,
                NavigationDrawerSubMenuGridItems3(list),
                composableLambdaInstance(
                    1229287273, true,
                    NavigationDrawerSubMenuGridContent3(
                        list, scope, drawerState, countryData, analyticsWrapper,
                        selectedItem, onItemClick, context, stringRepository
                    )
                ) as @Composable LazyGridItemScope.(Int) -> Unit
            )
            else -> gridScope.items(
                list.size, null, null,
                NavigationDrawerSubMenuGridItems4(list),
                composableLambdaInstance(
                    1229287273, true,
                    NavigationDrawerSubMenuGridContent4(
                        list, scope, drawerState, countryData, analyticsWrapper,
                        selectedItem, onItemClick, context, stringRepository
                    )
                ) as @Composable LazyGridItemScope.(Int) -> Unit
            )
        }
    }

    /**
     * The receiver must be a LazyGridScope for modes 0 to 3 and a NavGraphBuilder otherwise, or
     * the cast throws ClassCastException.
     */
    override fun invoke(receiver: Any?) {
        when (mode) {
            0, 1, 2, 3 -> buildSubMenuGrid(receiver as LazyGridScope)
            else -> {
                // Every call below adds routes to this same builder. Each one gets the controller
                // and component state, and the others take drawer state, scope, snackbar or state
                // holders only as their signatures need.
                val builder = receiver as NavGraphBuilder
                val ds = drawerState
                val cs = scope
                val navCtrl = navController as NavHostController
                val base = componentState as BaseComponentState

                // Splash and login need only the controller and component state, so they are
                // registered before the remaining locals are read.
                builder.splashNavigationGraph(navCtrl, base)
                builder.loginNavigationGraph(navCtrl, base)

                val snackbar = snackbarHostState as SnackbarHostState
                val userName = screenState
                val page = destination as PaymentYiroDestination
                val ctx = contextState
                val repo = repositoryState

                // The destination value is shared by home and payment history. The Boolean state
                // holder goes to clients, both order graphs and the unBeatable settings graph.
                builder.homeNavigationGraph(navCtrl, base, snackbar, userName, page)
                builder.digitalCatalogNavigationGraph(navCtrl, base, ds, cs, snackbar, userName)
                builder.stockOutProductNavigationGraph(navCtrl, base, ds, cs, snackbar, userName)
                builder.revistasNavigationGraph(navCtrl, base, ds, cs, snackbar, userName)
                builder.settingsNavigationGraph(navCtrl, base, ds, cs)
                builder.videoPlayerNavigationGraph(navCtrl, base, ds, cs)
                builder.bonusProductDetailsNavigationGraph(navCtrl, base, ds, cs)
                builder.notificationGraph(navCtrl, base)
                builder.profileGraph(navCtrl, base, ds, cs)
                builder.clientsGraph(navCtrl, base, ds, cs, ctx)
                builder.category(navCtrl, base, snackbar, userName, ds, cs)
                builder.myOrder(navCtrl, base, ds, cs, snackbar, userName, ctx)
                builder.myLastOrder(navCtrl, base, ds, cs, snackbar, userName, ctx)
                builder.discountScale(navCtrl, base, ds, cs, snackbar, userName)
                builder.tag(navCtrl, base, ds, cs)
                builder.appUpdateNavigationGraph(navCtrl, base)
                builder.forgotPasswordNavigationGraph(navCtrl, base)
                builder.editEmailNavigationGraph(navCtrl, base)
                builder.confirmEmailNavigationGraph(navCtrl, base)
                builder.confirmPhoneNavigationGraph(navCtrl, base)
                builder.chooseVerificationCodeNavigationGraph(navCtrl, base)
                builder.verificationCodeNavigationGraph(navCtrl, base)
                builder.emailVerificationCodeNavigationGraph(navCtrl, base)
                builder.chooseNewPasswordNavigationGraph(navCtrl, base)
                builder.chromeCustomTabNavigationGraph(navCtrl, base)
                builder.chromeCustomTabArgsNavigationGraph(navCtrl, base)
                builder.nativeWebViewNavigationGraph(navCtrl, base)
                builder.termsAndConditionsNavigationGraph(navCtrl, base)
                builder.searchListPageNavGraph(navCtrl, base, ds, cs)
                builder.searchLandingPageNavGraph(navCtrl, base, ds, cs)
                builder.productDetailsNavGraph(navCtrl, base)
                builder.productDetailsViewMoreNavGraph(navCtrl, base)
                builder.quickViewNavGraph(navCtrl, base)
                builder.liquidationNavGraph(navCtrl, base, ds, cs)
                builder.comingSoonNavGraph(navCtrl, base, ds, cs)
                builder.troubleShootNavGraph(navCtrl, base)
                // The argument order differs here: drawer state comes before component state,
                // unlike the other graphs that take both.
                builder.paymentHistory(navCtrl, ds, base, page)
                builder.paymentMethods(navCtrl, base)
                builder.paymentType(navCtrl, base)
                builder.qrConfirmation(navCtrl, base)
                builder.qrResult(navCtrl, base)
                builder.agileForm(navCtrl, base)
                builder.pendingOrderNavGraph(navCtrl, base)
                builder.clientsProfileNavGraph(navCtrl, base)
                builder.materialsGraph(navCtrl, base, ds, cs)
                builder.caminoBrillanteScreenNavGraph(navCtrl, base, ds, cs)
                builder.caminoBrillanteViewAllProductScreenNavGraph(navCtrl, base, ds, cs)
                builder.referAndWinNavGraph(navCtrl, base)
                // This is the last registration and the only graph that receives the String state
                // holder, alongside the Boolean one.
                builder.unBeatableSettingsNavGraph(navCtrl, base, ctx, repo)
            }
        }
    }
}
