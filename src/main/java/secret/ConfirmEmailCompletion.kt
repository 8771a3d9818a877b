/*
 * A completion callback that first hides the view model's loader and then runs the dismissal
 * callback, in that order.
 */
package secret

import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel

class ConfirmEmailCompletion(
    val viewModel: ConfirmEmailViewModel,
    val onDismissed: () -> Unit,
    val branch: Int
) : () -> Unit {

    override fun invoke() {
        viewModel.displayLoader(false)
        onDismissed()
    }
}
