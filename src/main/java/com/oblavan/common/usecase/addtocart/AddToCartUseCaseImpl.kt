/*
 * Turns a product the user picked into an add-to-cart request and reports the outcome. It handles
 * catalogue products, Brillante, unbeatable, gift, commercial, upselling, bonus, checkout-line,
 * PDP and festival-reward items. Each add method fills a long positional request from the
 * consultant profile in consultoraUtils, the device id from CommonUtils, and a MultiBillingDate
 * snapshot read from multiBillingUtils when the request is built. It then collects the
 * repository's Resource flow until it completes. Loading is ignored. Error and Success are turned
 * into the caller's callbacks plus snackbars or bottom sheets, which go out through the
 * process-wide SnackBarManager and BottomSheetManager. The methods keep no state of their own
 * between calls, so each add is independent. Only addProductToCart and
 * addProductToCartFromCheckout also check the response code before they treat a Success as an add.
 */
package com.oblavan.common.usecase.addtocart

import android.content.Context

import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepo
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.addtocart.AddGiftProductToCartRequest
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.response.AddRewardToCartRequest
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCase
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase
import com.oblavan.common.usecase.upselling.UpdateUpsellingPrizeUseCase
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import secret.AddToCartCollector4

/**
 * Injected use case. Its add methods depend on repo for the network calls, on consultoraUtils and
 * multiBillingUtils for the profile and billing fields repeated in every request, and on context
 * only to obtain CommonUtils.getId. updateUpsellingPrizeUseCase is used only by the prize branch
 * of the upselling add.
 */
class AddToCartUseCaseImpl @Inject constructor(
    private val repo: AddToCartRepo,
    private val updateUpsellingPrizeUseCase: UpdateUpsellingPrizeUseCase,
    val undoReservedOrderUseCase: UndoReservedOrderUseCase,
    private val consultoraUtils: ConsultoraUtils,
    private val multiBillingUtils: MultiBillingUtils,
    internal val commonProductAnalyticsContract: CommonProductAnalyticsContract,
    internal val bestEarningsUseCase: BestEarningsUseCase,
    @ApplicationContext val context: Context,
    internal val remoteConfig: RemoteConfig,
) : AddToCartUseCase {

    /**
     * The remoteConfig parameter shadows the injected field of the same name, so the lookup reads
     * whichever config the caller passes in. The flag is resolved per country, keyed by the
     * consultant's ISO code.
     */
    internal fun bestEarningsEnabledFromRC(remoteConfig: RemoteConfig): Boolean =
        with(CommonExtensions) {
            // Walks a nullable chain down to a per-country map. A missing config level or a
            // missing country key leaves null before getValueOrFalse is applied, so the country
            // ISO must match the map's keys exactly.
            remoteConfig.remoteConfigState.value.appGeneralConfig?.features?.enableBestEarningsOffers?.enabledByCountry?.get(
                consultoraUtils.getCountryIso()
            ).getValueOrFalse()
        }


    /**
     * Success feedback shared by most add paths. Callers pass their eventSection as type, and that
     * string goes into the snackbar's image field unchanged.
     */
    internal fun invokeAddToCartSnackBar(type: String) {
        // Published to a global manager rather than returned, so whichever screen observes
        // SnackBarManager shows it. That is true even when the call runs on a background
        // coroutine.
        SnackBarManager.publishSnackBar(
            makeSnackBarVisible = true, snackBarData = SnackBarData(
                message = "¡Listo! Agregaste con éxito a tu pedido",
                image = type
            )
        )
    }

    /** Only 0000, 2011 and 2010 answer an add (as AddToCartResponseCollector2 reads them). */
    private fun isAdded(code: String?) = listOf("0000", "2011", "2010").any { it.equals(code, true) }

    /**
     * isAdd only picks between the add and remove wording. Every call in this class passes true,
     * so the remove text is reached only from callers outside this class.
     */
    internal fun invokeErrorSnackBar(isAdd: Boolean) {
        // The image field is an empty string here, unlike the success snackbars, which pass the
        // event section or a label.
        SnackBarManager.publishSnackBar(
            makeSnackBarVisible = true,
            snackBarData = SnackBarData(
                type = SnackBarType.ERROR_SNACK_BAR,
                message = if (isAdd) "No pudimos añadir el producto. Inténtalo nuevamente." else "No pudimos retirar el producto. Inténtalo de nuevo.",
                image = ""
            )
        )
    }

    /**
     * buttonText is forwarded as the snackbar's image value, not as a button label. The message
     * text is fixed, and type lets the caller pick the snackbar style.
     */
    internal fun invokeUpdateQuantitySnackBar(
        buttonText: String,
        type: SnackBarType,
    ) {
        // Uses the same fixed message as showProductImageSnackBar; the two differ only in that the
        // type is supplied by the caller here.
        SnackBarManager.publishSnackBar(
            makeSnackBarVisible = true, snackBarData = SnackBarData(
                type = type,
                message = "¡Actualizaste la cantidad de unidades!",
                image = buttonText
            )
        )
    }

    /**
     * The analytics pop-up event is sent first, so it is recorded even if no observer ends up
     * showing the sheet.
     */
    internal fun undoReservationBottomSheet() {
        // The analytics label is a fixed string. Renaming it changes what is reported for every
        // show of this sheet.
        commonProductAnalyticsContract.popUpAnalytics("informative :: modifica tu pedido")

        // onClick is an empty lambda, so pressing the button runs no action from this class.
        BottomSheetManager.publishBottomSheet(
            true,
            bottomSheetData = BottomSheetData(
                bottomSheetTitle = "Modifica tu pedido",
                bottomSheetSubTitle = "No se agregó la oferta, primero debes “Modificar pedido” y luego volver a agregarla.",
                bottomSheetButtonLabel = "Entendido",
                onClick = {}
            )
        )
    }

    /**
     * A generic variant of undoReservationBottomSheet. The caller supplies both the text and the
     * analytics names, and popUpName with eventSection go straight to popUpAnalytics.
     */
    internal fun showInformativeBottomSheet(
        title: String,
        description: String,
        popUpName: String,
        eventSection: String,
    ) {
        // Analytics runs before publishing, matching the order used in undoReservationBottomSheet.
        commonProductAnalyticsContract.popUpAnalytics(popUpName, eventSection)
        // The button label is fixed and the click does nothing, so this sheet can only inform and
        // cannot trigger follow-up work.
        BottomSheetManager.publishBottomSheet(
            true,
            bottomSheetData = BottomSheetData(
                bottomSheetTitle = title,
                bottomSheetSubTitle = description,
                bottomSheetButtonLabel = "Entendido",
                onClick = {}
            )
        )
    }

    /**
     * imageId and actionButton have defaults, so a call with only title and onActionClick shows
     * the shopping-bags image with the default label.
     */
    internal fun showFestivalGoalBottomSheet(
        title: String,
        onActionClick: () -> Unit,
        imageId: Int = R.drawable.ic_shopping_bags,
        actionButton: String = "Elegir pack exclusivos"
    ) {
        // This uses rewardPopUpAnalytics, not popUpAnalytics, and the label is fixed whatever
        // title is passed.
        commonProductAnalyticsContract.rewardPopUpAnalytics("festival :: alcanzaste meta")

        // Every pipe becomes a space, for example "Meta|cumplida" becomes "Meta cumplida". Titles
        // with no pipe pass through unchanged.
        val cleanedTitle = title.replace("|", " ")
        // Unlike the informative sheets, the click runs the caller's onActionClick. The caller
        // therefore decides what happens after the user accepts.
        BottomSheetManager.publishBottomSheet(
            makeBottomSheetVisible = true, bottomSheetData = BottomSheetData(
                bottomSheetTitle = cleanedTitle,
                bottomSheetSubTitle = "",
                bottomSheetButtonLabel = actionButton,
                bottomSheetImage = imageId,
                onClick = onActionClick
            )
        )
    }

    /**
     * The only snackbar here that uses PRODUCT_IMAGE_SNACK_BAR. descriptionLabel is carried in the
     * image field.
     */
    internal fun showProductImageSnackBar(descriptionLabel: String) {
        // The message matches invokeUpdateQuantitySnackBar; only the type and the image value
        // differ.
        SnackBarManager.publishSnackBar(
            makeSnackBarVisible = true, snackBarData = SnackBarData(
                type = SnackBarType.PRODUCT_IMAGE_SNACK_BAR,
                message = "¡Actualizaste la cantidad de unidades!",
                image = descriptionLabel
            )
        )
    }

    /**
     * The message becomes the sheet title and the subtitle is left blank. The delete itself
     * happens only if the caller's onActionClick does it.
     */
    internal fun showConfirmDeleteBottomSheet(
        message: String,
        onActionClick: () -> Unit,
    ) {
        // Nothing is deleted here; this only publishes the confirmation with the caller's action
        // attached.
        BottomSheetManager.publishBottomSheet(
            makeBottomSheetVisible = true, bottomSheetData = BottomSheetData(
                bottomSheetTitle = message,
                bottomSheetSubTitle = "",
                bottomSheetButtonLabel = "Si, eliminar",
                onClick = onActionClick
            )
        )
    }

    /**
     * The shared worker behind addRewardToCart. It sends a FestivalPrize through
     * addRewardToCartProduct and returns once the flow completes. isIncrease, searchTerm and
     * indexClicked are accepted but not read in this body.
     */
    internal suspend fun addRewardProductToCart(
        product: FestivalPrize,
        count: Int,
        eventSection: String,
        isIncrease: Boolean,
        listOfOptions: List<ProductCUVOpcion>?,
        searchTerm: String?,
        indexClicked: Int,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // Any non-null listOfOptions, even an empty one, forces a quantity of 1. For example,
        // count 4 with options sends 1, and count 4 with null sends 4.
        val contentQuantity = if (listOfOptions != null) {
            1
        } else count

        // A null origenPedidoWeb makes the let return null, so the test fails and the empty string
        // is sent. An empty origenPedidoWeb is first replaced with the default code and then
        // passed through generateOriginDePedidoApp.
        val originPedidoApp = if (
            product.origenPedidoWeb?.let {
                // The generated code is computed only to test it for emptiness; the same call is
                // repeated below to obtain the value.
                it.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventSection)
            }.isNullOrEmpty().not()
        ) {
            // Same expression as the test above. With a non-null origenPedidoWeb, the result is
            // whatever generateOriginDePedidoApp returns for eventSection.
            product.origenPedidoWeb?.let {
                it.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventSection)
            }
        } else {
            ""
        }

        // Positional arguments, so order matters: the prize object sits where other methods pass a
        // product request, and the origin code follows one flag later. Inserting or moving an
        // argument silently shifts every later field.
        val request = AddRewardToCartRequest(
            consultoraUtils.getCampaign(),
            contentQuantity,
            CommonUtils.getId(context),
            Int.emptyValue(),
            consultoraUtils.getConsultantName(),
            CommonUtils.getId(context),
            consultoraUtils.getContestCodes(),
            consultoraUtils.getAceptacionConsultoraDA(),
            consultoraUtils.getMaximumOrderAmount(),
            consultoraUtils.getProgramCode(),
            consultoraUtils.getConsecutiveNew(),
            consultoraUtils.getBillingStartDate(),
            consultoraUtils.getBillingEndDate(),
            consultoraUtils.getConsultoraNew(),
            consultoraUtils.getNumberOfCampaigns(),
            product,
            Boolean.emptyValue(),
            originPedidoApp,
            null,
            Int.emptyValue(),
            consultoraUtils.getInternalSegmentID(),
            consultoraUtils.getMinimumOrderAmount(),
            consultoraUtils.isOpenValidation(),
            consultoraUtils.isValidZone(),
            consultoraUtils.isInteractiveValidation(),
            consultoraUtils.getProlDay(),
            consultoraUtils.getZoneCode(),
            consultoraUtils.getRegionCode(),
            consultoraUtils.isTestUser(),
            consultoraUtils.getCurrencySymbol(),
            false,
            0,
            Boolean.emptyValue(),
            Boolean.emptyValue(),
            Boolean.emptyValue(),
            Int.emptyValue(),
            null,
            Int.emptyValue(),
            Int.emptyValue(),
            "",
            false,
            null,
            false,
            false,
            true,
            "",
            false,
            null,
            MultiBillingDate(
                multiBillingUtils.firstBillingDate,
                multiBillingUtils.secondBillingDate,
                multiBillingUtils.billingScheduleDate,
                multiBillingUtils.hasOrderAdvanceDate,
                multiBillingUtils.hasMultipleBillingDates,
                multiBillingUtils.isFirstDateBilled,
                multiBillingUtils.billingDateOption,
                multiBillingUtils.pedidoNumber
            )
        )

        // collect suspends until the repository flow completes, so the caller's coroutine stays
        // busy until the final Resource has been handled.
        repo.addRewardToCartProduct(request).collect {
            // The when covers all three Resource cases. Loading produces no UI or callback, and
            // the response code of a Success is not inspected here.
            when (it) {
                is Resource.Error -> {
                    // The caller is told of the failure before the error snackbar is published.
                    onError()
                    // Always uses the add wording, since this path only ever adds.
                    invokeErrorSnackBar(true)
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // The snackbar goes out before onSuccess, the reverse of the Error branch's
                    // callback-then-snackbar order.
                    invokeAddToCartSnackBar(type = eventSection)

                    // onSuccess takes no arguments here, so the response code and message are not
                    // passed back to the caller.
                    onSuccess()
                }
            }
        }
    }

    /**
     * Adds a Brillante product. Unlike addProductToCart, it sends a fixed origin code and the
     * caller's cbLevel, and it does not check the response code. count decides the quantity only
     * when there are no options.
     */
    override suspend fun addBrillanteProductToCart(
        product: Product,
        count: Int,
        countVariation: Int,
        eventSection: String,
        isIncrease: Boolean,
        eliminateFinalOfferPrize: Boolean,
        listOfOptions: List<ProductCUVOpcion>?,
        searchTerm: String?,
        cbLevel: Int?,
        isSpecialOfferProduct: Boolean,
        onSuccess: (ATCSuccessModel?) -> Unit,
        onError: () -> Unit,
        onBottomSheetCTA: () -> Unit,
    ) {
        // Choosing options resets the set to 0. Otherwise the product's existing order-detail set
        // is reused, and if pedidoDetalle or its setId is null, Int.emptyValue() is used instead.
        val setId = if (listOfOptions != null) {
            // A zero here also makes the setId != 0 flag in the request false.
            0
        } else product.pedidoDetalle?.setId ?: Int.emptyValue()

        // The same rule as in the reward path: any non-null options list sends 1, otherwise count.
        val contentQuantity = if (listOfOptions != null) {
            // With options, the quantity is fixed at 1 whatever the caller's count is.
            1
        } else count


        // The origin code is a fixed literal rather than generated from eventSection, and cbLevel
        // is passed through as given, null included.
        val request = AddToCartRequest(
            consultoraUtils.getCampaign(),
            contentQuantity,
            CommonUtils.getId(context),
            Int.emptyValue(),
            consultoraUtils.getConsultantName(),
            CommonUtils.getId(context),
            consultoraUtils.getContestCodes(),
            consultoraUtils.getAceptacionConsultoraDA(),
            consultoraUtils.getMaximumOrderAmount(),
            consultoraUtils.getProgramCode(),
            consultoraUtils.getConsecutiveNew(),
            consultoraUtils.getBillingStartDate(),
            consultoraUtils.getBillingEndDate(),
            consultoraUtils.getConsultoraNew(),
            consultoraUtils.getNumberOfCampaigns(),
            getBrilliantProductRequest(product, eventSection, listOfOptions),
            Boolean.emptyValue(),
            "7181901",
            null,
            cbLevel,
            consultoraUtils.getInternalSegmentID(),
            consultoraUtils.getMinimumOrderAmount(),
            consultoraUtils.isOpenValidation(),
            consultoraUtils.isValidZone(),
            consultoraUtils.isInteractiveValidation(),
            consultoraUtils.getProlDay(),
            consultoraUtils.getZoneCode(),
            consultoraUtils.getRegionCode(),
            consultoraUtils.isTestUser(),
            consultoraUtils.getCurrencySymbol(),
            setId != 0,
            setId,
            Boolean.emptyValue(),
            eliminateFinalOfferPrize,
            Boolean.emptyValue(),
            Int.emptyValue(),
            null,
            Int.emptyValue(),
            Int.emptyValue(),
            "",
            false,
            null,
            false,
            false,
            false,
            "",
            false,
            null,
            MultiBillingDate(
                multiBillingUtils.firstBillingDate,
                multiBillingUtils.secondBillingDate,
                multiBillingUtils.billingScheduleDate,
                multiBillingUtils.hasOrderAdvanceDate,
                multiBillingUtils.hasMultipleBillingDates,
                multiBillingUtils.isFirstDateBilled,
                multiBillingUtils.billingDateOption,
                multiBillingUtils.pedidoNumber
            )
        )

        // Collects until completion. Only Error and Success produce callbacks, and Loading is
        // skipped.
        repo.addToCartProduct(request).collect {
            // A Success is treated as an add whatever code it carries; the code is only forwarded
            // inside ATCSuccessModel.
            when (it) {
                is Resource.Error -> {

                    // The callback runs before the error snackbar, as in the reward path.
                    onError()
                    // Uses the add wording of the error snackbar.
                    invokeErrorSnackBar(true)
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // The snackbar is shown for every Success, before the caller's callback.
                    invokeAddToCartSnackBar(type = eventSection)

                    // data may be null, in which case both fields of the model are null rather
                    // than the call failing.
                    onSuccess(ATCSuccessModel(it.data?.code, it.data?.message))
                }
            }
        }
    }

    /**
     * Builds the separate AddGiftProductToCartRequest. Nullable profile values are collapsed with
     * getValueOrZero, getValueOrFalse or getValueOrEmpty here, whereas AddToCartRequest receives
     * them raw.
     */
    override suspend fun addGiftProductToCart(
        product: GiftProduct,
        eventSection: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // The with(CommonExtensions) block brings the getValueOr helpers into scope for the
        // nullable profile getters used below.
        val request = with(CommonExtensions) {
            // The argument order differs from AddToCartRequest: the billing end date precedes the
            // start date and the device id appears later. Positions must not be copied between the
            // two request types.
            AddGiftProductToCartRequest(
                -1,
                Int.emptyValue(),
                consultoraUtils.getCampaign().getValueOrZero(),
                1,
                consultoraUtils.getConsultantName(),
                Int.emptyValue(),
                consultoraUtils.getProgramCode(),
                consultoraUtils.getRegionCode(),
                consultoraUtils.getZoneCode(),
                consultoraUtils.getContestCodes(),
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                consultoraUtils.getConsecutiveNew().getValueOrZero(),
                consultoraUtils.getConsultoraNew().getValueOrZero(),
                "",
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                consultoraUtils.getBillingEndDate(),
                consultoraUtils.getBillingStartDate(),
                CommonUtils.getId(context),
                CommonUtils.getId(context),
                consultoraUtils.getProlDay().getValueOrFalse(),
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                consultoraUtils.isOpenValidation().getValueOrFalse(),
                consultoraUtils.isInteractiveValidation().getValueOrFalse(),
                consultoraUtils.isValidZone().getValueOrFalse(),
                Boolean.emptyValue(),
                consultoraUtils.getMaximumOrderAmount().getValueOrEmpty(),
                consultoraUtils.getMinimumOrderAmount().getValueOrEmpty(),
                Int.emptyValue(),
                Int.emptyValue(),
                product.webOrderSource.getValueOrZero(),
                getProductRequestForLoyaltyProgram(product),
                consultoraUtils.getInternalSegmentID().getValueOrZero(),
                consultoraUtils.getCurrencySymbol(),
                Boolean.emptyValue(),
                MultiBillingDate(
                    multiBillingUtils.firstBillingDate,
                    multiBillingUtils.secondBillingDate,
                    multiBillingUtils.billingScheduleDate,
                    multiBillingUtils.hasOrderAdvanceDate,
                    multiBillingUtils.hasMultipleBillingDates,
                    multiBillingUtils.isFirstDateBilled,
                    multiBillingUtils.billingDateOption,
                    multiBillingUtils.pedidoNumber
                )
            )
        }

        // Collects until completion. Neither branch publishes a snackbar, so all user feedback for
        // a gift add is left to the callbacks.
        repo.addGiftProductToCart(request).collect {
            // Success is taken as an add without checking the code, and onSuccess receives nothing
            // from the response.
            when (it) {
                is Resource.Error -> {
                    // A null error message is replaced by a fixed English fallback, so onError
                    // always receives a non-null string.
                    onError(it.message ?: "Something went wrong!")
                }

                is Resource.Loading -> {}
                is Resource.Success -> {
                    // onSuccess is the only effect of a successful gift add.
                    onSuccess()
                }
            }
        }
    }

    /**
     * The main add for catalogue products. It derives the origin code, the set id and the quantity
     * from eventSection and the options. A Success is accepted only if isAdded approves its code.
     */
    override suspend fun addProductToCart(
        product: Product,
        count: Int,
        countVariation: Int,
        eventSection: String,
        isIncrease: Boolean,
        eliminateFinalOfferPrize: Boolean,
        eliminateFestivalOffer: Boolean,
        listOfOptions: List<ProductCUVOpcion>?,
        searchTerm: String?,
        showFestivalRewardBottomSheet: Boolean,
        sectionForOriginPedidoCode: String?,
        onSuccess: (ATCSuccessModel?) -> Unit,
        onError: () -> Unit,
        onBottomSheetCTA: () -> Unit,
        enableBestEarningsTrigger: Boolean,
    ) {
        // True when eventSection contains either the Suggested or the CheckoutSearchSuggestion
        // component value. It is passed on so that generateOriginDePedidoApp can treat those
        // sections differently.
        val hasSelectedWebOrderOriginData = eventSection.contains(AnalyticsSections.Component.Suggested.value)
            || eventSection.contains(AnalyticsSections.Component.CheckoutSearchSuggestion.value)
        // The default code is applied on both sides: an empty origenPedidoWeb is replaced before
        // generating, and an empty result is replaced afterwards. The value sent is therefore
        // never empty.
        val originPedidoAppDefaultCode = product.origenPedidoWeb.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventSection,
            hasSelectedWebOrderOriginData
        ).ifEmpty { "7999999" }

        // A plain substring test, so any section that includes "pedido :: digitado" counts as a
        // typed order.
        val isTypedOrder = eventSection.contains("pedido :: digitado")

        // The set id is reused only for a non-typed add with no options. Both a typed order and a
        // choice of options send 0.
        val setId = if (!isTypedOrder && listOfOptions == null) {
            // If pedidoDetalle or its setId is null, Int.emptyValue() is sent in place of a set
            // id.
            product.pedidoDetalle?.setId ?: Int.emptyValue()
        } else 0

        // Typed orders keep the caller's count even when options are given. For example, count 3
        // with options sends 3 when typed and 1 otherwise.
        val contentQuantity = if (listOfOptions != null && !isTypedOrder) {
            // For the 1 branch both conditions must hold: options present and the order not typed.
            1
        } else count

        // The request is built inline, and the product part comes from getProductRequest, which
        // also receives eliminateFestivalOffer.
        repo.addToCartProduct(
            AddToCartRequest(
                consultoraUtils.getCampaign(),
                contentQuantity,
                CommonUtils.getId(context),
                Int.emptyValue(),
                consultoraUtils.getConsultantName(),
                CommonUtils.getId(context),
                consultoraUtils.getContestCodes(),
                consultoraUtils.getAceptacionConsultoraDA(),
                consultoraUtils.getMaximumOrderAmount(),
                consultoraUtils.getProgramCode(),
                consultoraUtils.getConsecutiveNew(),
                consultoraUtils.getBillingStartDate(),
                consultoraUtils.getBillingEndDate(),
                consultoraUtils.getConsultoraNew(),
                consultoraUtils.getNumberOfCampaigns(),
                getProductRequest(product, eventSection, listOfOptions, eliminateFestivalOffer),
                Boolean.emptyValue(),
                originPedidoAppDefaultCode,
                null,
                Int.emptyValue(),
                consultoraUtils.getInternalSegmentID(),
                consultoraUtils.getMinimumOrderAmount(),
                consultoraUtils.isOpenValidation(),
                consultoraUtils.isValidZone(),
                consultoraUtils.isInteractiveValidation(),
                consultoraUtils.getProlDay(),
                consultoraUtils.getZoneCode(),
                consultoraUtils.getRegionCode(),
                consultoraUtils.isTestUser(),
                consultoraUtils.getCurrencySymbol(),
                product.tipoPersonalizacion != "ODD" && setId != 0,
                setId,
                Boolean.emptyValue(),
                eliminateFinalOfferPrize,
                Boolean.emptyValue(),
                Int.emptyValue(),
                null,
                Int.emptyValue(),
                Int.emptyValue(),
                "",
                false,
                null,
                false,
                false,
                true,
                "",
                false,
                null,
                MultiBillingDate(
                    multiBillingUtils.firstBillingDate,
                    multiBillingUtils.secondBillingDate,
                    multiBillingUtils.billingScheduleDate,
                    multiBillingUtils.hasOrderAdvanceDate,
                    multiBillingUtils.hasMultipleBillingDates,
                    multiBillingUtils.isFirstDateBilled,
                    multiBillingUtils.billingDateOption,
                    multiBillingUtils.pedidoNumber
                )
            )
        ).collect {

            // The when covers all three Resource cases, and Success is checked further before it
            // counts as an add.
            when (it) {
                is Resource.Error -> {
                    // Network or transport failures reach the caller first, then the error
                    // snackbar is published.
                    onError()
                    // Uses the add wording of the error snackbar.
                    invokeErrorSnackBar(true)
                }


                is Resource.Loading -> {}

                is Resource.Success -> {
                    // Any other code, such as 1103 over the product's limit, is refused as an error is.
                    if (!isAdded(it.data?.code)) {
                        // Refused codes are handled exactly like Error: the callback runs, then
                        // the error snackbar.
                        onError()
                        // Uses the same add wording as a transport error, so the user sees the
                        // same message for both kinds of failure.
                        invokeErrorSnackBar(true)
                        // Leaves only this emission's lambda, so no success snackbar or onSuccess
                        // follows a refused code.
                        return@collect
                    }

                    // Added from a detail section: the caller shows its own feedback
                    if (sectionForOriginPedidoCode == null) {
                        // Shown only when sectionForOriginPedidoCode is null; any non-null value,
                        // even an empty string, skips the snackbar.
                        invokeAddToCartSnackBar(type = eventSection)
                    }

                    // Only approved codes reach this line, so the model carries a code isAdded
                    // accepted, together with the server message.
                    onSuccess(ATCSuccessModel(it.data?.code, it.data?.message))
                }
            }

        }
    }

    /**
     * Adds a ProductDataInfo with a quantity parsed from text. It writes index and origenPedidoWeb
     * onto the caller's product object before the request is built.
     */
    override suspend fun addProductToCartForCommercialProduct(
        product: ProductDataInfo,
        count: String,
        eventSection: String,
        isSuggestedCartProduct: Boolean,
        onSuccess: (ATCSuccessModel) -> Unit,
        onError: (String) -> Unit,
        enableBestEarningsTrigger: Boolean,
    ) {
        // A side effect on the caller's object: index is set to 1 on every call, whatever it held
        // before.
        product.index = 1

        // origenPedidoWeb is overwritten from webOrderOriginData, with an empty value replaced by
        // the default code, and the same field is read back below as the request's origin.
        product.origenPedidoWeb =
            product.webOrderOriginData.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventSection)

        // The with block supplies getValueOrTrue for incentivesFlag below.
        val request = with(CommonExtensions) {
            // The quantity falls back to 1 when count is not an integer: "3" sends 3, while "" or
            // "2.5" sends 1. isSuggestedCartProduct decides the set id (0 when suggested, -1
            // otherwise) and several later flags.
            AddToCartRequest(
                consultoraUtils.getCampaign(),
                count.toIntOrNull() ?: 1,
                CommonUtils.getId(context),
                Int.emptyValue(),
                consultoraUtils.getConsultantName(),
                CommonUtils.getId(context),
                consultoraUtils.getContestCodes(),
                consultoraUtils.getAceptacionConsultoraDA(),
                consultoraUtils.getMaximumOrderAmount(),
                consultoraUtils.getProgramCode(),
                consultoraUtils.getConsecutiveNew(),
                consultoraUtils.getBillingStartDate(),
                consultoraUtils.getBillingEndDate(),
                consultoraUtils.getConsultoraNew(),
                consultoraUtils.getNumberOfCampaigns(),
                getProductRequestForCommercialProduct(product),
                Boolean.emptyValue(),
                product.origenPedidoWeb,
                null,
                Int.emptyValue(),
                consultoraUtils.getInternalSegmentID(),
                consultoraUtils.getMinimumOrderAmount(),
                consultoraUtils.isOpenValidation(),
                consultoraUtils.isValidZone(),
                consultoraUtils.isInteractiveValidation(),
                consultoraUtils.getProlDay(),
                consultoraUtils.getZoneCode(),
                consultoraUtils.getRegionCode(),
                consultoraUtils.isTestUser(),
                consultoraUtils.getCurrencySymbol(),
                false,
                if (isSuggestedCartProduct) 0 else -1,
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                product.incentivesFlag.getValueOrTrue(),
                product.prizeLevel,
                product.contestCode,
                product.prizeNumber,
                Int.emptyValue(),
                "",
                isSuggestedCartProduct,
                if (isSuggestedCartProduct) true else null,
                false,
                false,
                isSuggestedCartProduct,
                "",
                false,
                null,
                MultiBillingDate(
                    multiBillingUtils.firstBillingDate,
                    multiBillingUtils.secondBillingDate,
                    multiBillingUtils.billingScheduleDate,
                    multiBillingUtils.hasOrderAdvanceDate,
                    multiBillingUtils.hasMultipleBillingDates,
                    multiBillingUtils.isFirstDateBilled,
                    multiBillingUtils.billingDateOption,
                    multiBillingUtils.pedidoNumber
                )
            )
        }


        // Collects until completion. Loading is ignored and no response code is checked.
        repo.addToCartProduct(request).collect {
            // Success is taken as an add whatever code it carries.
            when (it) {
                is Resource.Error -> {
                    // Here the snackbar comes before the callback, the reverse of
                    // addProductToCart's order.
                    invokeErrorSnackBar(true)
                    // A null message becomes the fixed English fallback, so onError never receives
                    // null.
                    onError(it.message ?: "Something went wrong!")
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // The success snackbar is published before onSuccess runs.
                    invokeAddToCartSnackBar(type = eventSection)
                    // onSuccess receives a non-null model, though its code and message are null
                    // when data is null.
                    onSuccess(ATCSuccessModel(it.data?.code, it.data?.message))
                }
            }
        }

    }

    /**
     * Adds an upselling product. If it carries a prizeId, the prize update flow runs instead of an
     * add, and the method returns once that flow completes.
     */
    override suspend fun addProductToCartForUpsellingProduct(
        product: UpsellingProduct,
        eventSection: String,
        doReservation: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // A final-offer prize is chosen for the order (UpdateUpsellingPrizeUseCase), not added as a line.
        product.prizeId?.let { prizeId ->
            updateUpsellingPrizeUseCase.updateUpsellingPrize(prizeId)
                .collect(AddToCartCollector4(product.index, product, this, eventSection, onSuccess) { onError(it ?: "Something went wrong!") })
            // Skips everything below, so a product with a prizeId never reaches addToCartProduct.
            return
        }
        // Upselling adds always send a single unit; there is no count parameter.
        val quantity = 1

        // An empty webOrderOriginData is replaced with the default code before generating from
        // eventSection.
        val originPedidoApp =
            product.webOrderOriginData.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventSection)

        // Several flags here are Boolean.emptyValue() or its negation. Changing emptyValue would
        // flip both groups at once.
        repo.addToCartProduct(
            AddToCartRequest(
                consultoraUtils.getCampaign(),
                quantity,
                CommonUtils.getId(context),
                Int.emptyValue(),
                consultoraUtils.getConsultantName(),
                CommonUtils.getId(context),
                consultoraUtils.getContestCodes(),
                consultoraUtils.getAceptacionConsultoraDA(),
                consultoraUtils.getMaximumOrderAmount(),
                consultoraUtils.getProgramCode(),
                consultoraUtils.getConsecutiveNew(),
                consultoraUtils.getBillingStartDate(),
                consultoraUtils.getBillingEndDate(),
                consultoraUtils.getConsultoraNew(),
                consultoraUtils.getNumberOfCampaigns(),
                getProductRequestForUpselling(product, eventSection),
                Boolean.emptyValue(),
                originPedidoApp,
                null,
                Int.emptyValue(),
                consultoraUtils.getInternalSegmentID(),
                consultoraUtils.getMinimumOrderAmount(),
                consultoraUtils.isOpenValidation(),
                consultoraUtils.isValidZone(),
                consultoraUtils.isInteractiveValidation(),
                consultoraUtils.getProlDay(),
                consultoraUtils.getZoneCode(),
                consultoraUtils.getRegionCode(),
                consultoraUtils.isTestUser(),
                consultoraUtils.getCurrencySymbol(),
                Boolean.emptyValue(),
                Int.emptyValue(),
                !Boolean.emptyValue(),
                !Boolean.emptyValue(),
                false,
                Int.emptyValue(),
                null,
                Int.emptyValue(),
                Int.emptyValue(),
                "",
                Boolean.emptyValue(),
                null,
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                Boolean.emptyValue(),
                "",
                Boolean.emptyValue(),
                null,
                MultiBillingDate(
                    multiBillingUtils.firstBillingDate,
                    multiBillingUtils.secondBillingDate,
                    multiBillingUtils.billingScheduleDate,
                    multiBillingUtils.hasOrderAdvanceDate,
                    multiBillingUtils.hasMultipleBillingDates,
                    multiBillingUtils.isFirstDateBilled,
                    multiBillingUtils.billingDateOption,
                    multiBillingUtils.pedidoNumber
                )
            )
        ).collect {
            // Collects until completion. Loading is ignored and the response code is not checked.
            when (it) {
                is Resource.Error -> {
                    // The error snackbar is published before the callback.
                    invokeErrorSnackBar(true)
                    // A null error message falls back to the fixed English text.
                    onError(it.message ?: "Something went wrong!")
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // The success snackbar uses the caller's eventSection.
                    invokeAddToCartSnackBar(type = eventSection)

                    // onSuccess receives no response data.
                    onSuccess()
                }
            }

        }
    }

    /**
     * Adds a bonus product, always as one unit, with no origin code at all (null) and a set id of
     * -1. The prize fields come from the product.
     */
    override suspend fun addProductToCartFromBonuses(
        product: ProductDataInfo,
        eventSection: String,
        eliminateFinalOfferPrize: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        onBottomSheetCTA: () -> Unit,
    ) {
        // The with block provides getValueOrTrue, so a null incentivesFlag is sent as true.
        val request = with(CommonExtensions) {
            // The product part comes from getProductRequestForBonuses, and the caller's
            // eliminateFinalOfferPrize is passed through.
            AddToCartRequest(
                consultoraUtils.getCampaign(),
                1,
                CommonUtils.getId(context),
                Int.emptyValue(),
                consultoraUtils.getConsultantName(),
                CommonUtils.getId(context),
                consultoraUtils.getContestCodes(),
                consultoraUtils.getAceptacionConsultoraDA(),
                consultoraUtils.getMaximumOrderAmount(),
                consultoraUtils.getProgramCode(),
                consultoraUtils.getConsecutiveNew(),
                consultoraUtils.getBillingStartDate(),
                consultoraUtils.getBillingEndDate(),
                consultoraUtils.getConsultoraNew(),
                consultoraUtils.getNumberOfCampaigns(),
                getProductRequestForBonuses(product),
                Boolean.emptyValue(),
                null,
                null,
                Int.emptyValue(),
                consultoraUtils.getInternalSegmentID(),
                consultoraUtils.getMinimumOrderAmount(),
                consultoraUtils.isOpenValidation(),
                consultoraUtils.isValidZone(),
                consultoraUtils.isInteractiveValidation(),
                consultoraUtils.getProlDay(),
                consultoraUtils.getZoneCode(),
                consultoraUtils.getRegionCode(),
                consultoraUtils.isTestUser(),
                consultoraUtils.getCurrencySymbol(),
                false,
                -1,
                Boolean.emptyValue(),
                eliminateFinalOfferPrize,
                product.incentivesFlag.getValueOrTrue(),
                product.prizeLevel,
                product.contestCode,
                product.prizeNumber,
                Int.emptyValue(),
                "",
                false,
                null,
                false,
                false,
                false,
                "",
                false,
                null,
                MultiBillingDate(
                    multiBillingUtils.firstBillingDate,
                    multiBillingUtils.secondBillingDate,
                    multiBillingUtils.billingScheduleDate,
                    multiBillingUtils.hasOrderAdvanceDate,
                    multiBillingUtils.hasMultipleBillingDates,
                    multiBillingUtils.isFirstDateBilled,
                    multiBillingUtils.billingDateOption,
                    multiBillingUtils.pedidoNumber
                )
            )
        }

        // Collects until completion. Loading is ignored and no response code is checked.
        repo.addToCartProduct(request).collect {
            // Success is treated as an add whatever its code.
            when (it) {
                is Resource.Error -> {
                    // The callback runs before the error snackbar here, unlike the commercial and
                    // upselling paths.
                    onError(it.message ?: "Something went wrong!")
                    // Uses the add wording of the error snackbar.
                    invokeErrorSnackBar(true)
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // Shows the success snackbar for eventSection, then notifies the caller.
                    invokeAddToCartSnackBar(type = eventSection)

                    // onSuccess takes no arguments, so the response code is not passed on.
                    onSuccess()
                }

            }
        }
    }


    /**
     * Re-adds a line from an existing order through addToCartProductFromCheckout. The order-line
     * ids are sent in extra trailing arguments, and a Success is accepted only if isAdded approves
     * its code.
     */
    override suspend fun addProductToCartFromCheckOut(
        product: OrderListItem,
        offerCount: Int,
        offerCountVariation: Int,
        pedidoID: Int,
        eventSection: String,
        eliminateFinalOfferPrize: Boolean,
        isIncrease: Boolean,
        showFestivalRewardBottomSheet: Boolean,
        onSuccess: (ATCSuccessModel?) -> Unit,
        onError: () -> Unit,
        onBottomSheetCTA: () -> Unit,
    ) {
        // The set id is taken from the order line as is; nothing is derived from options here.
        val setId = product.setId

        // Several fields other methods fill are null here, including the new-consultant value, the
        // product part, the origin and the set flag. The six trailing arguments carry the order
        // line's strategy type, offer type, detail id, pedidoID, unit price and cuv.
        val request = AddToCartRequest(
            consultoraUtils.getCampaign(),
            offerCount,
            CommonUtils.getId(context),
            Int.emptyValue(),
            consultoraUtils.getConsultantName(),
            CommonUtils.getId(context),
            consultoraUtils.getContestCodes(),
            consultoraUtils.getAceptacionConsultoraDA(),
            consultoraUtils.getMaximumOrderAmount(),
            consultoraUtils.getProgramCode(),
            consultoraUtils.getConsecutiveNew(),
            consultoraUtils.getBillingStartDate(),
            consultoraUtils.getBillingEndDate(),
            null,
            consultoraUtils.getNumberOfCampaigns(),
            null,
            null,
            null,
            null,
            Int.emptyValue(),
            consultoraUtils.getInternalSegmentID(),
            consultoraUtils.getMinimumOrderAmount(),
            consultoraUtils.isOpenValidation(),
            consultoraUtils.isValidZone(),
            consultoraUtils.isInteractiveValidation(),
            consultoraUtils.getProlDay(),
            consultoraUtils.getZoneCode(),
            consultoraUtils.getRegionCode(),
            consultoraUtils.isTestUser(),
            consultoraUtils.getCurrencySymbol(),
            null,
            setId,
            Boolean.emptyValue(),
            eliminateFinalOfferPrize,
            false,
            Int.emptyValue(),
            null,
            Int.emptyValue(),
            0,
            "",
            false,
            null,
            false,
            false,
            false,
            "",
            false,
            null,
            MultiBillingDate(
                multiBillingUtils.firstBillingDate,
                multiBillingUtils.secondBillingDate,
                multiBillingUtils.billingScheduleDate,
                multiBillingUtils.hasOrderAdvanceDate,
                multiBillingUtils.hasMultipleBillingDates,
                multiBillingUtils.isFirstDateBilled,
                multiBillingUtils.billingDateOption,
                multiBillingUtils.pedidoNumber
            ),
            product.tipoEstrategiaID,
            product.tipoOfertaSisID,
            product.pedidoDetalleID,
            pedidoID,
            product.unitPrice,
            product.cuv
        )

        // Built in a separate list after the request is created; request is not modified below.
        val options = ArrayList<ProductCUVOpcion>()
        // Null components are dropped. Each remaining one becomes an option with its cuv and unit
        // price, and a null factorRepetecion becomes zero.
        product.componentes?.filterNotNull()?.forEach { componente ->
            options.add(
                ProductCUVOpcion(
                    componente.cuv,
                    with(CommonExtensions) { componente.factorRepetecion.getValueOrZero() },
                    Int.emptyValue(),
                    componente.precioUnidad,
                    Int.emptyValue(),
                    Int.emptyValue(),
                    Boolean.emptyValue(),
                    String.emptyValue(),
                    String.emptyValue(),
                    Boolean.emptyValue()
                )
            )
        }

        // Without components, the product itself is sent as the only option
        if (product.componentes.isNullOrEmpty()) {
            // The lambda form means the message string is only built if the logger evaluates it.
            Logger.d { "addProductToCartFromCheckOut product: $product" }
            // Logs the requested count for the same fallback case.
            Logger.d { "addProductToCartFromCheckOut offerCount: $offerCount" }
            // The count slot takes the size of componentesAnalytics, which is null when that list
            // is null.
            options.add(
                ProductCUVOpcion(
                    product.cuv,
                    product.componentesAnalytics?.size,
                    Int.emptyValue(),
                    product.unitPrice,
                    Int.emptyValue(),
                    Int.emptyValue(),
                    Boolean.emptyValue(),
                    String.emptyValue(),
                    String.emptyValue(),
                    Boolean.emptyValue()
                )
            )
        }

        // Collects until completion over the checkout-specific endpoint.
        repo.addToCartProductFromCheckout(request).collect {
            // Loading is ignored, and Success is checked with isAdded before it counts.
            when (it) {
                is Resource.Error -> {
                    // The error snackbar is published before the callback.
                    invokeErrorSnackBar(true)

                    // onError takes no message, so the transport error text is not passed on.
                    onError()
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // Any other code, such as 1102 out of stock, is refused as an error is.
                    if (!isAdded(it.data?.code)) {
                        // Refused codes get the same snackbar-then-callback handling as Error.
                        invokeErrorSnackBar(true)
                        // The caller learns of the refusal with no code attached.
                        onError()
                        // Leaves only this emission's lambda, so neither the success snackbar nor
                        // onSuccess runs.
                        return@collect
                    }

                    // Reached only for approved codes.
                    invokeAddToCartSnackBar(type = eventSection)

                    // Forwards the approved code and the server message.
                    onSuccess(ATCSuccessModel(it.data?.code, it.data?.message))
                }
            }
        }
    }


    /**
     * Adds from the product detail page with options, set id and count already resolved by the
     * caller. Special-offer products get their event section rewritten, and that new section is
     * used for the product request and the snackbar.
     */
    override suspend fun addProductToCartFromPdp(
        product: ProductListResponseData,
        setId: Int,
        eventSection: String,
        listOfOptions: List<ProductCUVOpcion>,
        offerCount: Int,
        offerCountVariation: Int,
        eliminateFinalOfferPrize: Boolean,
        sectionForOriginPedidoCode: String?,
        searchTerm: String?,
        isIncrease: Boolean,
        isComingFromBrillante: Boolean,
        isSpecialOfferProduct: Boolean,
        cbLevel: Int,
        currentActiveLevelName: String?,
        enableBestEarningsTrigger: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        onBottomSheetCTA: () -> Unit,
    ) {
        // A var because the special-offer branch below may replace it.
        var eventTemp = eventSection

        // Evaluated before the special-offer rewrite, so the origin code is derived from the
        // caller's eventSection. A null origenPedidoWeb sends "".
        val originPedidoApp = if (
            product.origenPedidoWeb?.let {
                // The emptiness test calls generateOriginDePedidoApp without the suggested-section
                // flag.
                it.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventTemp)
            }.isNullOrEmpty().not()
        ) {
            // True when eventSection contains the Suggested or the CheckoutSearchSuggestion
            // component value.
            val hasSelectedWebOrderOriginData = eventSection.contains(AnalyticsSections.Component.Suggested.value)
                || eventSection.contains(AnalyticsSections.Component.CheckoutSearchSuggestion.value)

            // The value sent is generated with that flag, after the same empty-to-default
            // replacement as the test.
            product.origenPedidoWeb?.let {
                // Still uses the unrewritten section, since eventTemp has not changed yet.
                it.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventTemp, hasSelectedWebOrderOriginData)
            }
        } else {
            ""
        }

        // Only special-offer products change eventTemp; all others keep the caller's section.
        if (isSpecialOfferProduct) {
            // Null and "" both fall back to the best-sellers text. For example, level "Oro" gives
            // "camino brilliante :: Oro :: pdp".
            eventTemp = if (currentActiveLevelName != null && currentActiveLevelName != "") {
                "camino brilliante :: $currentActiveLevelName :: pdp"
            } else {
                "camino brilliante :: best sellers :: pdp"
            }
        }

        // cbLevel is sent only when isComingFromBrillante is true, otherwise Int.emptyValue(). The
        // later flag is the negation of isComingFromBrillante.
        repo.addToCartProduct(
            AddToCartRequest(
                consultoraUtils.getCampaign(),
                offerCount,
                CommonUtils.getId(context),
                Int.emptyValue(),
                consultoraUtils.getConsultantName(),
                CommonUtils.getId(context),
                consultoraUtils.getContestCodes(),
                consultoraUtils.getAceptacionConsultoraDA(),
                consultoraUtils.getMaximumOrderAmount(),
                consultoraUtils.getProgramCode(),
                consultoraUtils.getConsecutiveNew(),
                consultoraUtils.getBillingStartDate(),
                consultoraUtils.getBillingEndDate(),
                consultoraUtils.getConsultoraNew(),
                consultoraUtils.getNumberOfCampaigns(),
                getProductRequestForPdp(product, eventTemp, listOfOptions, isComingFromBrillante),
                Boolean.emptyValue(),
                originPedidoApp,
                null,
                if (isComingFromBrillante) cbLevel else Int.emptyValue(),
                consultoraUtils.getInternalSegmentID(),
                consultoraUtils.getMinimumOrderAmount(),
                consultoraUtils.isOpenValidation(),
                consultoraUtils.isValidZone(),
                consultoraUtils.isInteractiveValidation(),
                consultoraUtils.getProlDay(),
                consultoraUtils.getZoneCode(),
                consultoraUtils.getRegionCode(),
                consultoraUtils.isTestUser(),
                consultoraUtils.getCurrencySymbol(),
                setId != 0,
                setId,
                Boolean.emptyValue(),
                eliminateFinalOfferPrize,
                Boolean.emptyValue(),
                Int.emptyValue(),
                null,
                Int.emptyValue(),
                Int.emptyValue(),
                "",
                false,
                null,
                false,
                false,
                !isComingFromBrillante,
                "",
                false,
                null,
                MultiBillingDate(
                    multiBillingUtils.firstBillingDate,
                    multiBillingUtils.secondBillingDate,
                    multiBillingUtils.billingScheduleDate,
                    multiBillingUtils.hasOrderAdvanceDate,
                    multiBillingUtils.hasMultipleBillingDates,
                    multiBillingUtils.isFirstDateBilled,
                    multiBillingUtils.billingDateOption,
                    multiBillingUtils.pedidoNumber
                )
            )
        ).collect {
            // Collects until completion. Loading is ignored and no response code is checked.
            when (it) {
                is Resource.Error -> {

                    // The snackbar comes before the callback.
                    invokeErrorSnackBar(true)
                    // A null message becomes the fixed English fallback text.
                    onError(it.message ?: "Something went wrong!")
                }

                is Resource.Loading -> {}

                is Resource.Success -> {

                    // Uses eventTemp, so a special-offer add reports the rewritten Brillante
                    // section rather than the caller's.
                    invokeAddToCartSnackBar(type = eventTemp)
                    // onSuccess receives no response data.
                    onSuccess()
                }
            }

        }


    }

    /**
     * Entry point for festival rewards. If an award is already selected, it asks for confirmation
     * before adding; otherwise it adds at once through addRewardProductToCart.
     */
    override suspend fun addRewardToCart(
        product: FestivalPrize,
        count: Int,
        eventSection: String,
        isIncrease: Boolean,
        listOfOptions: List<ProductCUVOpcion>?,
        searchTerm: String?,
        hasSelectedAward: Boolean,
        indexClicked: Int,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // hasSelectedAward comes from the caller; this class does not look up the cart.
        if (hasSelectedAward) {
            // onError fires immediately, before the user answers the sheet. If the user then
            // confirms, the same callbacks may still receive onSuccess or onError later.
            onError()

            // The sheet's click handler is not a suspend function, so the add cannot be called
            // from it directly.
            BottomSheetManager.publishBottomSheet(
                makeBottomSheetVisible = true, bottomSheetData = BottomSheetData(
                    bottomSheetTitle = "¿Quieres cambiar el pack exclusivo que ya tienes?",
                    bottomSheetSubTitle = "",
                    bottomSheetButtonLabel = "Cambiar",
                    bottomSheetImage = R.drawable.ic_shopping_bags,
                    onClick = {
                        CoroutineScope(Dispatchers.IO).launch {
                            // Runs in a new CoroutineScope on Dispatchers.IO that is independent
                            // of the caller's coroutine. The collect in addRewardProductToCart,
                            // and so both callbacks, run in that IO coroutine.
                            addRewardProductToCart(
                                product,
                                count,
                                eventSection,
                                isIncrease,
                                listOfOptions,
                                searchTerm,
                                indexClicked,
                                onSuccess,
                                onError
                            )
                        }
                    },
                )
            )
        } else {
            // Without a prior award, the add runs in the caller's coroutine and suspends it until
            // the flow completes.
            addRewardProductToCart(
                product,
                count,
                eventSection,
                isIncrease,
                listOfOptions,
                searchTerm,
                indexClicked,
                onSuccess,
                onError
            )
        }
    }

    /**
     * Adds an unbeatable special-offer product with the caller's cbLevel. It shows no snackbar on
     * success and leaves that result to onSuccess.
     */
    override suspend fun addUnBeatableProductToCart(
        product: SpecialOfferedProduct,
        count: Int,
        countVariation: Int,
        eventSection: String,
        isIncrease: Boolean,
        cbLevel: Int,
        eliminateFinalOfferPrize: Boolean,
        listOfOptions: List<ProductCUVOpcion>?,
        searchTerm: String?,
        onSuccess: (ATCSuccessModel?) -> Unit,
        onError: () -> Unit,
        onBottomSheetCTA: () -> Unit,
    ) {
        // Same rule as the Brillante path: options reset the set to 0, otherwise pedidoDetalle's
        // setId or Int.emptyValue() is used.
        val setId = if (listOfOptions != null) {
            // A zero here makes the setId != 0 flag false.
            0
        } else product.pedidoDetalle?.setId ?: Int.emptyValue()

        // Any non-null options list sends 1, otherwise count.
        val contentQuantity = if (listOfOptions != null) {
            // The caller's count is ignored whenever options are given.
            1
        } else count

        // An empty origenPedidoWeb is first replaced with the default code. If generation returns
        // "", the empty string is sent.
        val originPedidoApp = if (
            product.origenPedidoWeb.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventSection).isNotEmpty()
        ) {
            // Recomputes the same expression as the test to obtain the value.
            product.origenPedidoWeb.ifEmpty { "7999999" }.generateOriginDePedidoApp(eventSection)
        } else {
            ""
        }


        // Compared with addProductToCart, the true flag sits one position earlier and the next
        // flag is false. The product part comes from getUnbeatableProductRequest.
        val request = AddToCartRequest(
            consultoraUtils.getCampaign(),
            contentQuantity,
            CommonUtils.getId(context),
            Int.emptyValue(),
            consultoraUtils.getConsultantName(),
            CommonUtils.getId(context),
            consultoraUtils.getContestCodes(),
            consultoraUtils.getAceptacionConsultoraDA(),
            consultoraUtils.getMaximumOrderAmount(),
            consultoraUtils.getProgramCode(),
            consultoraUtils.getConsecutiveNew(),
            consultoraUtils.getBillingStartDate(),
            consultoraUtils.getBillingEndDate(),
            consultoraUtils.getConsultoraNew(),
            consultoraUtils.getNumberOfCampaigns(),
            getUnbeatableProductRequest(product, eventSection, listOfOptions),
            Boolean.emptyValue(),
            originPedidoApp,
            null,
            cbLevel,
            consultoraUtils.getInternalSegmentID(),
            consultoraUtils.getMinimumOrderAmount(),
            consultoraUtils.isOpenValidation(),
            consultoraUtils.isValidZone(),
            consultoraUtils.isInteractiveValidation(),
            consultoraUtils.getProlDay(),
            consultoraUtils.getZoneCode(),
            consultoraUtils.getRegionCode(),
            consultoraUtils.isTestUser(),
            consultoraUtils.getCurrencySymbol(),
            setId != 0,
            setId,
            Boolean.emptyValue(),
            eliminateFinalOfferPrize,
            Boolean.emptyValue(),
            Int.emptyValue(),
            null,
            Int.emptyValue(),
            Int.emptyValue(),
            "",
            false,
            null,
            false,
            true,
            false,
            "",
            false,
            null,
            MultiBillingDate(
                multiBillingUtils.firstBillingDate,
                multiBillingUtils.secondBillingDate,
                multiBillingUtils.billingScheduleDate,
                multiBillingUtils.hasOrderAdvanceDate,
                multiBillingUtils.hasMultipleBillingDates,
                multiBillingUtils.isFirstDateBilled,
                multiBillingUtils.billingDateOption,
                multiBillingUtils.pedidoNumber
            )
        )

        // Collects until completion. Loading is ignored and no response code is checked.
        repo.addToCartProduct(request).collect {
            // Success is taken as an add whatever its code.
            when (it) {
                is Resource.Error -> {
                    // The callback runs before the error snackbar.
                    onError()
                    // Uses the add wording of the error snackbar.
                    invokeErrorSnackBar(isAdd = true)
                }

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // The only effect of a Success here; no success snackbar is published by this
                    // method.
                    onSuccess(ATCSuccessModel(it.data?.code, it.data?.message))
                }
            }
        }
    }

}
