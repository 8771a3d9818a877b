package com.oblavan.capabilities.appupdate.viewmodels

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.appupdate.domain.usecase.AppUpdateUseCase
import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent
import com.oblavan.capabilities.appupdate.intents.AppUpdateNavEffect
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewState
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewStates
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appUpdate.AppUpdateContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import secret.AppUpdateLoadedStateReducer
import secret.AppUpdateLoadingState
import secret.CloseForceUpdateAction
import secret.CloseFlexibleUpdateLambda
import secret.OpenAppStoreEffect

/**
 * [AppUpdateViewModel] : The [AppUpdateViewModel] Handles the [AppUpdateIntent], emits the resulting
 * [AppUpdateViewState] and sends [AppUpdateNavEffect]s so the UI refreshes accordingly.
 *
 * @property [appUpdateUseCase] [AppUpdateUseCase] Provides the content of the app update screen.
 * */

@HiltViewModel
class AppUpdateViewModel @Inject constructor(
    private val appUpdateUseCase: AppUpdateUseCase,
    private val appUpdateAnalyticsWrapper: AnalyticsWrapper,
    private val appUpdateContract: AppUpdateContract,
) : BaseViewModel<AppUpdateIntent, AppUpdateViewState, AppUpdateNavEffect>() {

    /**
     * [createInitialState] : will return initial state for the [AppUpdateViewState]
     */
    override fun createInitialState(): AppUpdateViewState {
        // The screen starts UnInitialized and shows content only after FetchAppUpdateScreenData
        // has been handled.
        return AppUpdateViewState(
            appUpdateViewState = AppUpdateViewStates.UnInitialized
        )
    }

    /**
     * [handleIntent] : will handle the Intent of [AppUpdateIntent] State change by the user Action
     *
     * AppUpdateIntent.FetchAppUpdateScreenData: loads the screen content for the current force update value and,
     *     for an optional update in progress, registers the flexible update listener
     *     AppUpdateIntent.UpdateApplication : Will Call the Update Application if there is applicationUpdateProcess status true,
     *     otherwise sends [OpenAppStoreEffect]
     *     AppUpdateIntent.AlternateLinkAction : tracks the button tap and sends [CloseForceUpdateAction] or
     *     [CloseFlexibleUpdateLambda] depending on the force update value
     */
    override fun handleIntent(intent: AppUpdateIntent) {
        when (intent) {
            is AppUpdateIntent.FetchAppUpdateScreenData -> {

                // The content is chosen from forceUpdateValue as read at fetch time. If that value
                // changes later, the screen keeps the old content until another fetch.
                val appUpdateScreenData = appUpdateUseCase.getAppUpdateScreenContent(
                    isForceUpdate = appUpdateContract.forceUpdateValue
                )
                // The loaded state replaces whatever state was shown before, including the loading
                // state set by emitLoading.
                emitViewState(
                    reduce = AppUpdateLoadedStateReducer(
                        appUpdateScreenData,
                    )
                )
                // The flexible-update listener is only registered when an in-app update process
                // exists and the update is optional. A forced update never registers it. This call
                // runs again on every fetch that meets the condition.
                if (appUpdateContract.applicationUpdateProcess && !appUpdateContract.forceUpdateValue)
                    appUpdateContract.registerListenerForFlexibleUpdate()
            }

            is AppUpdateIntent.UpdateApplication -> {
                // Without an in-app update process there is nothing to start here, so the user is
                // sent to the store instead.
                if (appUpdateContract.applicationUpdateProcess) {
                    appUpdateContract.callForUpdate()
                } else
                    sendNavEffect(navEffect = OpenAppStoreEffect)
            }

            is AppUpdateIntent.AlternateLinkAction -> {
                // Forced and optional updates log different label pairs and send different close
                // effects. The analytics event is tracked before the effect is sent.
                if (appUpdateContract.forceUpdateValue) {
                    appUpdateAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "forced update",
                        "cerrar aplicativo"
                    )

                    sendNavEffect(navEffect = CloseForceUpdateAction)
                } else {
                    appUpdateAnalyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        "optional update",
                        "lo hare luego"
                    )
                    sendNavEffect(navEffect = CloseFlexibleUpdateLambda)
                }
            }

        }

    }

    /**
     * [emitLoading] : Method that will fill the [AppUpdateLoadingState] to its viewState in [AppUpdateViewState]
     */

    fun emitLoading() {
        // This is public and called outside handleIntent. It overwrites the current view state
        // with the loading state.
        emitViewState(
            reduce = AppUpdateLoadingState
        )
    }


}
