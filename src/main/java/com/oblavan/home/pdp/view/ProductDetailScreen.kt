/*
 * Renders the product detail page: it shows either a sheet for choosing a component's options or a
 * scrolling layout with images, name, price, an add-to-cart or reward button, similar offers and
 * content sections, and it draws the remind-me dialogs over whichever of the two is shown. State
 * is shared through remembered holders. A component click writes cuvID and openBottomSheet, and
 * the sheet branch reads them to find the matching entry in optionsList. optionsList, scrollState
 * and modalSheetHeight are given to ProductComponentsLoader once, and the loader can write them.
 * User actions go out as ProductDetailsIntent values through userIntent, and the view model's
 * flows and states decide which offers and dialogs appear.
 */
package com.oblavan.home.pdp.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionSheetContent
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.util.extension.ProductExtensions.toProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.ProductAlreadyAddedBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelector
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ChooseProductOptionSheet
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsATCButton
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsComponents
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsContent
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsImage
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsOfferName
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsPricing
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsSimilarOffers
import com.oblavan.capabilities.presentation.theme.border_purple
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getChooseOptionText
import com.oblavan.capabilities.util.getProductImageList
import com.oblavan.capabilities.util.getProductImageListForBrillante
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.model.ProductDetailsDataModel
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

import secret.NavigateToGanaMasAction
import secret.ProductImageIndexUpdater
import secret.ProductRemindMeOfferAction
import secret.ViewMoreClickHandler
import secret.FestivalRewardCardSemantics
import secret.RewardClickAction
import secret.FestivalRewardCardSemantics2
import secret.RemindMeThisOfferAction2
import secret.NavigateBackAction4
import secret.ProductComponentsLoader
import secret.NoOpUnitAction10
import secret.UpdateCartClickHandler
import secret.ProductNavigationLambda
import secret.CarouselUpdateHandler
import secret.ProductCarouselCartAction


/**
 * Recomposes whenever one of the collected flows or one of the remembered or view-model states
 * read here changes.
 */
@Composable
fun ProductDetailScreen(
    productDetailsDataModel: ProductDetailsDataModel,
    viewModel: ProductDetailsViewModel,
    userIntent: (ProductDetailsIntent) -> Unit,
    pdpEventSection: String,
    origenPedidoWeb: String,
    sectionId: String? = null,
    rewardType: RewardProductType,
    showOffer: Boolean = false,
    isBrillante: Boolean,
    productPosition: Int,
    isSold: Boolean,
    isNotified: Boolean,
    addToCartFlag: Boolean,
    activeLevelName: String,
    isSpecial: Boolean = false,
    isOrigin: Boolean = false,
    isSuggestive: Boolean,
) {
    // Back presses go to NavigateBackAction4 with userIntent, the same handler that dismisses the
    // product selector further down.
    BackHandler(onBack = NavigateBackAction4(userIntent))
    val similarOffers by viewModel.similarOffers.collectAsState()
    val suggestedOffers by viewModel.suggestedOffers.collectAsState()
    val listOfOptions by viewModel.listOfOptions.collectAsState()
    val product = productDetailsDataModel.productListResponseData
    // While true, the option sheet takes the place of the whole detail layout rather than
    // overlaying it.
    val openBottomSheet = remember {
        mutableStateOf(false)
    }
    // Holds the root y position of the similar offers block, written by its onGloballyPositioned
    // callback and handed to the loader; it stays 0 until that block has been laid out.
    val modalSheetHeight = remember {
        mutableStateOf(0f)
    }
    // Passed to UpdateCartClickHandler and cleared by either callback of
    // ProductAlreadyAddedBottomSheet; while true, that sheet is composed.
    val isAlreadyAddedBackgroundVisible = remember {
        mutableStateOf(false)
    }

    val isAwardAdded = remember {
        mutableStateOf(false)
    }
    val scrollState = rememberScrollState()

    // listOfOptionProduct, openProductOptionsDialog and optionsList go both to
    // ProductDetailsComponents and to UpdateCartClickHandler, so option choices made in one are
    // visible to the other.
    val listOfOptionProduct = remember { mutableStateOf<ComponentsOptions?>(null) }
    val openProductOptionsDialog = remember { mutableStateOf(false) }
    val optionsList: MutableState<List<ChooseProductOptionDataModel>> =
        remember { mutableStateOf(listOf()) }

    // Holds the CUV of the component whose options were asked for, which the sheet branch uses to
    // select its entry in optionsList.
    val cuvID = remember { mutableStateOf("") }

    // The offerType match ignores case, so "fes" counts as well, and the null check comes first,
    // so a missing type never matches; the same test later chooses the reward button over
    // add-to-cart.
    if (product.offerType != null && product.offerType.equals("FES", ignoreCase = true)) {
        viewModel.showNotification.value = false
        isAwardAdded.value = true
    }

    // The key is a constant, so the loader runs once when the screen enters composition and is not
    // restarted by recompositions.
    LaunchedEffect(true) {
        ProductComponentsLoader(
            data = product,
            shouldLaunch = showOffer,
            optionsState = optionsList,
            scrollState = scrollState,
            sheetHeight = modalSheetHeight
        )
    }

    if (openBottomSheet.value) {
        // Option sheet for the component whose CUV was picked
        val selectedOptionModel = optionsList.value.firstOrNull { it.cuv == cuvID.value }
        // When no entry carries the selected CUV, this branch composes nothing, while the
        // remind-me dialogs below can still appear.
        if (selectedOptionModel != null) {
            // The count passed is what is still left to choose: with maxAllowedSelection 3 and 1
            // option selected, it passes 2.
            val chooseOptionText = getChooseOptionText(
                selectedOptionModel.maxAllowedSelection - selectedOptionModel.selectedOption.value.size,
                "Elige",
                "opcion",
                "opciones"
            )
            // The singular word is used only for exactly one selection, so 0 and 2 both read
            // "opciones".
            val selectedOptionsText =
                "\u00a1Listo! Ya tienes tus ${selectedOptionModel.selectedOption.value.size} " +
                    (if (selectedOptionModel.selectedOption.value.size != 1) "opciones" else "opcion")
            // The entry's own selectedOption state is handed to the sheet, so choices are stored
            // in the optionsList entry; closing clears openBottomSheet and brings back the detail
            // layout.
            ChooseProductOptionSheet(
                ChooseProductOptionSheetContent(
                    chooseOptionText,
                    selectedOptionsText,
                    "seleccionado",
                    "Aplicar selecci\u00f3n",
                    "Elegir",
                    "Elegido",
                    "Debes elegir una opci\u00f3n",
                    "Agotado",
                    "Ver opciones",
                    "Ocultar"
                ),
                mutableIntStateOf(selectedOptionModel.maxAllowedSelection),
                selectedOptionModel.options,
                selectedOptionModel.selectedOption,
                { openBottomSheet.value = false }
            )
        }
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            Column {
                // Scrolls with the scrollState also given to the loader, which lets the loader
                // move this column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(top = couple_internal_spacing)
                        .verticalScroll(scrollState)
                ) {
                    // The loading flag is collected inside the scroll column, so the progress
                    // indicator sits at the top of the scrolled content.
                    val isLoading by viewModel.loader.collectAsState()
                    RoundedCircularProgressBarComponent(isLoading)
                    // Brillante products take their image list from a separate helper; page
                    // changes are reported through ProductImageIndexUpdater with the data model
                    // and userIntent.
                    ProductDetailsImage(
                        listOfImages = if (isBrillante) getProductImageListForBrillante(productDetailsDataModel.productListResponseData) else getProductImageList(
                            productDetailsDataModel.productListResponseData
                        ),
                        onPageChange = ProductImageIndexUpdater(productDetailsDataModel, userIntent)
                    )
                    // The first component supplies the specifications, the fallback brand name and
                    // the content sections, and index 0 is read directly each time, so the list is
                    // expected to have at least one element.
                    val production = product.components[0] as Components?
                    val specifications = production?.especificaciones
                    // When CommonUtils.getBrandName returns an empty string for the product's
                    // brand, the first component's nombreMarca is looked up instead.
                    var brandName = CommonUtils.getBrandName(getValueOrEmpty(product.brandName))
                    if (CommonUtils.getBrandName(
                            getValueOrEmpty(
                                product.brandName
                            )
                        ).equals("", ignoreCase = true)
                    ) {

                        val components = product.components[0] as Components?
                        brandName = CommonUtils.getBrandName(getValueOrEmpty(components?.nombreMarca))
                    }

                    var offerName = product.offerName ?: ""
                    var specificationString = ""
                    // Specifications are joined one per line, so ["A", "B"] gives "A\nB"; a null
                    // or empty list leaves an empty string.
                    if (specifications != null && specifications.isNotEmpty()) {
                        specificationString = specifications.joinToString("\n")
                    }
                    ProductDetailsOfferName(
                        brandName,
                        offerName,
                        specificationString
                    )

                    // The country code is fetched for the pricing block and fetched again for the
                    // similar offers block.
                    val countryIso: String = viewModel.getCountryIso()
                    ProductDetailsPricing(product, isBrillante, countryIso)
                    // The component click lambda records the component's CUV before raising
                    // openBottomSheet.
                    ProductDetailsComponents(
                        product,
                        listOfOptionProduct,
                        openProductOptionsDialog,
                        optionsList,
                        ViewMoreClickHandler(userIntent),
                        { component ->
                            // Remembers which component's options were asked for and opens the sheet.
                            cuvID.value = getValueOrEmpty(component.cuv)
                            // Because cuvID is already set, the next composition finds the
                            // matching options entry when it switches to the sheet.
                            openBottomSheet.value = true
                        },
                        isBrillante
                    )
                    // Seeded once from rewardType.flagAwardAdded and kept across recompositions;
                    // it decides between the two button labels and is passed to RewardClickAction.
                    val isSelected = remember {
                        mutableStateOf(rewardType.flagAwardAdded)
                    }
                    // Reward offers get an AppButton, and any other offer type, including null,
                    // gets the add-to-cart button with a maximum of saleLimit, or 99 when
                    // saleLimit is null.
                    if (product.offerType != null && product.offerType.equals("FES", true)) {
                        // Only a ProgresoNivel of exactly 100 gives the purple button wired to
                        // RewardClickAction; any other value, such as 99, gives a grey button
                        // whose click is NoOpUnitAction10.
                        if (rewardType.ProgresoNivel == 100) AppButton(
                            modifier = Modifier
                                .semantics(properties = FestivalRewardCardSemantics)
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .padding(horizontal = couple_internal_spacing),
                            text = if (isSelected.value) "Eliminar de mi pedido" else "Elegir",
                            containerColor = border_purple,
                            enabledState = remember { mutableStateOf(true) },
                            onClick = RewardClickAction(
                                reward = rewardType,
                                selectedState = isSelected,
                                onIntent = userIntent,
                                title = sectionId

                            )
                        ) else AppButton(
                            modifier = Modifier
                                .semantics(properties = FestivalRewardCardSemantics2)
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .padding(horizontal = couple_internal_spacing),
                            text = if (isSelected.value) "Eliminar de mi pedido" else "Elegir",
                            containerColor = text_light_grey,
                            enabledState = remember { mutableStateOf(true) },
                            onClick = NoOpUnitAction10
                        )
                    } else ProductDetailsATCButton(
                        productListResponseData = product,
                        productCount = viewModel.productCount,
                        maxCount = product.saleLimit ?: 99,
                        onAddToCartClick = UpdateCartClickHandler(
                            addToCartFlag,
                            product,
                            userIntent,
                            isOrigin,
                            isSpecial,
                            origenPedidoWeb,
                            sectionId.getValueOrEmpty(),
                            isBrillante,
                            productPosition,
                            isSold,
                            activeLevelName,
                            isSuggestive,
                            listOfOptionProduct,
                            listOfOptions,
                            openProductOptionsDialog,
                            optionsList,
                            isAlreadyAddedBackgroundVisible
                        ),
                        onRemindMeClick = {
                            userIntent(ProductDetailsIntent.ShowRemindMeThisOffer(product.toProduct()))
                        }
                    )


                    // Both callbacks only hide the sheet by clearing the flag that
                    // UpdateCartClickHandler received.
                    if (isAlreadyAddedBackgroundVisible.value){
                        ProductAlreadyAddedBottomSheet(
                            onDismiss = { isAlreadyAddedBackgroundVisible.value=false},
                            onAddToCartClick = {
                                isAlreadyAddedBackgroundVisible.value=false}
                        )
                    }
                    // Out of stock and not notified uses the suggestions when there are any,
                    // otherwise the similar offers. A null stock is not treated as out of stock,
                    // because only an explicit false matches.
                    val showSuggested = product.stock == false && !product.notifyMeFlag && suggestedOffers.isNotEmpty()
                    // The block also appears when no suggestions apply but similar offers exist,
                    // and the title and the list both follow showSuggested.
                    if (showSuggested || similarOffers.isNotEmpty()) {
                        // A card click pushes the Suggested section onto AnalyticsSectionStack
                        // before asking for navigation to that product's detail screen; onLoaded
                        // sends the view-item-list event for the section.
                        ProductDetailsSimilarOffers(
                            // Records where the block sits, so the loader can scroll to it.
                            modifier = Modifier.onGloballyPositioned {
                                modalSheetHeight.value = it.positionInRoot().y
                            },
                            title = if (showSuggested) "Prueba con estas ofertas similares" else "Ofertas similares",
                            countryIso = viewModel.getCountryIso(),
                            similarOffers = if (showSuggested) suggestedOffers else similarOffers,
                            onCardClick = { similarProduct ->
                                AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Component.Suggested)
                                userIntent(ProductDetailsIntent.NavigateToPDPScreen(similarProduct, sectionId, true))
                            },
                            onAddToCartClick = CarouselUpdateHandler(userIntent, sectionId.getValueOrEmpty(), product),
                            onRemoveFromCartClick = ProductCarouselCartAction(userIntent, sectionId.getValueOrEmpty(), product),
                            onViewMoreClick = NavigateToGanaMasAction(userIntent, sectionId.getValueOrEmpty()),
                            onLoaded = { viewModel.sendSimilarOffersViewItemListEvent(sectionId) },
                            onSimilarOfferLinkClick = ProductNavigationLambda(userIntent, sectionId.getValueOrEmpty(), product),
                            onRemindMeClick = ProductRemindMeOfferAction(userIntent)
                        )
                    }
                    // The content block is drawn only when the first component has a non-empty
                    // secciones list.
                    val components = product.components[0] as Components?
                    val section = components?.secciones
                    if (section != null && section.isNotEmpty()) {
                        ProductDetailsContent(
                            components = product.components[0] as Components
                        )
                    }
                }
            }
        }
    }

    // These dialogs sit outside the sheet and detail branches, so they can show over either one;
    // each needs its flag set and its product or list to be non-null.
    if (viewModel.showRemindMeThisOfferDialog.value) {
        val productToBeReminded = viewModel.productToBeReminded.value
        if (productToBeReminded != null) {
            // Accepting sends UpdateRemindMeThisOffer with true for the product, and dismissing
            // goes through RemindMeThisOfferAction2.
            OutOfStockConfirmation(
                product = productToBeReminded,
                onDismiss = RemindMeThisOfferAction2(
                    userIntent, productToBeReminded
                ),
                onAccept = {
                    userIntent(ProductDetailsIntent.UpdateRemindMeThisOffer(productToBeReminded, true))
                }
            )
        }
    }

    // Dismissing the selector uses the same NavigateBackAction4 as the back press, and confirming
    // uses ProductRemindMeOfferAction.
    if (viewModel.showRemindMeThisOfferSelector.value) {
        val productsToBeReminded = viewModel.productsToBeReminded.value
        if (productsToBeReminded != null) {
            OutOfStockProductSelector(
                productsToBeReminded,
                onDismiss = NavigateBackAction4(userIntent),
                onConfirm = ProductRemindMeOfferAction(userIntent)
            )
        }
    }
}

/**
 * True only for levels strictly above 10, so 10 gives false and 11 gives true.
 */
fun getProgressLevelAchived(level: Int): Boolean {
    return level > 10
}
