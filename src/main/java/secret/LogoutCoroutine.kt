/*
 * Logs the user out: calls logoutInsider, waits for the first result of the session-clearing flow,
 * hides the progress bar and overlay, and on success or error cancels the given scope and runs the
 * view model's clear-session step.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first

suspend fun LogoutCoroutine(coroutineScope: CoroutineScope, mainViewModel: MainViewModel) {
    mainViewModel.insiderWrapper.logoutInsider()
    // first() takes only the first emission; a flow that completes without emitting makes it throw
    // NoSuchElementException.
    mainViewModel.mainUseCase.clearSession().first().run {
        mainViewModel.circularBarVisibility.value = false
        mainViewModel.overlayVisibility.value = false
        // Statuses other than Success and Error only hide the two views and leave the scope
        // running.
        when (status) {
            DataStatus.Success -> {
                coroutineScope.cancel()
                successResponseModel.code.run {
                    // Code "0000" sends the logout analytics event before clearing; any other code
                    // clears without it.
                    if (this == "0000") {
                        mainViewModel.analyticsWrapper.trackAnalyticsEvent(
                            "select_content",
                            "boton",
                            CommonUtils.currentSectionId,
                            "menu desplegable :: cerrar sesion",
                        )
                        mainViewModel.performClearSessionOperation()
                    } else {
                        mainViewModel.performClearSessionOperation()
                    }

                }
            }

            DataStatus.Error -> {
                coroutineScope.cancel()
                mainViewModel.performClearSessionOperation()
            }

            else -> {

            }
        }
    }
}
