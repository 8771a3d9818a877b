/*
 * Hosts the product details page inside a Compose navigation graph. On entry it sends a
 * screen-view event and, unless the view state is already LoadedData, a LoadProductDetails intent.
 * It then collects navEffect for as long as the destination stays in composition. Meanwhile the
 * body draws one UI per view state, and each collected effect goes to handleNavigation, which
 * turns it into a NavController call. Those calls either pop the back stack and trim
 * AnalyticsSectionStack, or navigate forward with arguments serialized to JSON by Gson; the
 * view-more path first rebuilds the component with percent-encoded strings.
 */
package com.oblavan.home.pdp.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.Detalle
import com.oblavan.capabilities.presentation.model.pdp.response.Sections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.utils.encodeNavArgument
import com.oblavan.core.utils.replaceEscapeChars
import com.oblavan.core.utils.toNavString
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.intent.ProductDetailsNavEffect
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.view.ProductDetailsScreen
import com.oblavan.home.pdp.view.ProductImageScreen
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.flow.Flow

/**
 * The view state and the effect flow come from the caller, so this composable only reads them. The
 * body recomposes whenever productDetailsViewState changes, while the LaunchedEffect block keeps
 * running from the first composition.
 */
@Composable
fun ProductDetailsDestination(
    productDetailsViewModel: ProductDetailsViewModel,
    productDetailsViewState: ProductDetailsViewStates,
    navEffect: Flow<ProductDetailsNavEffect>,
    navController: NavController,
    offerType: ProductOfferType,
    pdpEventSection: String,
    origenPedidoWeb: String,
    sourceId: String? = null,
    rewardType: RewardProductType,
    isRewardActive: Boolean,
    isLoading: Boolean = false,
    isOutOfStock: Boolean = false,
    isSuggested: Boolean = false,
    includeReward: Boolean,
    groupRules: String,
    codeEvent: String
) {
    // Routes navigation effects emitted by the view model to the nav controller.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the collector starts once when this destination enters composition and
        // is cancelled when it leaves. Recomposition does not restart it, so the offerType passed
        // to handleNavigation is the one from the first composition.
        // The screen view is sent every time; the details are asked for only when not loaded yet.
        productDetailsViewModel.triggerScreenViewEvent()
        // The check reads the state captured at first composition. A destination that already
        // holds LoadedData when it first composes keeps that data and sends no new request.
        if (productDetailsViewState !is ProductDetailsViewStates.LoadedData) {
            // The level-description flag is true only when DescripcionNivel is neither null nor
            // empty, so both null and "" give false. A null level name is sent as "".
            productDetailsViewModel.performAction(
                ProductDetailsIntent.LoadProductDetails(
                    offerType.cuv,
                    offerType.offerType,
                    pdpEventSection,
                    origenPedidoWeb,
                    offerType.index,
                    offerType.currentActiveLevelBrillante,
                    !offerType.DescripcionNivel.isNullOrEmpty(),
                    offerType.currentActiveLevelName ?: "",
                    rewardType.hasSelectedAward,
                    isOutOfStock,
                    groupRules,
                    codeEvent
                )
            )
        }
        // collect suspends until the effect is cancelled, so nothing after it in this block would
        // ever run. The load request must therefore come before it, or it would never be sent.
        navEffect.collect { effect ->
            handleNavigation(navController, offerType, effect)
        }
    }
    // Each state draws exactly one layout. UnInitialized draws nothing and calls emitLoading
    // during composition, so that call can repeat on every recomposition while the state stays
    // UnInitialized. Any state not listed here draws nothing.
    when (productDetailsViewState) {
        is ProductDetailsViewStates.LoadedData -> {
            // isBrillanteEnabled is derived from the level number. For example,
            // currentActiveLevelBrillante 0 gives false, and 3 gives true with currentActiveLevel
            // 3. The isTelcel parameter receives isRewardActive.
            ProductDetailsScreen(
                productOfferData = productDetailsViewState,
                userIntent = { intent -> productDetailsViewModel.sendIntent(intent) },
                viewModel = productDetailsViewModel,
                pdpEventSection = pdpEventSection,
                origenPedidoWeb = origenPedidoWeb,
                sourceId = sourceId,
                rewardType = rewardType,
                isTelcel = isRewardActive,
                isBrillanteEnabled = offerType.currentActiveLevelBrillante != 0,
                currentActiveLevel = offerType.currentActiveLevelBrillante,
                hasLevelDescription = !offerType.DescripcionNivel.isNullOrEmpty(),
                isSimilarOfferClicked = offerType.isProductSelected,
                isBrillanteProductSelected = offerType.isBrillianteProductAlreadyAdded,
                currentActiveLevelName = offerType.currentActiveLevelName ?: "",
                isOutOfStock = isOutOfStock,
                isSuggested = isSuggested,
                includeReward = includeReward
            )
        }

        is ProductDetailsViewStates.ImageData -> ProductImageScreen(
            state = productDetailsViewState,
            userIntent = { intent -> productDetailsViewModel.sendIntent(intent) }, viewModel = productDetailsViewModel
        )

        is ProductDetailsViewStates.Offline -> {
            // The loader's visibility follows the state's showLoader flag and is shown together
            // with a fixed "Offline" label.
            RoundedCircularProgressBarComponent(productDetailsViewState.showLoader)
            Text(text = "Offline")
        }

        is ProductDetailsViewStates.Error -> {
            // The error layout puts the loader above the API error's title and subtitle, both
            // drawn in bold red.
            RoundedCircularProgressBarComponent(productDetailsViewState.showLoader)
            Text(
                text = productDetailsViewState.apiErrorContentModel.title,
                style = MaterialTheme.typography.headlineMedium,
                color = Color.Red,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = productDetailsViewState.apiErrorContentModel.subTitle,
                style = MaterialTheme.typography.bodyLarge,
                color = Color.Red,
                fontWeight = FontWeight.Bold
            )
        }

        is ProductDetailsViewStates.InitialLoading -> RoundedCircularProgressBarComponent(productDetailsViewState.showLoader)

        is ProductDetailsViewStates.UnInitialized -> productDetailsViewModel.emitLoading()

        else -> {}
    }
}

/**
 * Maps each navigation effect to exactly one controller action. The arguments come from the effect
 * itself, and only the product-details case also reads the offer type.
 */
private fun handleNavigation(
    controller: NavController,
    currentOfferType: ProductOfferType,
    effect: ProductDetailsNavEffect
) {
    when (effect) {
        is ProductDetailsNavEffect.ClosePDPScreen -> {
            // Removes the product detail page entry from the top of the analytics section stack
            // before leaving, keeping that stack in step with the back stack.
            AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.ProductDetailPage())
            controller.popBackStack()
        }

        is ProductDetailsNavEffect.CloseBonusScreen -> {
            // Takes the same two steps as ClosePDPScreen: trim the analytics stack, then pop.
            AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.ProductDetailPage())
            controller.popBackStack()
        }

        is ProductDetailsNavEffect.OpenPreviousScreen -> {
            // Also identical to ClosePDPScreen, so all three closing effects return to the
            // previous back-stack entry.
            AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.ProductDetailPage())
            controller.popBackStack()
        }

        is ProductDetailsNavEffect.OpenSearchLandingScreen ->
            controller.navigate(
                Destinations.SearchLandingPageDestination.withArguments(
                    Gson().toJson(SLPArgumentDataModel()).toNavString(), PLPLandingEnum.SLP
                )
            )

        is ProductDetailsNavEffect.OpenPLPScreen ->
            controller.navigate(
                Destinations.SearchLandingPageDestination.withArguments(
                    Gson().toJson(effect.offerEvent).toNavString(), effect.plpLandingEnum
                )
            )

        is ProductDetailsNavEffect.OpenGanaMasScreen -> {
            // Pushes the Gana screen onto the analytics stack before navigating. This is the only
            // branch here that adds to that stack; every other forward navigation leaves it
            // untouched.
            AnalyticsSectionStack.add(AnalyticsSections.Screen.Gana())
            controller.navigate(Destinations.GanaDestination.route)
        }

        is ProductDetailsNavEffect.OpenPedidoScreen -> {
            // Navigates by the plain route with no arguments and no analytics update.
            controller.navigate(Destinations.PedidoDestination.route)
        }

        is ProductDetailsNavEffect.OpenPDPScreen -> {
            currentOfferType.currentActiveLevelName
            with(Destinations.ConfermPhoneDestination) {
                // Opens another product details page for the product carried by the effect. The
                // new ProductOfferType sets only offerType, cuv, index and level name, so its
                // other fields take their defaults. A null DescripcionNivel becomes "", the
                // section argument is the fixed text "pdp :: pdp", and the stock-out and suggested
                // flags travel as optional arguments named isComingFromStockOutProductPDP and
                // isSuggestedReplacement.
                controller.navigate(
                    Destinations.ProductDetailsPageDestination.withArguments(
                        Gson().toJson(
                            ProductOfferType(
                                offerType = effect.product.codigoTipoEstrategia,
                                cuv = effect.product.cuv,
                                index = effect.product.index,
                                currentActiveLevelName = effect.product.DescripcionNivel ?: ""
                            )
                        ).toNavString().toNavArgument(),
                        with(CommonExtensions) {
                            // The similar-offer flag goes through CommonExtensions.getValueOrFalse
                            // and is then sent as the text "true" or "false".
                            effect.isSimilarOfferClicked.getValueOrFalse()
                        }.toString().toNavArgument(),
                        "pdp :: pdp".toNavArgument(),
                        effect.product.origenPedidoWeb.toNavArgument(),
                        effect.isCurrentProductStockOut.toString().toNavArgument(
                            optional = true,
                            "isComingFromStockOutProductPDP"
                        ),
                        effect.isSuggestedReplacement.toString().toNavArgument(
                            optional = true,
                            "isSuggestedReplacement"
                        )
                    )
                )
            }
        }

        is ProductDetailsNavEffect.OpenViewMoreDetailsScreen -> {
            // Text and URLs are URL-encoded so they survive being passed as a navigation argument.
            val modifiedSections = arrayListOf<Sections>()
            // When secciones is null, modifiedSections stays empty. A null element still adds a
            // Sections whose code, type and title are null and whose detalles list is empty.
            effect.component.secciones?.forEach { sections: Sections? ->
                val modifiedDetails = arrayListOf<Detalle>()
                // Only title, description and key are copied into the new Detalle, each passed
                // through encodeNavArgument.
                sections?.detalles?.forEach { detail: Detalle ->
                    modifiedDetails.add(
                        Detalle(
                            detail.title.encodeNavArgument(),
                            detail.description.encodeNavArgument(),
                            detail.key.encodeNavArgument()
                        )
                    )
                }
                // Code, type and title are copied as they are, without encoding, and only the
                // details list is replaced.
                modifiedSections.add(
                    Sections(
                        code = sections?.code,
                        type = sections?.type,
                        title = sections?.title,
                        detalles = modifiedDetails
                    )

                )
            }

            // The whole Components object is serialized to JSON and carried as a navigation
            // argument, so every string that can hold URL-reserved characters is percent-encoded
            // first. For example, "a b/c" becomes "a+b%2Fc"; the texts then write the space as %20,
            // since the route decodes only %-escapes and a '+' would arrive as it is. Options and
            // descripcion are always sent empty, and imagenURLResized falls back to imagenURLOld
            // when it is null.
            val serializableDetailsState = Components(
                cuv = effect.component.cuv,
                grupo = effect.component.grupo,
                marcaID = effect.component.marcaID,
                nombreMarca = effect.component.nombreMarca,
                indicadorDigitable = effect.component.indicadorDigitable,
                factorRepeticion = effect.component.factorRepeticion,
                squareFactor = effect.component.squareFactor,
                nombreComercial = effect.component.nombreComercial?.replaceEscapeChars().encodeNavArgument(),
                agotado = effect.component.agotado,
                descripcionPlural = effect.component.descripcionPlural,
                descripcionSingular = effect.component.descripcionSingular,
                opciones = listOf(),
                codigoProducto = effect.component.codigoProducto,
                precioUnitario = effect.component.precioUnitario,
                descripcion = "",
                especificaciones = effect.component.especificaciones,
                secciones = modifiedSections,
                flagFavorito = effect.component.flagFavorito,
                textoFoto = effect.component.textoFoto,
                textoLegal = effect.component.textoLegal,
                esRegalo = effect.component.esRegalo,
                imagenURLOld = URLEncoder.encode(
                    effect.component.imagenURLOld,
                    StandardCharsets.UTF_8.toString()
                ),
                imagenURLResized = URLEncoder.encode(
                    effect.component.imagenURLResized ?: effect.component.imagenURLOld,
                    StandardCharsets.UTF_8.toString()
                ),
                listaImagenURLOld = effect.component.listaImagenURLOld?.map { image ->
                    URLEncoder.encode(
                        image,
                        StandardCharsets.UTF_8.toString()
                    )
                } as ArrayList<String?>?,
                listaImagenURLResized = effect.component.listaImagenURLResized?.map { image ->
                    URLEncoder.encode(
                        image,
                        StandardCharsets.UTF_8.toString()
                    )
                } as ArrayList<String?>?
            )
            // The JSON of the rebuilt component is the first route argument, and the second
            // argument is always false on this path.
            controller.navigate(
                Destinations.ProductDetailsViewMoreDestination.withArguments(
                    Gson().toJson(serializableDetailsState).toNavString(),
                    false
                )
            )
        }
    }
}
