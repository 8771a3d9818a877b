/*
 * Holds a terms list and two click callbacks so the terms can be composed later, either as a
 * bottom sheet or as a list item depending on kind.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.TermsAndConditionsBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.TermsAndConditionsListItem
import com.oblavan.capabilities.presentation.model.TermsAndConditions

internal class TermsAndConditionsContent(
    private val kind: Int,
    private val terms: List<TermsAndConditions>,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 gives the bottom sheet. The two targets take their arguments in different
        // orders, so the terms list changes position between the branches.
        when (kind) {
            0 -> TermsAndConditionsBottomSheet(onPrimaryClick, terms, onSecondaryClick)
            else -> TermsAndConditionsListItem(terms, onPrimaryClick, onSecondaryClick)
        }
    }
}
