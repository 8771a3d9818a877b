/*
 * Stores the arguments of one composable call and replays that call when invoked with a Composer.
 * The kind value picks the callee: BoxWithConstraints, c, AppCheckBox, LiquidationBannerCard,
 * ATCCounter, AppTab or PaymentDebt. Each secondary constructor fixes kind and decides which
 * untyped slot gets each parameter. The matching branch in invoke casts the slots back in its
 * callee's order, so a constructor and its branch must change together.
 */
package secret

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.checkbox.AppCheckBox
import com.oblavan.capabilities.presentation.reusableComponents.product.ATCCounter
import com.oblavan.capabilities.presentation.reusableComponents.product.LiquidationBannerCard
import com.oblavan.capabilities.presentation.reusableComponents.tab.AppTab
import com.oblavan.payment.history.composables.PaymentDebt

// Restart lambda that re-invokes one of several composables; [kind] selects which one.
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda2(
    private val flag: Boolean,
    private val primaryArg: Any?,
    private val secondaryArg: Any?,
    private val tertiaryArg: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 4: state, trailingContent and content fill the three slots in that order, and
     * ATCCounter gets them back as state, content, trailingContent.
     */
    constructor(
        state: MutableState<*>,
        content: Function3<*, *, *, *>,
        trailingContent: Function2<*, *, *>,
        flag: Boolean,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(flag, state, trailingContent, content, changedFlags, defaultFlags, 4)

    /**
     * Kind 0: the slots keep the order BoxWithConstraints takes them in, with flag passed third.
     */
    constructor(
        modifier: Modifier,
        alignment: Alignment,
        flag: Boolean,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(flag, modifier, alignment, content, changedFlags, defaultFlags, 0)

    /**
     * Kind 5: modifier, text and onClick keep AppTab's order, and flag is passed after them.
     */
    constructor(
        modifier: Modifier,
        text: String,
        flag: Boolean,
        onClick: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(flag, modifier, text, onClick, changedFlags, defaultFlags, 5)

    /**
     * Kind 6: modifier sits in primaryArg although PaymentDebt takes it last. Any kind other than
     * 0 to 5 also reaches PaymentDebt.
     */
    constructor(
        text: String,
        secondaryText: String,
        flag: Boolean,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(flag, modifier, text, secondaryText, changedFlags, defaultFlags, 6)

    /**
     * Kind 1: onClick is stored in secondaryArg and modifier in primaryArg, and c receives them as
     * onClick, flag, modifier.
     */
    constructor(
        onClick: Function0<*>,
        flag: Boolean,
        modifier: Modifier,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(flag, modifier, onClick, content, changedFlags, defaultFlags, 1)

    /**
     * The incoming changed value is ignored. Each branch passes the stored changedFlags with bit 0
     * set, so 6 becomes 7, and passes defaultFlags unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 2 and 3 have no secondary constructor, so they are reached only by giving kind to
        // the primary one.
        when (kind) {
            0 -> BoxWithConstraints(
                primaryArg as Modifier,
                secondaryArg as Alignment,
                flag,
                tertiaryArg as Function3<BoxWithConstraintsScope, Composer, Int, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            1 -> c(
                secondaryArg as Function0<Unit>,
                flag,
                primaryArg as Modifier,
                tertiaryArg as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // Here primaryArg must be a Function1 rather than a Modifier. A slot holding the wrong
            // type fails with ClassCastException when invoke runs, not at construction.
            2 -> AppCheckBox(
                flag,
                primaryArg as Function1<Boolean, Unit>,
                secondaryArg as String,
                tertiaryArg as String,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            3 -> LiquidationBannerCard(
                flag,
                primaryArg as Modifier,
                secondaryArg as Product,
                tertiaryArg as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            // The target types are inferred from ATCCounter's parameters.
            4 -> ATCCounter(
                primaryArg.uncheckedCast(),
                tertiaryArg.uncheckedCast(),
                secondaryArg.uncheckedCast(),
                flag,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            5 -> AppTab(
                primaryArg as Modifier,
                secondaryArg as String,
                tertiaryArg as Function0<Unit>,
                flag,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> PaymentDebt(
                secondaryArg as String,
                tertiaryArg as String,
                flag,
                primaryArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }

    // Casts to whatever type the called composable expects.
    private fun <T> Any?.uncheckedCast(): T = this as T
}
