/*
 * Stores one call to a composable so it can be replayed later as a (Composer, Int) -> Unit, with
 * the same arguments each time. Each typed secondary constructor moves its composable's named
 * parameters into eight untyped slots plus one Boolean, and fixes the mode. The other constructors
 * take the mode from the caller. invoke reads mode, casts the slots back into that composable's
 * parameter order and calls it with the stored default flags. The slot order and the casts in
 * invoke must change together, or arguments reach the wrong parameter or fail to cast.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Chip
import androidx.compose.material.ChipColors
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.SingleRowTopAppBar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.AlternativeReplacementBottomSheet
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.base.BaseViewModel
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.navigation.HomeScreenDestination
import com.oblavan.home.search.view.SearchLandingScreenDestination
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Re-invokes one of several composables with the arguments captured at the first call.
 * [mode] selects the composable; the captured arguments are kept in the order most of these
 * composables take them, so what each one holds depends on [mode].
 */
internal class ComposeSlotContent private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Mode 2 puts titleTextStyle in first and modifier in second. centeredTitle goes in flag,
     * navigationIcon, windowInsets, colors and scrollBehavior go in third to sixth, title goes in
     * seventh and actions goes in eighth.
     */
    constructor(
        modifier: Modifier?,
        title: (@Composable () -> Unit)?,
        titleTextStyle: TextStyle?,
        centeredTitle: Boolean,
        navigationIcon: (@Composable () -> Unit)?,
        actions: (@Composable RowScope.() -> Unit)?,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors?,
        scrollBehavior: TopAppBarScrollBehavior?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        2, titleTextStyle, modifier, centeredTitle, navigationIcon, windowInsets, colors, scrollBehavior, title,
        actions, changedFlags, defaultFlags
    )

    /**
     * The caller chooses the mode. The mode-6 and default branches of invoke read viewModel from
     * first, viewState from second, viewEffect from third and navController from fourth, with
     * isOnline in flag.
     */
    constructor(
        viewModel: BaseViewModel?,
        viewState: Any?,
        viewEffect: Flow<*>?,
        navController: NavController?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        isOnline: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
        mode: Int,
    ) : this(
        mode, viewModel, viewState, isOnline, viewEffect, navController, fifth, sixth, seventh, eighth, changedFlags,
        defaultFlags
    )

    /**
     * The caller's order matches the slot order exactly. The mode-0 and mode-4 branches read it
     * that way, and both take a function in eighth.
     */
    constructor(
        first: Any?,
        modifier: Modifier?,
        flag: Boolean,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Function<*>?,
        changedFlags: Int,
        defaultFlags: Int,
        mode: Int,
    ) : this(mode, first, modifier, flag, third, fourth, fifth, sixth, seventh, eighth, changedFlags, defaultFlags)

    /**
     * Mode 5 moves onBack to first and onButtonClick to eighth, so the six strings sit in second
     * to seventh in their parameter order. isLoading goes in flag.
     */
    constructor(
        title: String?,
        subTitle: String?,
        inputFieldLabel: String?,
        inputFieldHint: String?,
        inputFieldName: String?,
        buttonText: String?,
        onBack: (() -> Unit)?,
        onButtonClick: (() -> Unit)?,
        isLoading: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        5, onBack, title, isLoading, subTitle, inputFieldLabel, inputFieldHint, inputFieldName, buttonText,
        onButtonClick, changedFlags, defaultFlags
    )

    /**
     * Mode 1 follows the common layout: onClick in first, modifier in second, interactionSource in
     * third. text goes to seventh and contentPadding to eighth, and invoke reads them from there.
     */
    constructor(
        text: (@Composable () -> Unit)?,
        onClick: (() -> Unit)?,
        modifier: Modifier?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        enabled: Boolean,
        colors: MenuItemColors?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        1, onClick, modifier, enabled, interactionSource, leadingIcon, trailingIcon, colors, text, contentPadding,
        changedFlags, defaultFlags
    )

    /**
     * Mode 3 uses the same click, modifier and interaction layout as mode 1. label goes in
     * seventh, colors in eighth and selected in flag.
     */
    constructor(
        label: (@Composable () -> Unit)?,
        selected: Boolean,
        onClick: (() -> Unit)?,
        modifier: Modifier?,
        icon: (@Composable () -> Unit)?,
        badge: (@Composable () -> Unit)?,
        shape: Shape?,
        colors: NavigationDrawerItemColors?,
        interactionSource: MutableInteractionSource?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        3, onClick, modifier, selected, interactionSource, shape, icon, badge, label, colors, changedFlags,
        defaultFlags
    )

    /**
     * Casts on these slots are unchecked. A null slot passes through as null, and a slot of
     * another class throws ClassCastException when the composable is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument from the runtime is ignored. The stored changedFlags get bit 0 set,
        // which Compose reads as a forced recomposition; 6 becomes 7, and 7 stays 7. The result
        // goes through updateChangedFlags before every call below.
        val forcedChanged = changedFlags or 1
        // Modes 0 to 6 each pick one composable, and any other value falls to the search landing
        // branch.
        when (mode) {
            0 -> {
                // Chip takes the slots in storage order: onClick, modifier, enabled flag,
                // interaction source, shape, border, colors, then the two content lambdas.
                Chip(
                    first as (() -> Unit)?,
                    second as Modifier?,
                    flag,
                    third as MutableInteractionSource?,
                    fourth as Shape?,
                    fifth as BorderStroke?,
                    sixth as ChipColors?,
                    seventh as (@Composable () -> Unit)?,
                    eighth as (@Composable RowScope.() -> Unit)?,
                    composer,
                    updateChangedFlags(forcedChanged),
                    defaultFlags
                )
            }

            1 -> {
                // DropdownMenuItem takes text first, so seventh is read before first. This mirrors
                // the typed constructor that stored text there.
                DropdownMenuItem(
                    seventh as (@Composable () -> Unit)?,
                    first as (() -> Unit)?,
                    second as Modifier?,
                    fourth as (@Composable () -> Unit)?,
                    fifth as (@Composable () -> Unit)?,
                    flag,
                    sixth as MenuItemColors?,
                    eighth as PaddingValues?,
                    third as MutableInteractionSource?,
                    composer,
                    updateChangedFlags(forcedChanged),
                    defaultFlags
                )
            }

            2 -> {
                // SingleRowTopAppBar takes the modifier first, then title and text style. That is
                // why second, seventh and first are read in that order.
                SingleRowTopAppBar(
                    second as Modifier?,
                    seventh as (@Composable () -> Unit)?,
                    first as TextStyle?,
                    flag,
                    third as (@Composable () -> Unit)?,
                    eighth as (@Composable RowScope.() -> Unit)?,
                    fourth as WindowInsets?,
                    fifth as TopAppBarColors?,
                    sixth as TopAppBarScrollBehavior?,
                    composer,
                    updateChangedFlags(forcedChanged),
                    defaultFlags
                )
            }

            3 -> {
                // NavigationDrawerItem takes label and selected before onClick, so seventh and
                // flag come before first; the shape from fourth is passed after icon and badge.
                NavigationDrawerItem(
                    seventh as (@Composable () -> Unit)?,
                    flag,
                    first as (() -> Unit)?,
                    second as Modifier?,
                    fifth as (@Composable () -> Unit)?,
                    sixth as (@Composable () -> Unit)?,
                    fourth as Shape?,
                    eighth as NavigationDrawerItemColors?,
                    third as MutableInteractionSource?,
                    composer,
                    updateChangedFlags(forcedChanged),
                    defaultFlags
                )
            }

            4 -> {
                // The WebView slots stay in storage order. fourth and fifth are the two WebView
                // callbacks, sixth and seventh are the clients, and eighth is the factory that
                // builds the WebView from a Context.
                WebView(
                    first as WebViewState?,
                    second as Modifier?,
                    flag,
                    third as WebViewNavigator?,
                    fourth as ((android.webkit.WebView) -> Unit)?,
                    fifth as ((android.webkit.WebView) -> Unit)?,
                    sixth as AccompanistWebViewClient?,
                    seventh as AccompanistWebChromeClient?,
                    eighth as ((android.content.Context) -> android.webkit.WebView)?,
                    composer,
                    updateChangedFlags(forcedChanged),
                    defaultFlags
                )
            }

            5 -> {
                // second to seventh are the six strings, and the two callbacks follow: first
                // (onBack), then eighth (onButtonClick), with the loading flag last.
                AlternativeReplacementBottomSheet(
                    second as String?,
                    third as String?,
                    fourth as String?,
                    fifth as String?,
                    sixth as String?,
                    seventh as String?,
                    first as (() -> Unit)?,
                    eighth as (() -> Unit)?,
                    flag,
                    composer,
                    updateChangedFlags(forcedChanged),
                    defaultFlags
                )
            }

            6 -> {
                // Both screen destinations take the same first four slots (view model, view
                // states, effect flow, NavController) and then the flag last. Only the types of
                // fifth to eighth differ between them.
                HomeScreenDestination(
                    first as HomeViewModel?,
                    second as HomeViewStates?,
                    third as Flow<*>?,
                    fourth as NavController?,
                    fifth as SnackbarHostState?,
                    sixth as MutableState<String>?,
                    seventh as BaseComponentState?,
                    eighth as PaymentYiroDestination?,
                    flag,
                    composer,
                    updateChangedFlags(forcedChanged),
                    defaultFlags
                )
            }

            else -> {
                // Any unlisted mode lands here, including negative values and values above 6.
                SearchLandingScreenDestination(
                    first as SearchLandingViewModel?,
                    second as SearchLandingViewStates?,
                    third as Flow<*>?,
                    fourth as NavController?,
                    fifth as DrawerState?,
                    sixth as CoroutineScope?,
                    seventh as SLPArgumentDataModel?,
                    eighth as PLPLandingEnum?,
                    flag,
                    composer,
                    updateChangedFlags(forcedChanged),
                    defaultFlags
                )

            }
        }
    }
}
