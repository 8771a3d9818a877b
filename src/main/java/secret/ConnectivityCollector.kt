package secret

import com.oblavan.baseline.ui.MainActivity

/**
 * Opens the no-internet dialog when a connectivity error is published.
 */
class ConnectivityCollector(private val activity: MainActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(noConnection: Boolean) {
        if (noConnection) {
            activity.mainViewModel.showNoInternetDialog(true)
        }
    }
}
