/*
 * Stores the arguments of one composable call, plus a numeric id, so that a Composer can replay
 * the call later as a restart lambda. A constructor fills in dispatchId, a Boolean, a flag value
 * and two untyped argument slots. When invoke is called with a Composer, it casts the slots back
 * to the types the chosen composable expects and calls it with the saved flag. The slot that holds
 * each value differs by id, so the constructor used and the id passed must agree with the matching
 * branch in invoke.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ClockFace
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.ResolvedTextDirection
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsPricing
import com.oblavan.capabilities.presentation.reusableComponents.toggleSwitch.ToggleSwitch
import com.oblavan.common.model.searchcategory.CategoryDataItem
import com.oblavan.offers.view.elements.CategoriesItem
import com.oblavan.payment.type.composables.TypeChip
import kotlin.jvm.internal.Lambda

/** Restart lambda that re-invokes one of several composables, chosen by [dispatchId]. */
class DispatchingComposableLambda private constructor(
    @JvmField val dispatchId: Int,
    @JvmField val callerContext: Boolean,
    @JvmField val updatedFlag: Int,
    @JvmField val primaryArg: Any?,
    @JvmField val secondaryArg: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The id is fixed at 2, and state goes into primaryArg while colors goes into secondaryArg,
     * which is the order ClockFace reads them back in.
     */
    constructor(updatedFlag: Int, colors: TimePickerColors, state: TimePickerState, callerContext: Boolean) :
        this(2, callerContext, updatedFlag, state, colors)

    /**
     * Only the id selects the branch later, and nothing here checks that the slot types match what
     * that branch will cast them to.
     */
    constructor(primaryArg: Any?, callerContext: Boolean, secondaryArg: Any?, updatedFlag: Int, dispatchId: Int) :
        this(dispatchId, callerContext, updatedFlag, primaryArg, secondaryArg)

    // Here the lambda is stored as the primary argument and the first argument as the secondary one
    constructor(secondaryArg: Any?, callerContext: Boolean, primaryArg: () -> Unit, updatedFlag: Int, dispatchId: Int) :
        this(dispatchId, callerContext, updatedFlag, primaryArg, secondaryArg)

    constructor(callerContext: Boolean, primaryArg: Any?, secondaryArg: Any?, updatedFlag: Int, dispatchId: Int) :
        this(dispatchId, callerContext, updatedFlag, primaryArg, secondaryArg)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; instead the saved flag gets its lowest bit set
        // (for example, 6 becomes 7) before updateChangedFlags adjusts it for the restarted call.
        val _updatedFlag = updateChangedFlags(updatedFlag or 1)
        // Any id outside 0 to 5, including a negative one, falls through to TypeChip, and a slot
        // holding the wrong type for the chosen id throws ClassCastException at its cast.
        when (dispatchId) {
            0 -> LogoutDialog(callerContext, primaryArg as () -> Unit, secondaryArg as () -> Unit, composer, _updatedFlag)
            1 -> TextFieldSelectionHandle(callerContext, primaryArg as ResolvedTextDirection, secondaryArg as TextFieldSelectionManager, composer, _updatedFlag)
            2 -> ClockFace(primaryArg as TimePickerState, secondaryArg as TimePickerColors, callerContext, composer, _updatedFlag)
            3 -> ProductDetailsPricing(primaryArg as ProductListResponseData, callerContext, secondaryArg as String, composer, _updatedFlag)
            4 -> ToggleSwitch(primaryArg as String, callerContext, secondaryArg as (String) -> Unit, composer, _updatedFlag)
            5 -> CategoriesItem(secondaryArg as CategoryDataItem, callerContext, primaryArg as () -> Unit, composer, _updatedFlag)
            else -> TypeChip(secondaryArg as String, callerContext, primaryArg as () -> Unit, composer, _updatedFlag)
        }
    }
}
