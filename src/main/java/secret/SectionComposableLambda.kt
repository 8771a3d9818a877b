/*
 * Wraps three section composables behind one Composer lambda. The public constructor chosen fixes
 * which one is drawn, and each constructor takes the same five values in a different order. On
 * invoke, the incoming int is ignored and the stored values are forwarded.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.home.view.profile.view.AdditionalContact
import com.oblavan.offers.view.elements.EventHeading
import com.oblavan.order.view.EmptyCart

internal class SectionComposableLambda private constructor(
    // Selects which composable is invoked: 0 = AdditionalContact, 1 = EventHeading, otherwise EmptyCart.
    private val kind: Int,
    private val flags: Int,
    private val text: String,
    private val label: String,
    private val onAction: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The order (flags, text, label, onAction, changed) selects EmptyCart, kind 2.
     */
    constructor(flags: Int, text: String, label: String, onAction: () -> Unit, changed: Int) :
        this(2, flags, text, label, onAction, changed)

    /**
     * The order (text, label, flags, onAction, changed) selects EventHeading, kind 1.
     */
    constructor(text: String, label: String, flags: Int, onAction: () -> Unit, changed: Int) :
        this(1, flags, text, label, onAction, changed)

    /**
     * The order (text, onAction, label, flags, changed) selects AdditionalContact, kind 0.
     */
    constructor(text: String, onAction: () -> Unit, label: String, flags: Int, changed: Int) :
        this(0, flags, text, label, onAction, changed)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // Here flags, not changed, goes through updateChangedFlags with bit 1 set, while
            // changed is passed raw.
            0 -> AdditionalContact(text, onAction, label, composer, updateChangedFlags(flags or 1), changed)
            1 -> EventHeading(text, label, flags, onAction, composer, updateChangedFlags(changed or 1))
            else -> EmptyCart(flags, text, label, onAction, composer, updateChangedFlags(changed or 1))
        }
    }
}
