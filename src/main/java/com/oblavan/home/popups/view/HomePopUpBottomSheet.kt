/*
 * Picks which home-screen popup sheet to show from the numeric code in the popup response. Each
 * sheet's callbacks are lambdas built from the shared userIntent callback and that same code.
 * Codes 4 and 5 always render when matched. Codes 2 and 6 render only when their extra payload is
 * present: suggested cart data, or informative data with a statement. Any code outside 2, 4, 5 and
 * 6 draws nothing.
 */
package com.oblavan.home.popups.view

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.BottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.CompleteRegistrationBottomSheet
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.popups.model.response.PopUpDataResponse
import secret.AddToCartSuggestedProductLambda
import secret.HomePopUpAction
import secret.HomePopUpAction2
import secret.HomePopUpCompleteRegistrationLambda
import secret.HomePopUpHideAction
import secret.HomePopUpVisibilityAction
import secret.HomePopUpVisibilityLambda
import secret.InformativePopUpAction
import secret.PopUpVisibilityAction
import secret.PopUpVisibilityAction2
import secret.ShowHomePopUpLambda
import secret.ThirdCampaignPopUpAction

@Composable
fun HomePopUpBottomSheet(
    popUpData: PopUpDataResponse,
    userIntent: (HomeIntent) -> Unit,
    unbeatableProducts: List<SpecialOfferedProduct?>,
) {
    val popUp = popUpData.data
    // A null popup or a null code falls back to Int.emptyValue(), so the when below reaches a
    // branch only if that value equals one of its codes.
    val popupType = popUp?.code ?: Int.emptyValue()
    val metaData = popUp?.metaData

    when (popupType) {
        4 -> {
            CompleteRegistrationBottomSheet(
                onDismiss = HomePopUpVisibilityAction(userIntent, popupType),
                onClick = HomePopUpCompleteRegistrationLambda(userIntent, popupType),
                onOptionalClick = ShowHomePopUpLambda(userIntent, popupType)
            )
        }

        // let yields null when suggestedCartData is null, so code 2 without cart data composes no
        // sheet.
        2 -> popUpData.suggestedCartData?.let {
            SuggestedCartBottomSheet(
                suggestedCartProduct = it,
                onDismiss = HomePopUpVisibilityLambda(userIntent, popupType),
                onAddToCartClick = AddToCartSuggestedProductLambda(userIntent),
                onNeverShowClick = PopUpVisibilityAction2(userIntent, popupType),
                onShown = ShowHomePopUpLambda(userIntent, popupType)
            )
        }

        5 -> {
            // Each text field takes its value from metaData when present and otherwise uses the
            // fixed fallback, field by field, so a metaData with only some fields set mixes its
            // own text with the defaults.
            BottomSheet(
                icon = R.drawable.ic_shopping_bags,
                sheetTitle = metaData?.title ?: "¡Felicidades!",
                sheetSubTitle = metaData?.subTitle
                    ?: "En esta campaña tendrás un beneficio \n especial y podrás pasar dos pedidos!",
                metaData?.description ?: "Mira las fechas junto a tu información de\n  campaña.",
                "",
                null,
                type = BottomSheetTypeEnum.MULTI_BILLING_AVAILABLE_POP_UP,
                onDismiss = HomePopUpHideAction(userIntent, popupType),
                onAccept = HomePopUpAction2(userIntent, popupType),
                "",
                bottomSheetSecondaryButtonAction = ShowHomePopUpLambda(userIntent, popupType)

            )
        }

        6 -> popUpData.informativePopupData?.let {
            // The Elvis with return@let leaves the block when statement is null, so the
            // informative sheet is composed only with a non-null statement, which
            // InformativePopUpBottomSheet reads directly.
            it.statement ?: return@let
            InformativePopUpBottomSheet(
                data = it,
                metaData = metaData,
                onDismiss = HomePopUpAction(popupType, it, metaData, userIntent),
                onClick = InformativePopUpAction(popupType, it, metaData, userIntent),
                onNeverShowClick = PopUpVisibilityAction(popupType, it, metaData, userIntent),
                onExtraClick = ThirdCampaignPopUpAction(popupType, it, metaData, userIntent)
            )
        }
    }
}
