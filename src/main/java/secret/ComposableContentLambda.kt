/*
 * Stores the arguments for one of two composable calls and makes that call when invoked with a
 * Composer. Each constructor fills the same nine Any? slots, plus flag and changed, with a
 * different set of values and records which set it used in mode. invoke then casts the slots back
 * and calls CatalogScreenDestination for mode 0 or ClientsListComposable otherwise. The casts only
 * hold because mode, fixed at construction, decides which type every slot contains.
 */
package secret

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.oblavan.category.intents.CatalogViewStates
import com.oblavan.category.navigation.CatalogScreenDestination
import com.oblavan.category.viewmodels.CatalogViewModel
import com.oblavan.clients.clients.presentation.view.ClientsListComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ComposableContentLambda : Function2<Composer, Int, Unit> {

    // 0: catalog screen, 1: clients list
    @JvmField
    val mode: Int

    /**
     * In each Any? slot, mode 0 stores the catalog value named first and mode 1 stores the
     * clients-list value named second.
     */
    @JvmField
    val contextOrList: Any?

    @JvmField
    val viewModelOrPadding: Any?

    @JvmField
    val viewStatesOrAction: Any?

    @JvmField
    val flowOrHandler: Any?

    @JvmField
    val navControllerOrText: Any?

    @JvmField
    val drawerStateOrAction: Any?

    @JvmField
    val scopeOrAction: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val snackbarOrHandler: Any?

    @JvmField
    val eventStateOrHandler: Any?

    @JvmField
    val changed: Int

    /**
     * The parameters arrive in the order CatalogScreenDestination takes them, without the
     * composer; forHomeScreen lands in flag.
     */
    constructor(
        context: Context,
        model: CatalogViewModel,
        localCatalogPageModel: CatalogViewStates,
        pagerFlow: Flow<*>,
        navController: NavController,
        drawerState: DrawerState,
        scope: CoroutineScope,
        forHomeScreen: Boolean,
        snackbarHostState: SnackbarHostState,
        isEventPresent: MutableState<Boolean>,
        changed: Int
    ) {
        mode = 0
        contextOrList = context
        viewModelOrPadding = model
        viewStatesOrAction = localCatalogPageModel
        flowOrHandler = pagerFlow
        navControllerOrText = navController
        drawerStateOrAction = drawerState
        scopeOrAction = scope
        flag = forHomeScreen
        snackbarOrHandler = snackbarHostState
        eventStateOrHandler = isEventPresent
        this.changed = changed
    }

    /**
     * The slots follow ClientsListComposable's argument order, with the three actions and three
     * handlers spread over the Any? slots as their names show.
     */
    constructor(
        items: List<*>,
        paddingValues: PaddingValues,
        firstAction: () -> Unit,
        firstHandler: (Nothing) -> Unit,
        text: String,
        flag: Boolean,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        secondHandler: (Nothing) -> Unit,
        thirdHandler: (Nothing) -> Unit,
        changed: Int
    ) {
        mode = 1
        contextOrList = items
        viewModelOrPadding = paddingValues
        viewStatesOrAction = firstAction
        flowOrHandler = firstHandler
        navControllerOrText = text
        this.flag = flag
        drawerStateOrAction = secondAction
        scopeOrAction = thirdAction
        snackbarOrHandler = secondHandler
        eventStateOrHandler = thirdHandler
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Any mode other than 0 goes to the clients list, though the constructors only ever set 0
        // or 1.
        when (mode) {
            0 -> CatalogScreenDestination(
                contextOrList as Context,
                viewModelOrPadding as CatalogViewModel,
                viewStatesOrAction as CatalogViewStates,
                flowOrHandler as Flow<Nothing>,
                navControllerOrText as NavController,
                drawerStateOrAction as DrawerState,
                scopeOrAction as CoroutineScope,
                flag,
                snackbarOrHandler as SnackbarHostState,
                eventStateOrHandler as MutableState<Boolean>,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> ClientsListComposable(
                contextOrList as List<Nothing>,
                viewModelOrPadding as PaddingValues,
                viewStatesOrAction as () -> Unit,
                flowOrHandler as (Any?) -> Unit,
                navControllerOrText as String,
                flag,
                drawerStateOrAction as () -> Unit,
                scopeOrAction as () -> Unit,
                snackbarOrHandler as (Any?) -> Unit,
                eventStateOrHandler as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
