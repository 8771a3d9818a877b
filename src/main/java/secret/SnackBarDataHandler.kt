package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager

/**
 * Shows each published snackbar through the main view model. Only visible data is handled: the
 * publish flag is cleared first, then the message is shown.
 */
class SnackBarDataHandler(private val activity: MainActivity) : suspend (SnackBarData) -> Unit {
    override suspend fun invoke(snackBarData: SnackBarData) {
        if (snackBarData.isSnackBarVisible) {
            SnackBarManager.publishSnackBar(false)
            activity.mainViewModel.showMessage(
                visibility = true,
                message = snackBarData.message,
                imageURL = snackBarData.image,
                imageDrawable = snackBarData.imageDrawable,
                snackBarType = snackBarData.type
            )
        }
    }
}
