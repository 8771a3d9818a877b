package com.oblavan.order.viewmodels

import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect
import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.models.DiscountScaleData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import secret.MiscHelpers
import secret.getFromEnd

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val suggestedReplacementUseCase: SuggestedReplacementUseCase,
    private val remoteConfig: RemoteConfig,
) : BaseViewModel<OrderIntent, OrderViewState, OrderNavEffect>() {

    fun updateDiscountState(showMaximumAmountDisclaimer: Boolean) {
        val orderTotalAmount = consultoraUtils.lastOrderTotalAmount.getValueOrEmpty()
        orderTotal += orderTotalAmount
        // The deviation maximum applies only when appliesDeviation is true and the disclaimer is
        // visible. Otherwise the regular maximum applies. Either value may be null, and the
        // branches below check for that.
        val orderMaxAmount = if (consultoraUtils.appliesDeviation == true
            && orderScreenData.maxAmountDisclaimerVisibility
        ) {
            consultoraUtils.maximumAmountDeviation
        } else {
            consultoraUtils.maximumOrderAmount
        }
        // With no scales or no ranges, nothing is updated or published, not even the
        // minimum-amount text.
        if (discountScales.isNotEmpty() && discountRanges.isNotEmpty()) {
            when {
                // Branches are tried in order. An order below the minimum never reaches the
                // maximum-amount checks. The minimum and the scale lookup compare orderTotal,
                // while the maximum checks compare orderTotal2.
                consultoraUtils.minimumOrderAmount != null &&
                        orderTotal < consultoraUtils.minimumOrderAmount!! -> {
                    val labelTemplate = getMessageByType("MontoMinimo")
                    val label = labelTemplate.replace(
                        "#valor",
                        (consultoraUtils.minimumOrderAmount!! - orderTotal).getFormattedPrice()
                    ).replace("M.", "monto")
                    orderScreenData = orderScreenData.copy(
                        thermometerFactor = CommonUtils.getThermometerFactor(
                            consultoraUtils.minimumOrderAmount!!,
                            orderTotal
                        ),
                        cpfTotalAmountText = label,
                    )
                    // Below the minimum no discount applies, so the discount tracked for later
                    // tooltip comparisons starts again from 0.
                    currentDiscountPercentage = 0
                    if (isActive) {
                        isActive = false
                    }
                }

                // max amount reached with or without deviation
                orderMaxAmount != null &&
                        orderTotal2 > orderMaxAmount ||
                        orderScreenData.maxAmountDisclaimerVisibility &&
                        consultoraUtils.appliesDeviation != null &&
                        consultoraUtils.appliesDeviation.getValueOrFalse() &&
                        consultoraUtils.maximumAmountDeviation != null &&
                        orderTotal2 > consultoraUtils.maximumAmountDeviation.getValueOrEmpty() -> {
                    // Above the maximum the thermometer factor is set to 0.
                    orderScreenData = orderScreenData.copy(
                        thermometerFactor = 0f,
                        cpfTotalAmountText = if (consultoraUtils.appliesDeviation.getValueOrFalse() &&
                            orderScreenData.maxAmountDisclaimerVisibility
                        ) {
                            "Superaste el monto máximo de ###. Por favor modifica tu pedido".replace(
                                "###",
                                formatMaximumAmount()
                            )
                        } else {
                            "Superaste el Monto Máximo. Elimina algunos productos"
                        },
                        showMaxWarning = showMaximumAmountDisclaimer && orderScreenData.maxAmountDisclaimerVisibility && consultoraUtils.appliesDeviation.getValueOrFalse(),
                        maximumAmount =
                        if (consultoraUtils.appliesDeviation.getValueOrFalse() &&
                            orderScreenData.maxAmountDisclaimerVisibility
                        ) formatMaximumAmount()
                        else
                            consultoraUtils.currencySymbol.getValueOrEmpty().plus(
                                consultoraUtils.maximumOrderAmount.getValueOrEmpty()
                            ),
                    )
                    performAction(
                        OrderIntent.MaximumAmountPopUpAnalytics
                    )
                    // isActive marks a silent pass. The discount and pop-up flags are brought in
                    // line with the total, but no pop-up or tooltip is shown. The next call, with
                    // isActive false, is the one that shows UI.
                    if (isActive) {
                        isActive = false
                        // maxAmountPopUpShown keeps the maximum-amount pop-up from showing more
                        // than once. Other branches set it back to false when the discount
                        // changes, so it can show again.
                        if (!maxAmountPopUpShown) {
                            maxAmountPopUpShown = true
                            // take the discount of the first scale that ends above the maximum amount
                            for ((index, discountScale) in discountScales.withIndex()) {
                                if (discountScale.amountTo != null &&
                                    orderMaxAmount!! < discountScale.amountTo!!
                                ) {
                                    currentDiscountPercentage =
                                        discountScales[index].percentageDiscount.getValueOrZero()
                                    break
                                }
                            }
                        }
                    } else {
                        if (!maxAmountPopUpShown) {
                            // Once the placeholder has been replaced, later replace calls on this
                            // text find nothing to replace. The first formatted maximum therefore
                            // stays in the body text.
                            orderScreenData = orderScreenData.copy(
                                maximumAmountBodyText = orderScreenData.maximumAmountBodyText.replace(
                                    "[$][Value]",
                                    orderMaxAmount.getFormattedPrice()
                                ),
                                showMaxAmountPopUp = true,
                                showMinimumTooltip = false,
                                showTooltip = false,
                                showSnackBar = false,
                            )
                            maxAmountPopUpShown = true
                            for ((index, discountScale) in discountScales.withIndex()) {
                                if (discountScale.amountTo != null &&
                                    orderMaxAmount!! < discountScale.amountTo!!
                                ) {
                                    currentDiscountPercentage =
                                        discountScales[index].percentageDiscount.getValueOrZero()
                                    break
                                }
                            }

                        }
                    }
                }

                // This branch requires more than two scales and a non-null amountTo on the scale
                // returned by getFromEnd(2).
                discountScales.size > 2 && discountScales.getFromEnd(2).amountTo != null &&
                        orderTotal2 > discountScales.getFromEnd(2).amountTo!! -> {
                    orderScreenData = orderScreenData.copy(
                        thermometerFactor = CommonUtils.getThermometerFactor(
                            (orderMaxAmount.getValueOrEmpty()),
                            orderTotal2
                        ),
                        cpfTotalAmountText = "¡${
                            getMessageByType("MontoMaximo").replace(
                                "#valor",
                                (orderMaxAmount.getValueOrEmpty() - orderTotal2)
                                    .getFormattedPrice()
                            )
                        }!",
                    )
                    if (isActive) {
                        isActive = false
                        // The pop-up in this branch also requires orderTotal, not only
                        // orderTotal2, to be above the maximum. Otherwise only the discount is
                        // moved to the value taken from getFromEnd(1).
                        if (!maxAmountPopUpShown && orderMaxAmount != null && orderTotal > orderMaxAmount) {
                            maxAmountPopUpShown = true
                            currentDiscountPercentage = discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                        } else {
                            if (currentDiscountPercentage != discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()) {
                                currentDiscountPercentage =
                                    discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                            }
                        }
                    } else {
                        if (!maxAmountPopUpShown && orderMaxAmount != null && orderTotal > orderMaxAmount) {
                            orderScreenData = orderScreenData.copy(
                                maximumAmountBodyText = orderScreenData.maximumAmountBodyText.replace(
                                    "[$][Value]",
                                    orderMaxAmount.getFormattedPrice()
                                ),
                                showMaxAmountPopUp = true,
                                showMinimumTooltip = false,
                                showTooltip = false,
                                showSnackBar = false,
                            )
                            maxAmountPopUpShown = true
                            currentDiscountPercentage = discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                            performAction(OrderIntent.MaximumAmountReachedPopUpAnalytics)
                        } else {
                            // UI changes only when the discount changes. In that case the surplus
                            // tooltip is shown and maxAmountPopUpShown is cleared, so a later move
                            // above the maximum shows the pop-up again.
                            if (currentDiscountPercentage != discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()) {
                                orderScreenData = orderScreenData.copy(
                                    surplusText = replacePercentPlaceholder(
                                        orderScreenData.discountText,
                                        discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                                            .toString()
                                    ),
                                    showMaxAmountPopUp = false,
                                    showMinimumTooltip = false,
                                    showTooltip = true,
                                    showSnackBar = false,
                                )
                                currentDiscountPercentage =
                                    discountScales.getFromEnd(1).percentageDiscount.getValueOrZero()
                                if (maxAmountPopUpShown) {
                                    maxAmountPopUpShown =
                                        false
                                }
                            }
                        }
                    }
                }

                else -> {
                    var isLastScale = false
                    var showTooltipMinimum = false
                    var discountAmount = 0.0
                    var scaleAmountTo = 0.0
                    var currentDiscount = 0
                    var nextDiscount = 0
                    // find the first scale (before the last one) whose upper limit is not reached yet
                    for ((index, discountScale) in discountScales.withIndex()) {
                        if (index == discountScales.size - 1) {
                            isLastScale = true
                            break
                        }
                        if (discountScale.amountTo != null) {
                            if (orderTotal < discountScale.amountTo!!) {
                                showTooltipMinimum = index == 0
                                currentDiscount = discountScales[index].percentageDiscount
                                    .getValueOrZero()
                                nextDiscount = discountScales[index + 1].percentageDiscount
                                    .getValueOrZero()
                                discountAmount = discountScale.amountTo!! - orderTotal
                                scaleAmountTo = discountScale.amountTo!!
                                break
                            }
                        }
                    }

                    if (isLastScale) {
                        orderScreenData = orderScreenData.copy(
                            thermometerFactor = CommonUtils.getThermometerFactor(
                                (orderMaxAmount.getValueOrEmpty()),
                                orderTotal2
                            ),
                            cpfTotalAmountText = "¡${
                                getMessageByType("MontoMaximo").replace(
                                    "#valor",
                                    (orderMaxAmount.getValueOrEmpty() - orderTotal2)
                                        .getFormattedPrice()
                                )
                            }!",
                        )
                    } else {
                        // When the room left below the maximum (measured against orderTotal2) is
                        // smaller than the amount still needed to reach the next scale, the
                        // maximum-amount message is shown instead of the next-discount message.
                        if (orderMaxAmount.getValueOrEmpty() - orderTotal2 < discountAmount) {
                            orderScreenData = orderScreenData.copy(
                                thermometerFactor = CommonUtils.getThermometerFactor(
                                    (orderMaxAmount.getValueOrEmpty()),
                                    orderTotal2
                                ),
                                cpfTotalAmountText = "¡${
                                    getMessageByType("MontoMaximo").replace(
                                        "#valor",
                                        (orderMaxAmount.getValueOrEmpty() - orderTotal2)
                                            .getFormattedPrice()
                                    )
                                }!",
                            )
                        } else {
                            orderScreenData = orderScreenData.copy(
                                thermometerFactor = CommonUtils.getThermometerFactor(
                                    scaleAmountTo,
                                    orderTotal
                                ),
                                cpfTotalAmountText = getMessageByType("EscalaDescuento")
                                    .replace("#valor", discountAmount.getFormattedPrice())
                                    .replace("#porcentaje", nextDiscount.toString())
                                    .replace("DSCTO", "de descuento"),
                            )
                        }

                        // On a silent pass the discount is recorded without a tooltip, and the
                        // pop-up flag is cleared.
                        if (isActive) {
                            isActive = false
                            currentDiscountPercentage = currentDiscount
                            maxAmountPopUpShown = false
                        } else {
                            if (currentDiscountPercentage != currentDiscount) {
                                // Tooltips appear only when the discount rises. Reaching the first
                                // scale uses the minimum-amount tooltip, and any other scale uses
                                // the surplus tooltip.
                                if (currentDiscount > currentDiscountPercentage) {
                                    if (showTooltipMinimum) {
                                        orderScreenData = orderScreenData.copy(
                                            minimumTooltipText = replacePercentPlaceholder(
                                                orderScreenData.minimumAmountText,
                                                currentDiscount.toString()
                                            ),
                                            showMaxAmountPopUp = false,
                                            showMinimumTooltip = true,
                                            showTooltip = false,
                                            showSnackBar = false,
                                        )
                                    } else {
                                        orderScreenData = orderScreenData.copy(
                                            surplusText = replacePercentPlaceholder(
                                                orderScreenData.discountText,
                                                currentDiscount.toString()
                                            ),
                                            showMaxAmountPopUp = false,
                                            showMinimumTooltip = false,
                                            showTooltip = true,
                                            showSnackBar = false,
                                        )
                                    }

                                    currentDiscountPercentage = currentDiscount
                                    maxAmountPopUpShown = false
                                }
                            }
                            // An unchanged or lower discount is only recorded, with no tooltip.
                            if (currentDiscount <= currentDiscountPercentage
                            ) {
                                currentDiscountPercentage = currentDiscount
                                maxAmountPopUpShown = false
                            }
                        }
                    }
                }
            }
            // Publishes the screen state with the current isEditing value, only after one of the
            // branches above has run.
            MiscHelpers.setOrderModel(
                orderScreenData.copy(isEditing = isEditing),
                this
            )
        }


    }
    /**
     * Minimum and scale checks use orderTotal, while maximum checks use orderTotal2. Each call to
     * updateDiscountState adds lastOrderTotalAmount to orderTotal.
     */
    private var orderTotal: Double = 0.0
    private var orderTotal2: Double = 0.0
    private var currentDiscountPercentage: Int = 0
    private var maxAmountPopUpShown: Boolean = false
    private var discountScales: List<DiscountScaleData> = listOf()
    private var discountRanges: List<String> = listOf()
    private var lastQuery: String = ""
    /**
     * When true, the next updateDiscountState call updates state without showing pop-ups or
     * tooltips, and sets this back to false.
     */
    private var isActive = false
    private var isEditing: Boolean = false



}
