/*
 * Reducer that swaps the incoming view state's state field for LoadedData wrapping the form data
 * captured at construction.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormViewState
import com.oblavan.payment.agileform.intent.AgileFormViewStates
import com.oblavan.payment.model.agile.AgileFormData

class AgileFormLoadedReducer(val data: AgileFormData) : (AgileFormViewState) -> AgileFormViewState {
    /**
     * copy keeps every other field of the incoming state as it was.
     */
    override fun invoke(it: AgileFormViewState) = it.copy(
        state = AgileFormViewStates.LoadedData(
            data = data
        )
    )
}
