/*
 * Builds the main screen: a modal navigation drawer around the screen body, followed by overlays
 * for an app walkthrough on the home route, a full-screen dim layer, a logout dialog, a progress
 * indicator, snackbars, bottom sheets and a no-internet dialog. The snackbar and bottom-sheet
 * content lives in remembered states that are handed, along with the view model, to
 * UiEventCollector inside a launched effect. The view model's visibility flags then decide which
 * overlay is composed and which of those stored values it reads. A nested scroll connection turns
 * scrolling into a clamped vertical offset for the bottom bar, and that offset is passed into the
 * body.
 */
package com.oblavan.baseline.ui.main.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainViewStates
import com.oblavan.baseline.ui.main.ui.appwalkthrough.AppWalkthroughContainer
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil
import com.oblavan.capabilities.network.rest.RefreshDataLoadingChannel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.showNavigationDrawer
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericSnackBarComponentWithOverlay
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.CommonSnackBarImageComponent
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.AlternativeReplacementBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.BottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.MultiBillingTermsBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.SuggestAIProductBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.bottom_bar_height
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData
import com.oblavan.capabilities.util.BestEarningsBottomSheetData
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.emptyValue
import kotlinx.coroutines.CoroutineScope
import secret.BottomSheetDismissAction
import secret.MainScreenDrawerContent
import secret.HandleNoInternetAction
import secret.MainScreenContentLambda2
import secret.ClearSessionAction
import secret.ResetLogoutState
import secret.UiEventCollector
import secret.HideSnackBarAction2
import secret.HideSnackBarAction3
import secret.hideSnackBarAction
import secret.ShowNormalBottomSheetAction
import secret.AlternativeBottomSheetClickAction
import secret.BottomSheetDismissAction2
import secret.BestEarningsDismissAction
import secret.CloseBestEarningsSheetLambda
import secret.ShowBestEarningsSheetAction
import secret.ViewMoreClickAction2
import secret.BottomSheetDismissAction3
import unnamed.LogoutDialog

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MainScreenContent(
    navController: NavHostController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    selectedCountry: MutableState<CountryDataPreferenceV2>,
    baseComponentState: BaseComponentState,
    viewModel: MainViewModel,
    analyticsWrapper: AnalyticsWrapper,
    data: NavigationData?,
    startDestination: MutableState<String>,
    viewState: MainViewStates.LoadedData,
    mainIntent: (MainIntent) -> Unit,
    stringRepository: StringRepository,
    consultoraUtils: ConsultoraUtils,
    groupPermissionsOnceUseCaseFlagEnabled: Boolean,
    yiroDestination: PaymentYiroDestination,
) {
    // These holders survive recomposition but are reset when the composable leaves composition.
    // The same MutableState objects are passed to UiEventCollector and to several action helpers
    // below, so any write through them recomposes this function and changes what the overlays
    // show.
    val snackBarText = remember { mutableStateOf("") }
    val productImageUrl = remember { mutableStateOf<String?>("") }
    // Starts as the check-circle drawable. The success snackbar also falls back to this icon when
    // the holder is null.
    val pairActionResult = remember { mutableStateOf<Int?>(R.drawable.ic_check_circle) }
    // Because this starts as the product-image type, a snackbar shown before any other type is
    // stored uses the image component branch.
    val snackBarType = remember { mutableStateOf<SnackBarType?>(SnackBarType.PRODUCT_IMAGE_SNACK_BAR) }
    val bottomSheetTitle = remember { mutableStateOf("") }
    val bottomSheetSubTitle = remember { mutableStateOf("") }
    val footerImageUrl = remember { mutableStateOf("") }
    val logoImageUrl = remember { mutableStateOf<String?>("") }
    val bottomSheetType = remember { mutableStateOf(BottomSheetTypeEnum.NORMAL_POP_UP) }
    val bottomSheetPosition = remember { mutableStateOf(Int.emptyValue()) }
    val barColor = remember { mutableStateOf<Color?>(null) }
    // Both CTA actions start as empty lambdas rather than null, even though the type allows null.
    // They reach the default bottom sheet only through its dismiss helpers.
    val secondaryCTAPressAction: MutableState<(() -> Unit)?> = remember { mutableStateOf({}) }
    val secondaryCTA = remember { mutableStateOf("") }
    val primaryCTAPressAction: MutableState<(() -> Unit)?> = remember { mutableStateOf({}) }
    val alternativeReplacementBottomSheetData =
        remember { mutableStateOf(AlternativeReplacementBottomSheetData()) }

    val bestEarningsBottomSheetData =
        remember { mutableStateOf(BestEarningsBottomSheetData()) }
    val topSpacing = remember {
        mutableStateOf<Dp?>(
            zeroInternalSpacing
        )
    }

    // Scroll deltas arrive in pixels, so the bar height is converted with the current density and
    // rounded to whole pixels. For example, a 56.dp height at density 2.0 gives 112f.
    val navigationBarHeightPx = with(LocalDensity.current) { bottom_bar_height.roundToPx().toFloat() }
    // Bar offset in pixels: 0 means fully shown and minus the bar height means fully hidden.
    val offsetY = remember { mutableStateOf(0f) }
    // This host state goes only into the body; the snackbars below use a separate one.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarMessage = remember { mutableStateOf("") }
    val context = LocalContext.current
    val bottomSheetVisibleDebounce = remember { mutableStateOf(false) }
    val debounceMessage = remember { mutableStateOf("") }
    // The connection is created once, so its clamp keeps the pixel height computed in the first
    // composition.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Moves the bottom bar with the scroll, kept between fully hidden and fully shown.
                val newOffset = (offsetY.value + available.y).coerceIn(
                    -navigationBarHeightPx,
                    0f
                )
                // Worked example with a 112f bar: from -80, a scroll of -50 gives -130, which is
                // clamped to -112. A later scroll of +30 moves it to -82.
                offsetY.value = newOffset
                // Returning zero consumes none of the scroll, so the child content still scrolls
                // by the full amount while the bar only follows along.
                return Offset.Zero
            }
        }
    }

    // Each new value from the channel recomposes both the drawer content and the body, since both
    // receive it.
    val isRefreshDataLoading by RefreshDataLoadingChannel.observer().collectAsState()

    // gesturesEnabled only controls swiping. The drawer can still be opened or closed in code
    // through drawerState.
    ModalNavigationDrawer(
        drawerContent = {
            MainScreenDrawerContent(
                isRefreshDataLoading,
                drawerState,
                coroutineScope,
                data,
                selectedCountry,
                viewState,
                mainIntent,
                stringRepository,
                consultoraUtils,
                analyticsWrapper,
                groupPermissionsOnceUseCaseFlagEnabled
            )
        },
        drawerState = drawerState,
        gesturesEnabled = showNavigationDrawer(navController)
    ) {
        // The call's result is invoked right away by the trailing (), and a fresh instance is
        // built on every recomposition of the drawer content.
        MainScreenContentLambda2(nestedScrollConnection, isRefreshDataLoading, baseComponentState, coroutineScope, drawerState, navController, analyticsWrapper, data, viewModel, stringRepository, bottomSheetVisibleDebounce, selectedCountry, debounceMessage, bottom_bar_height, offsetY, consultoraUtils, snackbarHostState, snackbarMessage, startDestination, yiroDestination)()
    }


    // Comparing with == true means a null flag hides the walkthrough. It appears only while the
    // current back stack entry's route is "home_route".
    if (AppWalkthroughUtil.showAppWalkthrough == true && navController.currentBackStackEntry?.destination?.route.getValueOrEmpty() == "home_route") {
        // Skipping (or scrolling past the last page) ends the walkthrough for good; each page shown
        // sends the pop-up event. Both callbacks are rebuilt only when mainIntent changes.
        AppWalkthroughContainer(
            remember(mainIntent) {
                { mainIntent(MainIntent.UpdateAppWalkthroughStatus) }
            },
            bottom_bar_height,
            remember(mainIntent) {
                { mainIntent(MainIntent.TriggerPopUpViewedEvent) }
            },
        )
    }


    // While overlayVisibility is true, this box covers the whole screen with a translucent color.
    if (viewModel.overlayVisibility.value) {
      Box(modifier = Modifier.fillMaxSize().background(Color(0x66000000)))
    }

    // The dialog's visibility comes from showLogoutDialog. The reset helper is built from the view
    // model, and the clear-session helper from mainIntent and the context.
    LogoutDialog(
        viewModel.showLogoutDialog.value,
        ResetLogoutState(viewModel),
        ClearSessionAction(mainIntent, context))

    // Visibility is read straight from the view model, and the snackbar block below can set it to
    // false.
    RoundedCircularProgressBarComponent(
        viewModel.circularBarVisibility.value
    )
    // This is a second host state, distinct from the one given to the body. It is shared by
    // UiEventCollector and every snackbar branch below.
    val snackBarHostState = remember { SnackbarHostState() }
    // The constant key starts the block once, when this composable enters composition.
    // Recomposition does not restart it, and it is cancelled when the composable leaves. It
    // captures the holders and view model from that first run.
    LaunchedEffect(true) {
        UiEventCollector(
            snackBarHostState,
            snackBarText,
            productImageUrl,
            pairActionResult,
            topSpacing,
            snackBarType,
            bottomSheetTitle,
            bottomSheetSubTitle,
            footerImageUrl,
            logoImageUrl,
            bottomSheetType,
            bottomSheetPosition,
            barColor,
            secondaryCTAPressAction,
            secondaryCTA,
            primaryCTAPressAction,
            alternativeReplacementBottomSheetData,
            bestEarningsBottomSheetData,
            viewModel
        )

    }

    // While any snackbar is flagged visible, this writes false to the progress bar flag during
    // composition. The write repeats on every recomposition for as long as the flag holds.
    if (viewModel.snackBarVisibility.value) {
        viewModel.circularBarVisibility.value = false
        // A null type, or any type not listed here, composes nothing, even though
        // snackBarVisibility stays true.
        when (snackBarType.value) {
            // Both types share the image component. A null image URL becomes an empty string
            // through orEmpty, and the message is passed as the holder itself rather than its
            // current value.
            SnackBarType.PRODUCT_IMAGE_SNACK_BAR, SnackBarType.TEXT_SNACK_BAR -> {
                CommonSnackBarImageComponent(
                    hostState = snackBarHostState,
                    message = snackBarText,
                    textColor = text_black,
                    imageUrl = productImageUrl.value.orEmpty(),
                    onClick = HideSnackBarAction2(viewModel)
                )
            }

            // The icon falls back to the check-circle drawable when pairActionResult is null.
            SnackBarType.SUCCESS_SNACK_BAR -> {
                GenericSnackBarComponentWithOverlay(
                    hostState = snackBarHostState,
                    message = snackBarText,
                    color = text_success_green,
                    icon = pairActionResult.value ?: R.drawable.ic_check_circle,
                    onClick = HideSnackBarAction3(viewModel)
                )
            }

            // No icon is passed here, so the component's default parameter value applies.
            SnackBarType.ERROR_SNACK_BAR -> {
                GenericSnackBarComponentWithOverlay(
                    hostState = snackBarHostState,
                    message = snackBarText,
                    color = text_error_red,
                    onClick = hideSnackBarAction(viewModel)
                )
            }

            else -> {}
        }

    }

    // Branch order matters. The multi-billing case checks the locally stored bottomSheetType,
    // while the next two check the view model's bottomSheetType. A stored multi-billing type
    // therefore wins over whatever the view model holds.
    if (viewModel.bottomSheetVisibility.value.visibility) {
        when {
            bottomSheetType.value == BottomSheetTypeEnum.MULTI_BILLING_TERMS_POP_UP -> {
                // Sent once each time this branch enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    mainIntent(MainIntent.TriggerPopUpViewedEvent)
                }
                // The text shown comes from logoImageUrl, with null turned into an empty string.
                // The dismiss helper also receives the bottomSheetType holder.
                MultiBillingTermsBottomSheet(
                    message = logoImageUrl.value.orEmpty(),
                    onDismiss = ShowNormalBottomSheetAction(viewModel, bottomSheetType)
                )
            }

            viewModel.bottomSheetVisibility.value.bottomSheetType == BottomSheetTypeEnum.BOTTOMSHEET_ALTERNATIVE_REPLACEMENT -> {
                // The six display fields are read from the holder's current value. The click and
                // dismiss helpers receive the holder itself.
                AlternativeReplacementBottomSheet(
                    alternativeReplacementBottomSheetData.value.bottomSheetTitle,
                    alternativeReplacementBottomSheetData.value.bottomSheetSubTitle,
                    alternativeReplacementBottomSheetData.value.bottomSheetOriginalImage,
                    alternativeReplacementBottomSheetData.value.bottomSheetReplacementImage,
                    alternativeReplacementBottomSheetData.value.bottomSheetOriginalProductName,
                    alternativeReplacementBottomSheetData.value.bottomSheetReplacementProductName,
                    AlternativeBottomSheetClickAction(viewModel, alternativeReplacementBottomSheetData),
                    BottomSheetDismissAction2(viewModel, alternativeReplacementBottomSheetData),
                    alternativeReplacementBottomSheetData.value.isCancelCTAVisible
                )

            }

            viewModel.bottomSheetVisibility.value.bottomSheetType == BottomSheetTypeEnum.BOTTOMSHEET_BEST_EARNINGS -> {
                // ViewMoreClickAction2 is remembered once each time this branch enters
                // composition. The other three helpers are rebuilt on every recomposition.
                SuggestAIProductBottomSheet(
                    bestEarningsBottomSheetData.value.oldPrice,
                    bestEarningsBottomSheetData.value.oldProfit,
                    bestEarningsBottomSheetData.value.newPrice,
                    bestEarningsBottomSheetData.value.newProfit,
                    bestEarningsBottomSheetData.value.headerMessage,
                    bestEarningsBottomSheetData.value.previousAddedImageUrl,
                    bestEarningsBottomSheetData.value.existingOfferImageUrl,
                    bestEarningsBottomSheetData.value.existingOfferDescription,
                    bestEarningsBottomSheetData.value.bestEarningOfferImageUrl,
                    bestEarningsBottomSheetData.value.bestEarningOfferDescription,
                    BestEarningsDismissAction(viewModel, bestEarningsBottomSheetData),
                    CloseBestEarningsSheetLambda(viewModel, bestEarningsBottomSheetData),
                    ShowBestEarningsSheetAction(viewModel, bestEarningsBottomSheetData),
                    remember { ViewMoreClickAction2(bestEarningsBottomSheetData) }
                )

            }

            else -> {
                // This default branch handles NORMAL_POP_UP and any other type not matched above.
                // The primary CTA action goes to BottomSheetDismissAction3, and the secondary one
                // goes to BottomSheetDismissAction.
                BottomSheet(
                    bottomSheetPosition.value,
                    bottomSheetTitle.value,
                    bottomSheetSubTitle.value,
                    logoImageUrl.value.orEmpty(),
                    footerImageUrl.value,
                    barColor.value,
                    bottomSheetType.value,
                    BottomSheetDismissAction3(viewModel, primaryCTAPressAction),
                    BottomSheetDismissAction(viewModel, secondaryCTAPressAction),
                    secondaryCTA.value
                )
            }
        }
    }

    // This reads LocalContext again, shadowing the outer context. The dialog is always passed
    // true, so whether it shows depends only on showNoInternet.
    if (viewModel.showNoInternet.value) {
        val context = LocalContext.current
        NoInternetDialog(true, HandleNoInternetAction(mainIntent, context))
    }
}
