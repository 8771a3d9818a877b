/*
 * Shows an AI product suggestion as a bottom sheet with a close icon layered above it. The caller
 * supplies every text and callback. Each text fills a BestEarningsBottomSheet slot by position,
 * and the three actions are wired to the sheet's replace, dismiss and view-more events.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.BestEarningsBottomSheet
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing

/**
 * Stateless sheet: all text comes from the caller; a null value reaches the sheet as an empty
 * string.
 */
@Composable
fun SuggestAiProductSheetContent(
    onClose: () -> Unit,
    title: String?,
    subtitle: String?,
    originalPriceLabel: String?,
    offerPriceLabel: String?,
    savingTitle: String?,
    deliveryText: String?,
    stockText: String?,
    expiryText: String?,
    brandPromoText: String?,
    addToBagLabel: String?,
    onConfirm: () -> Unit,
    onSuggestionFeedback: () -> Unit,
    onCheckAvailability: () -> Unit
) {
    // The higher zIndex draws the close icon above the sheet wherever the two overlap. The icon is
    // anchored top-end with spacing padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = couple_internal_spacing, end = monuple_large_internal_spacing)
            .zIndex(1f),
        contentAlignment = Alignment.TopEnd
    ) {
        // Tapping the icon calls onClose only. The sheet's own dismiss event goes to
        // onSuggestionFeedback instead.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close",
            modifier = Modifier
                .size(couple_large_internal_spacing)
                .clickable { onClose() }
        )
    }
    // zIndex 0 keeps the sheet beneath the close icon.
    Column(
        modifier = Modifier.zIndex(0f),
        verticalArrangement = Arrangement.Top
    ) {

        // The slot names differ from the parameter names: title fills buyPrice, addToBagLabel
        // fills description, and so on in order. Swapping arguments therefore changes which text
        // appears where.
        BestEarningsBottomSheet(

            buyPrice = title.orEmpty(),
            gainPrice = subtitle.orEmpty(),
            bestBuyPrice = originalPriceLabel.orEmpty(),
            bestGainPrice = offerPriceLabel.orEmpty(),
            snackBarImage = savingTitle.orEmpty(),
            offerImage = deliveryText.orEmpty(),
            leftText = stockText.orEmpty(),
            bottomSheetImage = expiryText.orEmpty(),
            rightText = brandPromoText.orEmpty(),
            description = addToBagLabel.orEmpty(),
            onReplaceClicked = { onConfirm() },
            onDismiss = onSuggestionFeedback,
            onViewMoreClick = onCheckAvailability
        )
    }
}
