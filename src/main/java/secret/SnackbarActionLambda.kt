package secret

import androidx.compose.material.SnackbarData

internal class SnackbarActionLambda(
    private val data: SnackbarData,
    private val variant: Int
) : Function0<Any> {
    // Variant 0 dismisses the snackbar, any other variant performs its action.
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                data.dismiss()
                // The dismiss path returns true but the action path returns Unit, hence Any.
                true
            }
            else -> {
                data.performAction()
                Unit
            }
        }
    }
}
