/*
 * Packs the arguments of one of three composable calls (a time picker text field, an OTP input
 * field or a commercial product card) into one (Composer, Int) function that replays that call.
 * Each public constructor tags the call with a kind number and stores its arguments in generic
 * slots. invokeSlot later casts those slots back and forwards them, together with the saved flags,
 * to the call chosen by kind.
 */
package secret

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.`_access$TimePickerTextField_lxUZ_iY`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.oblavan.capabilities.presentation.reusableComponents.textfields.OtpInputField
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.elements.CommercialProductCard

/**
 * kind picks the target call: 0 for the time picker field, 1 for the OTP field, any other value
 * for the product card. What each slot holds depends on kind, so the constructors and invokeSlot
 * must agree slot by slot.
 */
class ComposeSlotLambda2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val onChange: (Any?) -> Unit,
    private val index: Int,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val flags: Int,
    private val flagsExtra: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 puts the modifier in first, the value in second, the state in third and the selection
     * in index, then the last three arguments in fourth to sixth.
     */
    constructor(
        modifier: Modifier,
        value: TextFieldValue,
        onValueChange: (Any?) -> Unit,
        state: TimePickerState,
        selection: Int,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        colors: TimePickerColors,
        flags: Int,
        flagsExtra: Int
    ) : this(0, modifier, onValueChange, selection, value, state, keyboardOptions, keyboardActions, colors, flags, flagsExtra)

    /**
     * Kind 2 puts the model and info in first and second and the four callbacks in third to sixth.
     */
    constructor(
        model: OrderScreenDataModel,
        info: ProductDataInfo,
        index: Int,
        onChange: (Any?) -> Unit,
        onFirstAction: () -> Unit,
        onValueAction: (Any?) -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        flags: Int,
        flagsExtra: Int
    ) : this(2, model, onChange, index, info, onFirstAction, onValueAction, onSecondAction, onThirdAction, flags, flagsExtra)

    /**
     * Kind 1 stores the modifier in first and the text in second, the reverse of the OTP call's
     * order, and invokeSlot swaps them back.
     */
    constructor(
        text: String,
        onTextChange: (Any?) -> Unit,
        index: Int,
        onAction: (Any?) -> Unit,
        modifier: Modifier,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        onResult: (Any?) -> Unit,
        flags: Int,
        flagsExtra: Int
    ) : this(1, modifier, onTextChange, index, text, onAction, firstState, secondState, onResult, flags, flagsExtra)

    /**
     * The changed argument is ignored; only the flags stored at construction are passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        invokeSlot(composer)
    }

    private fun invokeSlot(composer: Composer) {
        when (kind) {
            // Each branch passes flags with bit 1 set through updateChangedFlags and passes
            // flagsExtra unchanged.
            0 -> `_access$TimePickerTextField_lxUZ_iY`(
                first as Modifier,
                second as TextFieldValue,
                onChange,
                third as TimePickerState,
                index,
                fourth as KeyboardOptions,
                fifth as KeyboardActions,
                sixth as TimePickerColors,
                composer,
                updateChangedFlags(flags or 1),
                flagsExtra
            )

            // A slot holding an object of the wrong class fails its cast here, when the function
            // is invoked, not at construction.
            1 -> OtpInputField(
                second as String,
                onChange,
                index,
                third as (Any?) -> Unit,
                first as Modifier,
                fourth as MutableState<Any?>,
                fifth as MutableState<Any?>,
                sixth as (Any?) -> Unit,
                composer,
                updateChangedFlags(flags or 1),
                flagsExtra
            )

            else -> CommercialProductCard(
                first as OrderScreenDataModel,
                second as ProductDataInfo,
                index,
                onChange,
                third as () -> Unit,
                fourth as (Any?) -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                composer,
                updateChangedFlags(flags or 1),
                flagsExtra
            )
        }
    }
}
