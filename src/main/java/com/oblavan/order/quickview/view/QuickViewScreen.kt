/*
 * Renders the quick view of one order item from a loaded state: product images, name, pricing and
 * option selectors sit in a scrolling column, with an action area pinned below it. Local
 * remembered flags decide what is composed. When showChooseOptionSheet is set, only the option
 * sheet for the selector picked in ProductDetailsComponents is shown; otherwise the product
 * content is shown, with an optional delete confirmation. ProductComponentsLoader fills
 * objComponent once, and that list is shared with ProductDetailsComponents and the option sheet,
 * then read again when the cart is updated. Most user actions go out as QuickViewIntent values
 * through userIntent, while loader, error and remind-me flags come from the view model.
 */
package com.oblavan.order.quickview.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionSheetContent
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.checkIfOptionSelected
import com.oblavan.order.quickview.utils.getProductOptionsList
import secret.ProductComponentsLoader
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.ConfirmDeleteBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmation
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelector
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ChooseProductOptionSheet
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsATCButton
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsComponents
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsImage
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsOfferName
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsPricing
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.border_purple
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.getProductImageList
import com.oblavan.core.utils.emptyValue
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun QuickViewScreen(
    state: QuickViewViewStates.LoadedData, userIntent: (QuickViewIntent) -> Unit,
    viewModel: QuickViewViewModel
) {

    // Read on every recomposition, so the add-to-cart callback below captures the list from the
    // latest composition; it is only sent when objComponent holds no option groups.
    val optionsList = viewModel.listOfOptions.collectAsState().value

    val responseData: ProductListResponseData = state.data.productListResponseData
    val orderListItem = state.data.orderListItem
    // Switches the whole screen between the option sheet and the product content, since the two
    // are in opposite branches of the if below.
    val showChooseOptionSheet = remember { mutableStateOf(false) }
    // Set by the onRemove action of the add-to-cart button and cleared by either button of the
    // confirmation sheet.
    val showDeleteItemSheet = remember { mutableStateOf(false) }
    // The same scroll state goes to ProductComponentsLoader and to the scrolling column, so both
    // work on one scroll position.
    val scrollState = rememberScrollState()
    // Handed to ProductDetailsComponents as selectedTone; this screen itself never reads or writes
    // it.
    val selectedProduct: MutableState<ComponentsOptions?> =
        remember { mutableStateOf(null) }
    // Handed to ProductDetailsComponents as isInvalid, so that composable owns when it turns true.
    val showSpecsMap = remember { mutableStateOf(false) }
    // Holds the ChooseProductOptionDataModel entries filled by ProductComponentsLoader; the option
    // sheet looks them up by cuv.
    val objComponent = remember {
        mutableStateOf<List<ChooseProductOptionDataModel>>(emptyList())
    }

    // The cuv of the selector whose sheet should open, set through selectedOptionPreviewCtaClick.
    val optionSelectorCurrentOption = remember {
        mutableStateOf("")
    }

    // Composed outside the sheet/content branch, so it stays registered whichever branch is
    // currently shown.
    BackHandler {
        userIntent.invoke(
            QuickViewIntent.NavigateToPreviousScreen
        )

    }

    // Runs once when the screen enters composition and is not restarted by new state, so the
    // option selectors come only from the first responseData: one option group per component is
    // added to objComponent.
    LaunchedEffect(key1 = true) {
        // The trailing float state is created inside the effect, so it is made once per launch,
        // and this screen never reads it afterwards.
        ProductComponentsLoader(
            responseData,
            false,
            objComponent,
            scrollState,
            mutableStateOf(0f)
        )
    }

    if (showChooseOptionSheet.value) {
        // Every entry of objComponent is cast to ChooseProductOptionDataModel and matched by cuv
        // against the selector last opened through selectedOptionPreviewCtaClick. When nothing matches, neither the
        // sheet nor the main content below is composed.
        val currentOptionSelector = objComponent.value.firstOrNull {
            (it as ChooseProductOptionDataModel).cuv == optionSelectorCurrentOption.value
        } as ChooseProductOptionDataModel?

        currentOptionSelector?.let { optionSelectorToShow ->
            val subtitle =
                "Elige ${optionSelectorToShow.maxAllowedSelection - optionSelectorToShow.selectedOption.value.size} opción"
            // With maxAllowedSelection 3 and one option already selected, the subtitle above reads
            // "Elige 2 opción" and this one reads "¡Listo! Ya tienes tus 1 opciones".
            val completeSubtitle =
                "¡Listo! Ya tienes tus ${optionSelectorToShow.selectedOption.value.size} opciones"
            // These fixed labels are passed positionally into ChooseProductOptionSheetContent, so
            // their order must follow that constructor's parameter order.
            val tag = "seleccionado"
            val chooseMoreButton = "Aplicar selección"
            val chooseOneButton = "Elegir"
            val chosenOneButton = "Elegido"
            val chooseOneError = "Debes elegir una opción"
            val outOfStockButtonLabel = "Agotado"
            val viewAllOptions = "Ver opciones"
            val hide = "Ocultar"

            // selectedOptions is the state object held by the objComponent entry itself, so
            // choices made in the sheet are what the later cart update reads from objComponent.
            ChooseProductOptionSheet(
                content = ChooseProductOptionSheetContent(
                    subtitle,
                    completeSubtitle,
                    tag,
                    chooseMoreButton,
                    chooseOneButton,
                    chosenOneButton,
                    chooseOneError,
                    outOfStockButtonLabel,
                    viewAllOptions,
                    hide
                ),
                maxSelectionAllowed = mutableIntStateOf(optionSelectorToShow.maxAllowedSelection),
                optionList = optionSelectorToShow.options,
                selectedOptions = optionSelectorToShow.selectedOption
            ) {
                // Closing clears the selector's error flag and drops the sheet flag, which
                // recomposes the screen back into the product content branch.
                optionSelectorToShow.isError.value = false
                showChooseOptionSheet.value = false
            }
        }

    } else {

        // The delete confirmation is placed in the same Box before the column, so both are
        // composed together while the flag is set.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            if (showDeleteItemSheet.value) {
                val removeProductConfirmationLabel =
                    "¿Deseas eliminar ${responseData.offerName} de tu carrito?"
                val removeProductConfirmation = "Si, eliminar"

                // Accepting closes the sheet before sending RemoveFromCart, so the sheet does not
                // stay open while the removal is handled.
                ConfirmDeleteBottomSheet(
                    deleteProductTitle = removeProductConfirmationLabel,
                    confirmDeleteButtonLabel = removeProductConfirmation,
                    onDismiss = {
                        showDeleteItemSheet.value = false
                    },
                    onAccept = {
                        showDeleteItemSheet.value = false
                        userIntent.invoke(
                            QuickViewIntent.RemoveFromCart()
                        )
                    }
                )
            }

            // The outer column stacks the weighted scrolling area over the action area, keeping
            // the buttons outside the scroll.
            Column {
                // weight(1f) gives this column the height left after the action area, so the
                // buttons stay visible however long the details are.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(top = couple_internal_spacing)
                        .verticalScroll(scrollState)
                ) {
                    // Collected inside the scrolling column, so the progress indicator scrolls
                    // with the content rather than floating over it.
                    val isQuickViewLoading =
                        viewModel.loader.collectAsState().value

                    RoundedCircularProgressBarComponent(isQuickViewLoading)

                    // The new page index is written straight into state.data, and that same object
                    // is then sent back with UpdateViewState so the view model keeps the current
                    // page.
                    ProductDetailsImage(
                        listOfImages = getProductImageList(responseData),
                        onPageChange = { index ->
                            state.data.imageIndex = index
                            userIntent.invoke(
                                QuickViewIntent.UpdateViewState(state.data, true)
                            )
                        })
                    // The specification takes the first two especificaciones of the first
                    // component joined by a newline; ["A", "B", "C"] gives "A\nB", and a missing
                    // component or list gives "".
                    ProductDetailsOfferName(
                        brandName = CommonUtils.getBrandName(
                            responseData.brandName.toString()
                        ),
                        offerName = responseData.offerName ?: "",
                        specification = responseData.components.getOrNull(0)?.especificaciones?.take(2)?.joinToString("\n") ?: ""
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Pricing is always shown with isClient false, and the country comes from the
                    // view model.
                    ProductDetailsPricing(
                        productListResponseData = responseData,
                        isClient = false,
                        countryIso = viewModel.getCountryIso()
                    )

                    // Gets the same objComponent, selectedProduct and showSpecsMap states as the
                    // rest of the screen. Its preview CTA writes the selector's cuv (a null cuv
                    // becomes "") before raising the sheet flag, so the lookup in the sheet branch
                    // can find that selector.
                    ProductDetailsComponents(
                        productListResponseData = responseData,
                        selectedTone = selectedProduct,
                        isInvalid = showSpecsMap,
                        chooseProductOptionList = objComponent,
                        onViewMoreClick = { offerResponse ->
                            userIntent.invoke(
                                QuickViewIntent.NavigateToViewMoreDetailsScreen(offerResponse)
                            )
                        },
                        selectedOptionPreviewCtaClick = { currentOptionSelector ->
                            optionSelectorCurrentOption.value = currentOptionSelector.cuv ?: ""
                            showChooseOptionSheet.value = true
                        },
                        hideDetail = false
                    )
                }

                // FES offers can only be removed from the order, not modified
                if (responseData.offerType?.equals("FES", ignoreCase = true) == true) {
                    // For FES offers this single remove button replaces the quantity and modify
                    // controls.
                    Box(modifier = Modifier.padding(bottom = couple_internal_spacing)) {
                        AppButton(
                            Modifier
                                .semantics { testTagsAsResourceId = true }
                                .fillMaxWidth()
                                .height(xxl_vertical_spacing)
                                .padding(horizontal = couple_internal_spacing),
                            "Eliminar de mi pedido",
                            false,
                            border_purple,
                            md_theme_light_primary,
                            remember { mutableStateOf(true) }
                        ) {
                            // This path sends RemoveFromCart directly, without the confirmation
                            // sheet that the onRemove action of the other branch opens.
                            userIntent.invoke(QuickViewIntent.RemoveFromCart())
                        }
                    }
                } else {
                    Column {
                        // The quantity limit falls back to 99 when the response has no saleLimit;
                        // the view model's productCount is passed as the current count.
                        ProductDetailsATCButton(
                            responseData,
                            viewModel.productCount,
                            responseData.saleLimit ?: 99,
                            { quantity ->
                                // The selections are read at click time. A product with option
                                // groups is sent only when every group has a choice; otherwise
                                // the unselected groups are flagged.
                                if (objComponent.value.isEmpty()) {
                                    // With no option groups, the cart update uses optionsList as
                                    // collected from the view model at the top of the screen.
                                    userIntent.invoke(QuickViewIntent.UpdateCart(quantity, optionsList))
                                } else if (checkIfOptionSelected(objComponent.value.toMutableList())) {
                                    // The options are rebuilt from objComponent at click time.
                                    // When checkIfOptionSelected returns false, no UpdateCart
                                    // intent is sent at all.
                                    userIntent.invoke(
                                        QuickViewIntent.UpdateCart(quantity, getProductOptionsList(objComponent))
                                    )
                                }
                            },
                            "Modificar",
                            true,
                            onRemove = {
                                showDeleteItemSheet.value = true
                            }
                        ) {
                            // Asks to be told when this product is back in stock.
                            userIntent.invoke(QuickViewIntent.ShowRemindMeThisOffer(responseData))
                        }

                        // Separates the buttons from the error row, and is composed even when that
                        // row is hidden.
                        Spacer(modifier = Modifier.height(s_vertical_spacing_2))

                        // The error row appears only when the update error flag is set and its
                        // message is non-empty, so a flag with a blank message shows nothing.
                        if (viewModel.updateError.value && viewModel.updateErrorMessage.value.isNotEmpty()) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = halff_internal_spacing_2, horizontal = m_horizontal_spacing)
                                    .semantics { testTagsAsResourceId = true }
                            ) {
                                // Color.Unspecified leaves the alert drawable in its own colors
                                // instead of tinting it.
                                Icon(
                                    painter = painterResource(R.drawable.ic_alert),
                                    contentDescription = "Error icon",
                                    tint = Color.Unspecified
                                )
                                Spacer(modifier = Modifier.width(horizontalSpacingSmall))
                                Text(
                                    text = viewModel.updateErrorMessage.value,
                                    color = text_error_red,
                                    style = inputLabelStyle
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The remind-me dialog and selector are composed after the sheet/content branch and outside
    // it, so either can appear over the sheet or over the product content.
    val isRemindMeDialogVisible by viewModel.showRemindMeThisOfferDialog.collectAsState()
    if (isRemindMeDialogVisible) {

        // Builds a Product from the empty default with only the shown fields copied from the
        // response; null strings become "" and a null catalog price becomes Double.emptyValue().
        OutOfStockConfirmation(
            product = Product.emptyValue.copy(
                cuv = responseData.cuv ?: "",
                fotoProductoSmall = responseData.imageURL,
                descripcionMarca = responseData.brandName ?: "",
                DescripcionCUV = responseData.offerName ?: "",
                Ganancia = responseData.catalogPrice
                    ?: Double.emptyValue()
            ),
            onAccept = {
                userIntent.invoke(QuickViewIntent.UpdateRemindMeThisOffer(responseData, true))
            },
            onDismiss = {
                userIntent.invoke(QuickViewIntent.UpdateRemindMeThisOffer(responseData, false))
            }
        )
    }

    // The selector is driven by its own view model flag, separate from the confirmation dialog
    // above.
    val isRemindMeSelectorVisible by viewModel.showRemindMeThisOfferSelector.collectAsState()
    if (isRemindMeSelectorVisible) {

        // Collected only while the selector flag is set, because it is read inside that if block.
        val productsToBeReminded by viewModel.productsToBeReminded.collectAsState()

        // When the product list is still null, nothing is shown even though the flag is set.
        // Dismissing sends a null selection with false, and confirming sends the chosen products
        // with true.
        productsToBeReminded?.let { products ->
            OutOfStockProductSelector(
                products = products,
                onDismiss = {
                    userIntent.invoke(
                        QuickViewIntent.UpdateRemindMeThisOfferProduct(null, false)
                    )
                },
                onConfirm = { selectedProducts ->
                    userIntent.invoke(
                        QuickViewIntent.UpdateRemindMeThisOfferProduct(selectedProducts, true)
                    )
                }
            )
        }
    }
}
