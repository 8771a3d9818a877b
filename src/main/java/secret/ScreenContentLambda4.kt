/*
 * Holds the arguments for one of two composable screens and draws that screen when invoked: either
 * a date picker month or the my order screen. Each public constructor fixes kind, 0 for the month
 * and 1 for my order, and stores its arguments in seven untyped slots plus a flag. Invoke switches
 * on kind and casts each slot back to its type. For the month, the slot order differs from the
 * constructor's parameter order: the date validator sits in the third slot and the selected date
 * in the fourth. Invoke reads them back in the month's order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package secret

import androidx.compose.material3.CalendarDate
import androidx.compose.material3.CalendarMonth
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Month
import androidx.compose.material3.StateData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.oblavan.order.myorder.intents.MyOrderNavEffect
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.navigation.MyOrderScreenDestination
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Screen content: draws either a date picker month or the my order screen,
 * depending on the constructor used.
 */
class ScreenContentLambda4 private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val seventhArg: Any?
) {

    /**
     * Screen content for one month of the date picker.
     */
    constructor(
        currentMonth: CalendarMonth,
        onSelect: (Long) -> Unit,
        selectedDate: CalendarDate,
        displayState: StateData,
        flag: Boolean,
        dateValidator: (Long) -> Boolean,
        dateFormatter: DatePickerFormatter,
        colors: DatePickerColors
    ) : this(
        kind = 0,
        flag = flag,
        firstArg = currentMonth,
        secondArg = onSelect,
        thirdArg = dateValidator,
        fourthArg = selectedDate,
        fifthArg = displayState,
        sixthArg = dateFormatter,
        seventhArg = colors
    )

    /**
     * Screen content for the my order screen.
     */
    constructor(
        myOrderViewModel: MyOrderViewModel,
        screenState: MyOrderViewStates,
        intents: Flow<MyOrderNavEffect>,
        navController: NavController,
        errorMessage: MutableState<String>,
        drawerState: DrawerState,
        coroutineScope: CoroutineScope,
        flag: Boolean
    ) : this(
        kind = 1,
        flag = flag,
        firstArg = myOrderViewModel,
        secondArg = screenState,
        thirdArg = intents,
        fourthArg = navController,
        fifthArg = errorMessage,
        sixthArg = drawerState,
        seventhArg = coroutineScope
    )

    /**
     * The casts to function and Flow types cannot check their generic arguments, so a wrongly
     * filled slot would fail only when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind other than 0 falls to the my order branch, so only the values 0 and not-0
        // matter.
        when (kind) {
            // The flag goes fifth, between the display state and the date validator, which is the
            // position where the month constructor received it.
            0 -> Month(
                firstArg as CalendarMonth,
                secondArg as (Long) -> Unit,
                fourthArg as CalendarDate,
                fifthArg as StateData,
                flag,
                thirdArg as (Long) -> Boolean,
                sixthArg as DatePickerFormatter,
                seventhArg as DatePickerColors
            )
            else -> MyOrderScreenDestination(
                firstArg as MyOrderViewModel,
                secondArg as MyOrderViewStates,
                thirdArg as Flow<MyOrderNavEffect>,
                fourthArg as NavController,
                fifthArg as MutableState<String>,
                sixthArg as DrawerState,
                seventhArg as CoroutineScope,
                flag
            )
        }
    }
}
