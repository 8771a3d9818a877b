/*
 * Stores the arguments for one of two composables and replays them when invoked, so a single
 * object type can stand in for a no-argument composable. Each constructor fills only its own group
 * of fields and fixes kind, and invoke switches on kind to call DateInputTextField or
 * DetailOrderSummaryElement with the stored values.
 */
package secret

import androidx.compose.material3.CalendarDate
import androidx.compose.material3.DateInputFormat
import androidx.compose.material3.DateInputTextField
import androidx.compose.material3.DateInputValidator
import androidx.compose.material3.StateData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.order.myorder.view.elements.DetailOrderSummaryElement
import java.util.Locale

/**
 * Content that renders either a date input text field or an order summary element,
 * depending on which constructor created it.
 */
internal class ComposeSlotLambda {
    // 0: date input text field, 1: order summary element
    private val kind: Int

    private val changed: Int

    /**
     * Date-field arguments stay null in the summary form; invoke dereferences them with !! when
     * kind is 0, so every one of them must be set in that case.
     */
    private var modifier: Modifier? = null
    private var content: (@Composable () -> Unit)? = null
    private var label: (@Composable () -> Unit)? = null
    private var state: StateData? = null
    private var initialDate: CalendarDate? = null
    private var onDateSelectionChange: ((CalendarDate) -> Unit)? = null
    private var inputKind: Int = 0
    private var validator: DateInputValidator? = null
    private var dateFormat: DateInputFormat? = null
    private var locale: Locale? = null

    /**
     * invoke reads indices 0 to 8, so this list must hold at least nine entries, which the second
     * constructor guarantees.
     */
    private var summaryValues: List<String> = emptyList()
    private var summaryNumber: Int = 0

    constructor(
        modifier: Modifier,
        content: @Composable () -> Unit,
        label: @Composable () -> Unit,
        state: StateData,
        initialDate: CalendarDate,
        onDateSelectionChange: (CalendarDate) -> Unit,
        inputKind: Int,
        validator: DateInputValidator,
        dateFormat: DateInputFormat,
        locale: Locale,
        changed: Int,
    ) {
        // kind is a val, so the branch chosen here cannot change for the life of the object.
        this.kind = 0
        this.modifier = modifier
        this.content = content
        this.label = label
        this.state = state
        this.initialDate = initialDate
        this.onDateSelectionChange = onDateSelectionChange
        this.inputKind = inputKind
        this.validator = validator
        this.dateFormat = dateFormat
        this.locale = locale
        this.changed = changed
    }

    constructor(
        summaryValue1: String,
        summaryValue2: String,
        summaryValue3: String,
        summaryValue4: String,
        summaryValue5: String,
        summaryValue6: String,
        summaryValue7: String,
        summaryValue8: String,
        summaryValue9: String,
        summaryNumber: Int,
        changed: Int,
    ) {
        this.kind = 1
        // Keeps parameter order, so summaryValue1 lands at index 0 and is passed first to
        // DetailOrderSummaryElement.
        this.summaryValues = listOf(
            summaryValue1,
            summaryValue2,
            summaryValue3,
            summaryValue4,
            summaryValue5,
            summaryValue6,
            summaryValue7,
            summaryValue8,
            summaryValue9,
        )
        this.summaryNumber = summaryNumber
        this.changed = changed
    }

    @Composable
    operator fun invoke() {
        // Any kind other than 0 takes the summary branch; since only 0 or 1 is ever assigned, a
        // summary instance never touches the date fields.
        when (kind) {
            0 -> DateInputTextField(
                modifier!!,
                content!!,
                label!!,
                state!!,
                initialDate!!,
                onDateSelectionChange!!,
                inputKind,
                validator!!,
                dateFormat!!,
                locale!!,
            )
            else -> DetailOrderSummaryElement(
                summaryValues[0],
                summaryValues[1],
                summaryValues[2],
                summaryValues[3],
                summaryValues[4],
                summaryValues[5],
                summaryValues[6],
                summaryValues[7],
                summaryValues[8],
                summaryNumber,
            )
        }
    }
}
