/*
 * Renders the checkout order screen from a loaded order state: a multi-billing date header, a
 * title row with a back button, a lazy list filled by CheckoutOrderContent, a bottom totals card,
 * and many conditional bottom sheets and popups composed after the main column. Data flows one
 * way. Flags, texts and amounts are read from state.data and the view model, and user actions go
 * back as OrderIntent values through userIntent. The exceptions are a few remembered local toggles
 * (cart summary sheet, billing date confirmation, delete confirmation) and two view model fields
 * the screen writes directly: condition and selectedBillingDateIndexState. EmptyCart and
 * TotalCartValueCard are stateless helpers that take their values and click handlers from the
 * caller.
 */
package com.oblavan.order.view

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.reusableComponents.ConfirmDeleteBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.BackButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelector
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.sextuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.util.CommonExtensions.toTitleCase
import com.oblavan.capabilities.util.Constants
import com.oblavan.capabilities.util.DateUtils
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.models.MilestoneElement
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.models.PedidoSummaryLabelsDataModel
import com.oblavan.order.view.elements.MultiBillingDateChangeBottomSheet
import com.oblavan.order.view.elements.MultiBillingHeader
import com.oblavan.order.view.elements.PedidoReminderBubble
import com.oblavan.order.view.elements.ReservationPopup
import com.oblavan.order.view.popups.LoyaltyProgramPopUpScreen
import com.oblavan.order.view.popups.ReservationSuccessPopup
import com.oblavan.order.view.popups.ReviewPendingOrdersBottomSheet
import com.oblavan.order.view.popups.SuggestedCartPopup
import com.oblavan.order.viewmodels.OrderViewModel
import secret.CheckoutOrderContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the whole checkout screen for one loaded state and recomposes when state, the collected
 * search flow or other read Compose state changes. Local toggles keep their values across
 * recompositions only because they are wrapped in remember. They reset when this composable leaves
 * composition.
 */
@Composable
fun CheckOutOrderScreen(
    state: OrderViewStates.LoadedData,
    viewModel: OrderViewModel,
    userIntent: (OrderIntent) -> Unit,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val data: OrderScreenDataModel = state.data
    // collectAsState turns the view model's search flow into Compose state, so each new search
    // string recomposes the screen and is passed to CheckoutOrderContent as searchVal.
    val searchVal = viewModel.searchString.collectAsState().value
    // Opened by tapping the totals card and closed by the summary sheet's cancel or reserve
    // actions. It never goes through the view model.
    val showCartPopUpToggle = remember { mutableStateOf(false) }
    // Set only from the header's date click when the first order is already processed. It asks for
    // confirmation before the billing date change intent is sent.
    val showBillingChangePopUp = remember { mutableStateOf(false) }
    // The same MutableState object goes to both BackButton and CheckoutOrderContent, so a value
    // written by either one is seen by the other on the next recomposition.
    val profitTabToggle = remember { mutableStateOf("Comming for Checkout") }
    val orderLarensSummaryTabsVisible = remember { mutableStateOf(true) }
    // This flag and addedProductData below are passed together to CheckoutOrderContent. The delete
    // confirmation sheet reads both when the flag is true.
    val confirmDeletePopUpToggle = remember { mutableStateOf(false) }
    val addedProductData = remember { mutableStateOf(OrderListItem()) }
    // This is the nullable pedidoGetResponseData. Further down it serves only as the source of the
    // cart and profit totals for the bottom card.
    val orderNo = state.data.pedidoGetResponseData

    val listState = rememberLazyListState()
    // The constant LaunchedEffect key means the scroll to the top runs once each time this branch
    // enters composition, not on every recomposition. If hasObservations turns false and later
    // true again, the effect leaves composition, is cancelled and launches again.
    if (state.data.hasObservations) {
        LaunchedEffect(true) {
            listState.scrollToItem(0)
        }
    }
    val focusManager = LocalFocusManager.current

    // The program location is cast to String where it is passed to the list content below, and the
    // reservation flag is cast to Boolean before the reservation popup is shown.
    val reservationDataPopUpVisible = viewModel.condition.value
    val location = viewModel.codigoProgram.value
    val isNewConsultora: Int = viewModel.newConsultora.value
    val currentFirstVisibleItemIndex = listState.firstVisibleItemIndex

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        // Visibility is owned by the state, not by a local flag, so dismissing only sends
        // HideUnderMinimumAmountWarningBottomSheet and the sheet disappears once the view model
        // clears the flag.
        if (data.isUnderMinimumAmountWarningBottomSheetVisible) {
            UnderMinimumAmountBottomSheet(
                bottomSheetTitle = data.bottomSheetTitle,
                bottomSheetSubTitle = data.bottomSheetSubTitle,
                bottomSheetDesc = data.bottomSheetDesc,
                onDismissRequest = {
                    userIntent(OrderIntent.HideUnderMinimumAmountWarningBottomSheet)
                },
            )
        }

        if (showCartPopUpToggle.value) {

            // The labels are assembled here because stringResource is composable and must be
            // called during composition. Chile swaps in its own catalog and retroactive discount
            // labels. Four texts (terms 4, multi-billing discount, reserve button, and the sheet's
            // dynamic parts) come from data, not from resources.
            val summaryLabelsData = PedidoSummaryLabelsDataModel(
                sheetTitle = stringResource(id = R.string.pedido_summary_sheet_title),
                offersLabel = stringResource(id = R.string.offers),
                totalPurchaseLabel = stringResource(id = R.string.total_purchase),
                catalogDiscountLabel = if (state.data.isCountryChile) {
                    stringResource(id = R.string.catalog_discount_label_cl)
                } else {
                    stringResource(id = R.string.catalog_discount_label)
                },
                retroactiveDiscountLabel = if (state.data.isCountryChile) {
                    stringResource(id = R.string.retroactive_discount_label_cl)
                } else {
                    stringResource(id = R.string.retroactive_discount_label)
                },
                totalAmountToPayLabel = stringResource(id = R.string.total_amount_to_pay),
                profitLabel = stringResource(id = R.string.profit),

                catalogLabel = stringResource(id = R.string.summary_catalog),
                magazineDigitalOffersLabel = stringResource(id = R.string.magazine_digital_offers),
                newProgramLabel = stringResource(id = R.string.new_program),
                multiPedidoProfitLabel = stringResource(id = R.string.multipedido),

                totalProfitLabel = stringResource(id = R.string.total_profit),
                termsCondition1 = stringResource(id = R.string.terms_condition_1),
                termsCondition2 = stringResource(id = R.string.terms_condition_2),
                catalogCondition = stringResource(id = R.string.catalog_condition_cl),
                retroactiveDiscountCondition1 = stringResource(id = R.string.mb_discount_condition_1),

                retroactiveDiscountCondition2 = stringResource(id = R.string.mb_discount_condition_2),
                termsCondition3 = stringResource(id = R.string.terms_condition_3),
                termsCondition4 = data.bottomSheetTermsCondition4,
                reviewFirstOrderText = stringResource(id = R.string.review_first_order),
                multiBillingDiscountText = data.bottomSheetMultiBillingDiscountText,
                reserveButtonLabel = data.bottomSheetReserveButtonText
            )

            // Reserve closes the sheet locally before sending ReserveOrder, so the sheet is not
            // left open over whatever the reservation flow shows next.
            PedidoSummaryBottomSheet(
                pedidoSummaryLabels = summaryLabelsData,
                offersCount = state.data.totalProducts,
                orderSummary = state.data.orderSummary,
                isRetroactiveDiscActive = state.data.isRetroactiveDiscActive,
                isMultiPedido = state.data.isMultiBillingUser,
                onCancel = {
                    showCartPopUpToggle.value = false
                },
                onReserveButtonClick = {
                    showCartPopUpToggle.value = false
                    userIntent(OrderIntent.ReserveOrder)
                }
            )
        }

        val currentBillingDate = data.multiBillingDates
        // The tapped index is stored on the view model first because the confirmation sheet's
        // onAccept reads it back later. Once the first order is processed, a date change needs
        // that confirmation. Otherwise ChangeMultiBillingDate is sent at once with the index.
        MultiBillingHeader(
            currentBillingDate,
            onDateClickToggle = { index ->
                viewModel.selectedBillingDateIndexState = index
                if (state.data.isFirstOrderProcessed) {
                    showBillingChangePopUp.value = true
                } else {
                    userIntent(OrderIntent.ChangeMultiBillingDate(index))
                }
            },
            onTitleClick = { userIntent(OrderIntent.ShowMultiBillingPopup) }
        )

        Column(
            modifier = Modifier
                .background(bg_color)
                .padding(couple_internal_spacing)
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Focus is cleared first so any open text field loses focus. Then the button
                // either closes the search overlay or opens the navigation drawer.
                // DrawerState.open is a suspend function, so it runs in the supplied
                // coroutineScope.
                BackButton(
                    state = profitTabToggle,
                    onClick = {
                        focusManager.clearFocus()
                        if (data.cuvSearchScreenVisibility) {
                            userIntent(OrderIntent.CloseCheckoutSearchScreen)
                        } else {
                            coroutineScope.launch { drawerState.open() }
                        }
                    }
                )

                Spacer(modifier = Modifier.width(couple_internal_spacing))

                // The title is enterOrderText followed by a space and the campaign name, limited
                // to a single line.
                Text(
                    text = data.enterOrderText + " ${data.campaignName}", modifier = Modifier
                        .fillMaxWidth()
                        .semantics { },
                    maxLines = 1,
                    style = montserratH6.copy(color = text_black),
                )
            }
        }

        // BottomCenter alignment lets the reminder bubble overlay the bottom of the list and
        // totals area, not push them up.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // weight(1f) gives the list only the height left after the totals card, so the
                // card stays pinned below the scrolling content.
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                ) {

                        // CheckoutOrderContent returns a function that is invoked right away with
                        // the LazyColumn's LazyListScope receiver, so every list item it declares
                        // becomes part of this list.
                        CheckoutOrderContent(
                            data,
                            orderLarensSummaryTabsVisible,
                            state,
                            userIntent,
                            keyboardController,
                            searchVal,
                            profitTabToggle,
                            location as String,
                            addedProductData,
                            confirmDeletePopUpToggle,
                            viewModel,
                            focusManager
                        )(this)
                }

                // The totals card is hidden while the search overlay is open and when no order
                // response exists.
                if (!data.cuvSearchScreenVisibility && orderNo != null) {
                    // Both totals come through safe calls. If either orderSummary section or
                    // either total is null, no card is drawn. For example, a purchase total with a
                    // null profit total shows nothing.
                    val totalCartValue = orderNo.orderSummary?.totales?.compraTotal
                    val totalProfitValue = orderNo.orderSummary?.ganancia?.gananciaTotal
                    if (totalCartValue != null && totalProfitValue != null) {
                        TotalCartValueCard(totalCartValue.toDouble(), totalProfitValue.toDouble(),
                            onBottomTabClick = {
                                showCartPopUpToggle.value = true
                                userIntent(OrderIntent.NavigateToOrderSummarySheet)
                            },
                            onReserveClick = { userIntent(OrderIntent.ReserveOrder) },
                            btnText = state.data.reserveButtonText
                        )
                    }
                }
            }
            // The reminder bubble shows only outside search mode and while the state flag is set.
            // Its click sends HideReminderVisibility rather than hiding it locally.
            if (!data.cuvSearchScreenVisibility) {
                if (state.data.reminderSnackBarVisibility) {
                    PedidoReminderBubble(
                        maxAmountTitle = state.data.maxAmountText,
                        title = state.data.reminderSnackBarTextTitle,
                        subtitle = state.data.reminderSnackBarTextSubTitle,
                        onClick = { userIntent(OrderIntent.HideReminderVisibility) })
                }
            }
        }
    }

    if (confirmDeletePopUpToggle.value) {
        // The confirmation text is built from the product stored in addedProductData. A
        // suggested-cart product gets an extra leading sentence, and any other product gets an
        // empty prefix, so the question itself is always the same.
        val message = buildString {
            append(
                if (addedProductData.value.isSuggestedCartProduct()) "Estás a punto de perderte una gran oportunidad " else ""
            )
            append("¿Deseas eliminar ")
            append(addedProductData.value.descripcionCortaProd)
            append(" de tu carrito?")
        }
        // Accept closes the sheet before sending the removal intent, passing
        // isAlternativeReplacement as false. Dismiss only closes the sheet.
        ConfirmDeleteBottomSheet(
            deleteProductTitle = message,
            confirmDeleteButtonLabel = "Si, eliminar",
            onDismiss = { confirmDeletePopUpToggle.value = false },
            onAccept = {
                confirmDeletePopUpToggle.value = false
                userIntent(OrderIntent.CheckoutRemoveFromToCart(addedProductData.value, isAlternativeReplacement = false))
            },
        )
    }

    if (showBillingChangePopUp.value) {
        // The second billing date is read as dd/MM/yyyy, reformatted to day plus full month name
        // and then title-cased. A null date is first replaced through getValueOrEmpty.
        val formattedDate =
            getValueOrEmpty(state.data.multiBillingDates?.secondBillingDate).let {
                toTitleCase(
                    DateUtils.getDateFormatted(
                        it, "dd/MM/yyyy", "dd MMMM"
                    )
                )
            }
        // Accept sends ChangeMultiBillingDate with the index the header stored on the view model
        // when this sheet was opened.
        MultiBillingDateChangeBottomSheet(multiBillingTitle = "Reservaste tu pedido\n¿Quieres cambiar la fecha?",
            multiBillingSubTitle = "Tu fecha de facturación cambiará al",
            multiBillingDesc = "Recuerda volver a reservar tu pedido.",
            multiBillingChangeDate = formattedDate,
            confirmDateChangeButtonLabel = "¡Si, deseo reservar el",
            onDismiss = { showBillingChangePopUp.value = false },
            onAccept = {
                showBillingChangePopUp.value = false
                userIntent(OrderIntent.ChangeMultiBillingDate(viewModel.selectedBillingDateIndexState))
            })
    }

    if (data.maxAmountBottomSheetVisibility) {
        // The title appends the formatted maximum amount from data to a fixed prefix.
        val descTitle = buildString {
            append("Superaste el monto máximo de ")
            append(data.maxAmountBottomSheetTitleAmount)
        }
        // Multi-billing users whose first order is already processed get a contact message.
        // Everyone else is told to edit the order before reserving.
        val descBody = if (data.isMultiBillingUser && data.isFirstOrderProcessed) {
            "Contacta a tu Gerente o llamanos al\n +51 990000000 para ayudarte a gestionar tu\n pedido"
        } else {
            "Modifica tu pedido para poder reservarlo."
        }
        // Dismiss sends ChangeMaxAmountBottomSheetVisibility(false), so closing depends on the
        // view model clearing maxAmountBottomSheetVisibility.
        MaximumAmountBottomSheet(
            maxAmountTitle = descTitle,
            maxAmountDescription = descBody,
            onDismiss = {
                userIntent(OrderIntent.ChangeMaxAmountBottomSheetVisibility(false))
            },
            maxAmountButtonLabel = "Revisar pedido",
        )
    }
    // The remember key is the same expression as the computed value, so the result always equals
    // the current condition. Because && binds tighter than ||, the condition reads as (discount or
    // minimum or maximum reached) and ((new consultant with loyalty active) or festivals unlocked
    // or upselling popper or modification upselling). For example, minimum reached plus festivals
    // unlocked gives true, but minimum reached alone gives false.
    val isMilestoneScreenVisible = remember(
        (state.data.isDiscountAchieved || state.data.isMinimumAmountReached || state.data.isMaximumAmountReached)
                && (state.data.isNewConsultant && state.data.hasLoyaltyProgramActivated
                || state.data.isFestivalsUnlocked || state.data.isUpsellingPopperPopUpVisible
                || state.data.isModificationUpsellingPopUpVisible)

    ) {
        (state.data.isDiscountAchieved || state.data.isMinimumAmountReached || state.data.isMaximumAmountReached)
                && (state.data.isNewConsultant && state.data.hasLoyaltyProgramActivated
                || state.data.isFestivalsUnlocked || state.data.isUpsellingPopperPopUpVisible
                || state.data.isModificationUpsellingPopUpVisible)
    }

    // The combined milestone screen shows only while the condition holds and it has not been
    // dismissed. The entry list is rebuilt on every recomposition from the current flags.
    if (isMilestoneScreenVisible && !state.data.isMultiMilestoneDismissed) {
        val list = mutableListOf<MilestoneElement>()
        // The three achievement entries assign "pedido", so any of them leaves the same base
        // value. The three call-to-action entries append suffixes. For example, minimum reached
        // with festivals unlocked yields "pedido :: festival".
        var analyticsReminderCounter = ""
        // Achievement entries have no call to action, so their button title is empty and their
        // click does nothing.
        if (state.data.isMinimumAmountReached) {
            list.add(
                MilestoneElement(
                    hasCta = false,
                    imageId = R.drawable.party_popper,
                    title = state.data.minimumAmountText,
                    buttonTitle = "",
                    onClickListener = {}
                )
            )
            analyticsReminderCounter = "pedido"
        }
        if (state.data.isDiscountAchieved) {
            list.add(
                MilestoneElement(
                    hasCta = false,
                    imageId = R.drawable.party_popper,
                    title = state.data.discountText,
                    buttonTitle = "",
                    onClickListener = {}
                )
            )
            analyticsReminderCounter = "pedido"
        }
        // Reaching the maximum amount uses the warning image rather than the party popper, unlike
        // the other two achievements.
        if (state.data.isMaximumAmountReached) {
            list.add(
                MilestoneElement(
                    hasCta = false,
                    imageId = R.drawable.warning,
                    title = state.data.maximumAmountTitleText,
                    buttonTitle = "",
                    onClickListener = {}
                )
            )
            analyticsReminderCounter = "pedido"
        }
        // This entry needs both new-consultant status and an active loyalty program, the same pair
        // the visibility condition checks. Its button asks the view model to show the loyalty
        // popup.
        if (state.data.isNewConsultant && state.data.hasLoyaltyProgramActivated) {
            list.add(
                MilestoneElement(
                    hasCta = true,
                    imageId = R.drawable.wrap_gift,
                    title = "Regalo del Programa de Inicio",
                    buttonTitle = "Ver regalo",
                    onClickListener = {
                        userIntent(OrderIntent.LoyaltyProgramPopUpVisibility(fromNotification = false))
                    }
                )
            )
            analyticsReminderCounter += " :: programa nuevas"
        }
        if (state.data.isFestivalsUnlocked) {
            list.add(
                MilestoneElement(
                    hasCta = true,
                    imageId = R.drawable.ic_shopping_bags,
                    title = "Premio del Festival de Fragancias",
                    buttonTitle = "Ver packs exclusivos",
                    onClickListener = { userIntent(OrderIntent.InvokeFestivalRewardBottomSheet) }
                )
            )
            analyticsReminderCounter += " :: festival"
        }
        // This suffix literal starts with two spaces, so the analytics value for this entry
        // differs in spacing from the others.
        if (state.data.isUpsellingPopperPopUpVisible) {
            list.add(
                MilestoneElement(
                    hasCta = true,
                    imageId = R.drawable.ic_shopping_bags,
                    title = "Alcanzaste la Oferta Final",
                    buttonTitle = "Ver packs exclusivos",
                    onClickListener = { userIntent(OrderIntent.ViewUpsellingReservePopUp) }
                )
            )
            analyticsReminderCounter += "  :: oferta final"
        }

        // Keyed on list.size, the analytics intent fires when the screen first appears and again
        // only when the number of entries changes. Replacing one entry with another while the
        // count stays the same does not fire it again.
        LaunchedEffect(key1 = list.size) {
            userIntent(OrderIntent.MultiMilestonePopupAnalytics(analyticsReminderCounter))
        }

        // Both the close and the link actions send DismissMultiMilestone, which is expected to set
        // isMultiMilestoneDismissed and remove this screen.
        MilestoneScreen(
            milestoneList = list,
            onCloseClick = { userIntent(OrderIntent.DismissMultiMilestone) },
            onLinkClick = { userIntent(OrderIntent.DismissMultiMilestone) }
        )

    } else {
        // The outer else runs either when the combined condition is false or when it was
        // dismissed. This inner check skips the second case, so after dismissing the combined
        // screen none of these individual popups appear while the condition still holds.
        if (!isMilestoneScreenVisible) {
            if (state.data.isMinimumAmountReached) {
                // Each closing sends its own false intent, so the minimum and discount popups are
                // cleared one at a time when both flags are set.
                DiscountScreen(
                    discountMessage = state.data.minimumAmountText,
                    onMaxAmountButtonClick = {}, onCloseClick = {
                        userIntent(OrderIntent.MinAmountCrossed(false))
                    }
                )
            }
            if (state.data.isDiscountAchieved) {
                DiscountScreen(
                    discountMessage = state.data.discountText,
                    onMaxAmountButtonClick = {}, onCloseClick = {
                        userIntent(OrderIntent.DiscountAchieved(false))

                    }
                )
            }

            if (state.data.isFestivalsUnlocked) {
                // The effect is keyed on the flag, so the festival reward sheet intent is sent
                // once when the flag becomes true, not on each recomposition.
                LaunchedEffect(state.data.isFestivalsUnlocked) {
                    userIntent(OrderIntent.InvokeFestivalRewardBottomSheet)
                }
            }

            // The add-to-cart tracking label depends on whether the reserve button text contains
            // "Modifica", choosing between the reserve and add variants of the reached label.
            if (state.data.isModificationUpsellingPopUpVisible) {
                val upSellingProductList = state.data.upSellingProductList ?: emptyList()
                UpsellingReservePopUpScreen(
                    title = "Alcanzaste la Oferta Final",
                    subtitle = "¡Elige tu oferta a un precio imperdible!",
                    showHandBag = false,
                    popUpButtonText = "Ir a elegir pack exclusivo",
                    buttonText = "Continuar con mi pedido",
                    isSelected = state.data.isAnyProductSelected,
                    isVisible = true,
                    isChosen = true,
                    productList = upSellingProductList,
                    onCloseClick = {
                        userIntent(OrderIntent.CloseModificationUpsellingPopUp)
                    },
                    onButtonClick = {
                        userIntent(OrderIntent.OpenUpsellingLandingScreen)
                    },
                    onAddToCartClick = { product ->
                        userIntent(OrderIntent.UpsellingAddToCartClick(
                            "Modification upselling popup",
                            product,
                            if (state.data.reserveButtonText.contains("Modifica")) "upselling :: reserva :: alcanzo" else "upselling :: agregar :: alcanzo",
                            {}
                        ))
                    }
                )
            }

            // The popper gets a fixed title and a long value, and closing sends
            // CloseUpsellingPopperPopUp.
            if (state.data.isUpsellingPopperPopUpVisible) {
                UpsellingPopperScreen(
                    "¡Felicidades!\nAlcanzaste la oferta final",
                    1500.toLong(),
                    onCloseCall = {
                        userIntent(OrderIntent.CloseUpsellingPopperPopUp)
                    }
                )
            }
        }
    }

    // The reservation popup's close writes false straight into viewModel.condition and sends no
    // intent. Other popup actions are forwarded through the userIntent passed to it.
    if (reservationDataPopUpVisible as Boolean) {

        ReservationPopup(
            contact = getValueOrEmpty(data.reservationData.data.telefonoGZ),
            screenTitle = data.reservationPopupTitle,
            screenSubtitle = data.reservationPopupSubtitle,
            whatsappBtnTxt = data.sendOnWhatsapp,
            callBtnTxt = data.callHer,
            screenErrorSubtitle = data.reservationPopupErrorSubTitle,
            screenErrorTitle = data.reservationPopupErrorTitle,
            isError = data.ppaStatus == 2,
            onCloseClick = {
                viewModel.condition.value = false
            },
            userIntent = userIntent
        )

    }
    if (data.multiBillingDiscountPopup) {

        // This popper variant takes the discount text, a constant from Constants and the party
        // popper image. Closing sends CloseMultiBillingDiscountPopperPopUp.
        UpsellingPopperScreen(
            data.discountText,
            Constants.MULTI_BILLING_DISCOUNT_POPUP,
            R.drawable.party_popper,
            onCloseCall = {
                userIntent(OrderIntent.CloseMultiBillingDiscountPopperPopUp)
            }
        )

    }
    if (data.showReviewPendingOrdersModal) {
        // Dismiss sends PendingOrdersCloseDialog and accept sends PendingOrdersShowList, so both
        // outcomes are handled by the view model.
        ReviewPendingOrdersBottomSheet(
            data.pendingOrdersAmount,
            onDismiss = {
                userIntent(OrderIntent.PendingOrdersCloseDialog)
            },
            onAccept = {
                userIntent(OrderIntent.PendingOrdersShowList)
            }
        )
    }

    // The single suggested-cart popup takes precedence. Through the else-if, the upselling reserve
    // popup is considered only when this one is not shown. The isNotEmpty check guards the index 0
    // access below.
    if (data.showSingleSuggestedCartPopup && data.suggestedCartProductsList.isNotEmpty()) {
        // Only the first suggested product is offered, cast to SuggestedCartProduct. Its add
        // action sends the chosen count with a fixed tracking label.
        val currentProduct = data.suggestedCartProductsList[0] as SuggestedCartProduct
        SuggestedCartPopup(
            closingText = data.suggestedCartClosingText,
            productCardTag = data.suggestedCartTagLabel,
            suggestedCartProduct = currentProduct,
            onCloseClick = {
                userIntent(OrderIntent.SuggestedAndUpsellingPopupVisibility(false))
            },
            onAddToCartClick = { count ->
                userIntent(OrderIntent.AddToCartSuggestedCart(count, "notificaciones :: oportunidad unica"))
            }
        )
    } else if (data.isUpsellingPopUpVisible) {

        val upSellingProductList = data.upSellingProductList ?: emptyList()
        // Both variants share the title and close action. They differ in showing the hand bag, the
        // button text and the tracking label: the not-reached variant sends an empty label and a
        // different popup name.
        if (data.isUpsellingGoalAchieved) {
            UpsellingReservePopUpScreen(
                title = "Reservaste con éxito",
                subtitle = data.upsellingDescription,
                showHandBag = false,
                popUpButtonText = "Ir a elegir pack exclusivo",
                buttonText = "Continuar con mi pedido",
                isSelected = data.isAnyProductSelected,
                isVisible = true,
                productList = upSellingProductList,
                onCloseClick = { userIntent(OrderIntent.CloseUpsellingReservePopUp) },
                onButtonClick = { userIntent(OrderIntent.OpenUpsellingLandingScreen) },
                onAddToCartClick = { product -> userIntent(OrderIntent.UpsellingAddToCartClick("upselling reached popup", product, "upselling :: reserva :: alcanzo", {})) },
            )
        } else {

            UpsellingReservePopUpScreen(
                title = "Reservaste con éxito",
                subtitle = data.upsellingDescription,
                showHandBag = true,
                popUpButtonText = "Ver ofertas para lograr la meta",
                buttonText = "Continuar con mi pedido",
                isSelected = data.isAnyProductSelected,
                isVisible = true,
                productList = upSellingProductList,
                onCloseClick = {
                    userIntent(OrderIntent.CloseUpsellingReservePopUp)
                },
                onButtonClick = { userIntent(OrderIntent.OpenUpsellingLandingScreen) },
                onAddToCartClick = { product -> userIntent(OrderIntent.UpsellingAddToCartClick("upselling not reached popup", product, "", {})) },
            )
        }
    }
    if (data.showRemindMeThisOfferDialog) {
        // The confirmation appears only when a product to remind is present. Both answers send
        // UpdateRemindMeThisOffer for that product, with false on dismiss and true on accept.
        data.productToRemind?.let { productToRemind ->
            OutOfStockConfirmation(
                product = productToRemind,
                onDismiss = {
                    userIntent(OrderIntent.UpdateRemindMeThisOffer(productToRemind, false))
                },
                onAccept =
                { userIntent(OrderIntent.UpdateRemindMeThisOffer(productToRemind, true)) }
            )
        }
    }


    // The selector lists productsToBeReminded. Dismiss sends a null product with false, and
    // confirm sends the picked product with true.
    if (data.showRemindMeThisOfferSelector) {
        data.productsToBeReminded?.let {
            OutOfStockProductSelector(
                products = it,
                onDismiss = {
                    userIntent(OrderIntent.UpdateRemindMeThisOffer(null, false))
                },
                onConfirm = { product ->
                    userIntent(OrderIntent.UpdateRemindMeThisOffer(product, true))
                }
            )
        }
    }

    if (data.showReservationSuccessResult) {
        // The success popup needs both cashPayment and cashPaymentAmount to be non-null. The
        // order's importeTotal is passed as is and may be null.
        data.cashPayment?.let { cashPayment ->
            data.cashPaymentAmount?.let {
                ReservationSuccessPopup(cashPayment, it,
                    data.pedidoGetResponseData?.importeTotal,
                    orderIntent = userIntent)
            }
        }
    }
    if (data.showLoyaltyProgramPopUp) {
        // isFirstFlag is fixed to false here. The selected-gift flag and gift list come from data,
        // with an empty list used when giftProductList is null.
        LoyaltyProgramPopUpScreen(
            isFirstFlag = false,
            isSecondFlag = data.isAnyGiftProductSelected,
            productList = data.giftProductList ?: emptyList(),
            onCloseClick = {
                userIntent(OrderIntent.CloseLoyaltyProgramPopUp)
            },
            onAddToCartClick = { gift -> userIntent(OrderIntent.AddGiftProductToCart(gift, "programa nuevas")) }
        )
    }
    // This runs while the flag is set and the combined milestone condition holds. Otherwise the
    // else branch above shows this popup.
    if (data.isModificationUpsellingPopUpVisible && isMilestoneScreenVisible) {

        // The tracking label rule matches the one in the else branch above, so add-to-cart events
        // carry the same labels whichever path shows this popup.
        val upSellingProductList = data.upSellingProductList ?: emptyList()
        UpsellingReservePopUpScreen(
            title = "Alcanzaste la Oferta Final",
            subtitle = "¡Elige tu oferta a un precio imperdible!",
            showHandBag = false,
            popUpButtonText = "Ir a elegir pack exclusivo",
            buttonText = "Continuar con mi pedido",
            isSelected = data.isAnyProductSelected,
            isVisible = true,
            isChosen = true,
            productList = upSellingProductList,
            onCloseClick = {
                userIntent(OrderIntent.CloseModificationUpsellingPopUp)
            },
            onButtonClick = { userIntent(OrderIntent.OpenUpsellingLandingScreen) },
            onAddToCartClick = { product ->
                userIntent(OrderIntent.UpsellingAddToCartClick(
                            "Modification upselling popup",
                            product,
                            if (state.data.reserveButtonText.contains("Modifica")) "upselling :: reserva :: alcanzo" else "upselling :: agregar :: alcanzo",
                            {}
                        ))
            }
        )
    }
    // The loader is composed after every popup so it is emitted last in this composable.
    if (state.data.isLoaderVisible) {
        RoundedCircularProgressBarComponent(true)
    }
    // System back is intercepted. Like the top back button it clears focus and closes the search
    // overlay if it is open, but otherwise it sends NavigateToPreviousScreen instead of opening
    // the drawer.
    BackHandler {
        focusManager.clearFocus()
        if (data.cuvSearchScreenVisibility) {
            userIntent(OrderIntent.CloseCheckoutSearchScreen)
        } else {
            userIntent(OrderIntent.NavigateToPreviousScreen)
        }
    }
}


/**
 * Stateless empty-cart placeholder: a centered image, message and button, with the click handled
 * entirely by the caller's onButtonClick.
 */
@Composable
fun EmptyCart(
    @DrawableRes drawableResId: Int,
    message: String,
    buttonTitle: String,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // contentDescription is null, so accessibility services skip the image.
        Image(
            painter = painterResource(id = drawableResId),
            contentDescription = null,
            modifier = Modifier.size(verticalSpacingXXXLarge)
        )
        Spacer(modifier = Modifier.height(internalSpacingLarge))
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth(),
            style = subtitle2.copy(color = text_light_grey),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(internalSpacingLarge))
        AppButton(
            modifier = Modifier,
            text = buttonTitle,
            containerColor = text_black,
            onClick = onButtonClick
        )
        // The larger trailing spacer keeps the button clear of whatever sits below this column.
        Spacer(modifier = Modifier.height(sextuple_internal_spacing))
    }
}

/**
 * Both amounts default to 0.0, and btnText is nullable with a default label. A null btnText is
 * shown as empty text through orEmpty.
 */
@Composable
fun TotalCartValueCard(
    totalCartValue: Double = 0.0,
    totalProfitValue: Double = 0.0,
    btnText: String? = "Reservar",
    onBottomTabClick: () -> Unit,
    onReserveClick: () -> Unit,
) {
    // The remembered interaction source plus a null indication make the whole card clickable
    // without a ripple. The source survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // A tap anywhere on the card outside the reserve button calls onBottomTabClick. The button
    // inside handles its own click with onReserveClick.
    Box(
        modifier = Modifier
            .background(light_gray)
            .padding(surroundingSpacingLarge)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onBottomTabClick
            )
            .semantics { }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_up),
                contentDescription = "Up Icon",
                modifier = Modifier
                    .width(internalSpacingLarge)
                    .height(internalSpacingLarge)
            )
            Spacer(modifier = Modifier.width(internalSpacingMedium))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The 13.dp value is converted to sp using the current density, so the label
                // renders at 13dp and ignores the user's font scale.
                Text(
                    text = "Total:",
                    style = subtitle2.copy(fontSize = with(LocalDensity.current) { 13.dp.toSp() }),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = "Ganancia:",
                    style = subtitle2.copy(
                        color = primary,
                        fontSize = with(LocalDensity.current) { 13.dp.toSp() }
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The values column sits after the weighted label column, so it keeps its natural
            // width while the labels take the remaining space. getFormattedPrice formats both
            // Double amounts.
            Column {
                Text(
                    text = totalCartValue.getFormattedPrice(), modifier = Modifier
                        .semantics { },
                    style = subtitle2.copy(fontSize = with(LocalDensity.current) { 13.dp.toSp() })
                )
                Text(
                    text = totalProfitValue.getFormattedPrice(), modifier = Modifier
                        .semantics { },
                    style = subtitle2.copy(
                        color = primary,
                        fontSize = with(LocalDensity.current) { 13.dp.toSp() }
                    )
                )
            }
            // The button height is fixed to verticalSpacingXXXLarge, and its start padding
            // separates it from the amounts.
            AppButton(
                modifier = Modifier
                    .padding(start = internalSpacingMedium)
                    .height(verticalSpacingXXXLarge)
                    .semantics { },
                text = btnText.orEmpty(),
                onClick = onReserveClick
            )
        }
    }
}
