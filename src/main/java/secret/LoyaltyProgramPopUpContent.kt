/*
 * Composable wrapper whose only work is one call to the loyalty popup screen. Callers supply the
 * gift products and the dialog and confirm callbacks.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.capabilities.presentation.model.product.GiftProduct

import com.oblavan.order.view.popups.LoyaltyProgramPopUpScreen

/** Forwards all arguments to [LoyaltyProgramPopUpScreen]. */
@Composable
fun LoyaltyProgramPopUpContent(
    title: String,
    subtitle: String,
    hideConfirmationScreen: Boolean,
    shouldHideInfoScreen: Boolean,
    isFromMoreSectionInfo: Boolean,
    products: List<GiftProduct>,
    openDialog: () -> Unit,
    onConfirm: (Any?) -> Unit,
) {
    // Arguments are passed by position, so this order must match the screen's parameters. Swapping
    // two adjacent Strings or Booleans would still compile.
    LoyaltyProgramPopUpScreen(
        title,
        subtitle,
        hideConfirmationScreen,
        shouldHideInfoScreen,
        isFromMoreSectionInfo,
        products,
        openDialog,
        onConfirm,
    )
}
