/*
 * Puts a choice among thirty composables behind one (Composer, Int) -> Unit object, so a single
 * class can stand in for many parameterless composable calls. The case index, fixed at
 * construction, picks which composable invoke calls. The stored flag int is forwarded to that
 * composable, and the composer comes from whoever invokes the object. Cases 0 through 28 each name
 * one composable, and any other index, negative ones included, reaches the final branch.
 */
package unnamed

import androidx.activity.compose.ReportDrawn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.AlertDialogSample
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.AlertDialogSamplePreview
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.PreviewSnackbarComponent
import com.oblavan.capabilities.presentation.reusableComponents.animations.StaggeredColorCyclingArrows
import com.oblavan.capabilities.presentation.reusableComponents.appbar.PreviewAppToolbar
import com.oblavan.capabilities.presentation.reusableComponents.appbar.BrandToolbar
import com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation.PreviewBottomNavigationComponent
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.PreviewAlternativeReplacementBottomSheetContent
import com.oblavan.capabilities.presentation.reusableComponents.button.PreviewFilledAppCenterButton
import com.oblavan.capabilities.presentation.reusableComponents.button.PreviewFilledAppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.PreviewFilledAppButtonWithIcon
import com.oblavan.capabilities.presentation.reusableComponents.header.HeaderComponentPreview
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockConfirmationPreview
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.OutOfStockProductSelectorPreview
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductExample
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductItemSingleSelectionPreview
import com.oblavan.capabilities.presentation.reusableComponents.progressbar.HorizontalProgressBarComponentPreview
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PreviewOtpInputField
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PreviewPlainTextField
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PreviewTextFieldCountrySelector
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PreviewTextFieldDropDown
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PreviewTextFieldInfo
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PreviewTextField
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PreviewTextFieldPassword
import com.oblavan.capabilities.presentation.reusableComponents.toggleSwitch.Go
import com.oblavan.category.view.NewClient
import com.oblavan.category.view.NewClientrPreview

/**
 * Both values are captured once and reused on every invoke; caseIndex is not range-checked, so any
 * value outside 0 to 28 selects NewClientrPreview.
 */
internal class PreviewComposableLambda(
    private val changedFlags: Int,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored, and every branch builds its flags from the stored
     * changedFlags with the lowest bit set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The mapping is positional: renumbering or inserting a case changes which composable any
        // existing caller using that index gets.
        when (caseIndex) {
            // For example, caseIndex 0 with changedFlags 4 calls AddToCartSnackBar with
            // updateChangedFlags(5), because 4 or 1 is 5.
            0 -> AddToCartSnackBar(composer, updateChangedFlags(changedFlags or 1))
            1 -> MoreOffersCard(composer, updateChangedFlags(changedFlags or 1))
            // This branch passes changedFlags or 1 directly, without updateChangedFlags, unlike
            // every other branch.
            2 -> ReportDrawn(composer, changedFlags or 1)
            // From case 3 onward, the index order follows the order of the imports above, ending
            // with NewClientrPreview in the else branch.
            3 -> AlertDialogSample(composer, updateChangedFlags(changedFlags or 1))
            4 -> AlertDialogSamplePreview(composer, updateChangedFlags(changedFlags or 1))
            5 -> PreviewSnackbarComponent(composer, updateChangedFlags(changedFlags or 1))
            6 -> StaggeredColorCyclingArrows(composer, updateChangedFlags(changedFlags or 1))
            7 -> PreviewAppToolbar(composer, updateChangedFlags(changedFlags or 1))
            8 -> BrandToolbar(composer, updateChangedFlags(changedFlags or 1))
            9 -> PreviewBottomNavigationComponent(composer, updateChangedFlags(changedFlags or 1))
            10 -> PreviewAlternativeReplacementBottomSheetContent(composer, updateChangedFlags(changedFlags or 1))
            11 -> PreviewFilledAppCenterButton(composer, updateChangedFlags(changedFlags or 1))
            12 -> PreviewFilledAppButton(composer, updateChangedFlags(changedFlags or 1))
            13 -> PreviewFilledAppButtonWithIcon(composer, updateChangedFlags(changedFlags or 1))
            14 -> HeaderComponentPreview(composer, updateChangedFlags(changedFlags or 1))
            15 -> OutOfStockConfirmationPreview(composer, updateChangedFlags(changedFlags or 1))
            16 -> OutOfStockProductSelectorPreview(composer, updateChangedFlags(changedFlags or 1))
            17 -> ProductExample(composer, updateChangedFlags(changedFlags or 1))
            18 -> ProductItemSingleSelectionPreview(composer, updateChangedFlags(changedFlags or 1))
            19 -> HorizontalProgressBarComponentPreview(composer, updateChangedFlags(changedFlags or 1))
            // Cases 20 to 26 are the seven composables imported from the textfields package, in
            // import order.
            20 -> PreviewOtpInputField(composer, updateChangedFlags(changedFlags or 1))
            21 -> PreviewPlainTextField(composer, updateChangedFlags(changedFlags or 1))
            22 -> PreviewTextFieldCountrySelector(composer, updateChangedFlags(changedFlags or 1))
            23 -> PreviewTextFieldDropDown(composer, updateChangedFlags(changedFlags or 1))
            24 -> PreviewTextFieldInfo(composer, updateChangedFlags(changedFlags or 1))
            25 -> PreviewTextField(composer, updateChangedFlags(changedFlags or 1))
            26 -> PreviewTextFieldPassword(composer, updateChangedFlags(changedFlags or 1))
            27 -> Go(composer, updateChangedFlags(changedFlags or 1))
            // 28 is the last explicit index. A new composable needs its own case placed before
            // else, because else catches 29 and above.
            28 -> NewClient(composer, updateChangedFlags(changedFlags or 1))
            else -> NewClientrPreview(composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
