/*
 * Decides where the app goes after the splash screen. On a ValidateSessionData intent it closes
 * the launch-to-splash performance trace, reads the stored access token, starts the matching trace
 * and sends a navigation effect to home or login. The other two intents skip the token check and
 * send their effect directly. The view state starts UnInitialized and changes only when
 * emitLoading is called. Navigation goes through sendNavEffect from BaseViewModel, not through the
 * view state.
 */
package com.oblavan.onboarding.splash.viewModels

import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.logger.Logger
import com.oblavan.onboarding.splash.intents.SplashIntent
import com.oblavan.onboarding.splash.intents.SplashNavEffect
import com.oblavan.onboarding.splash.intents.SplashViewState
import com.oblavan.onboarding.splash.intents.SplashViewStates

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import secret.AccessTokenValidMessage
import secret.NavigateToLoginEffect
import secret.NoAccessTokenMessage
import secret.OpenHomeNavAction
import secret.SplashLoadedReducer

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val accessTokenStorageContract: AccessTokenStorageContract,
    private val consultoraUtils: ConsultoraUtils,
    @Named("launchToSplash") private val launchToSplash: Trace,
    @Named("splashToLogin") private val splashToLogin: Trace,
    @Named("splashToHome") private val splashToHome: Trace,
    private val deviceDetailsUseCase: DeviceDetailsUseCase
) : BaseViewModel<SplashIntent, SplashViewState, SplashNavEffect>() {

    override fun createInitialState(): SplashViewState {
        return SplashViewState(SplashViewStates.UnInitialized)
    }

    /**
     * ValidateSessionData checks the stored session; the other two open their screen directly.
     */
    override fun handleIntent(intent: SplashIntent) {
        when (intent) {
            is SplashIntent.ValidateSessionData -> validateAuthDataExist()
            is SplashIntent.NavigateToHomeScreen -> sendNavEffect(OpenHomeNavAction)
            is SplashIntent.NavigateToLoginScreen -> sendNavEffect(NavigateToLoginEffect)
        }
    }

    /**
     * The order of steps matters. Attributes go onto launchToSplash before stop(), so they are
     * attached while the trace is still running. That trace is stopped before the token is read,
     * so its timing ends where validation begins. The destination trace is started here, but this
     * class never stops it.
     */
    private fun validateAuthDataExist() {
        launchToSplash.appendAttributes(consultoraUtils, deviceDetailsUseCase = deviceDetailsUseCase)
        launchToSplash.stop()
        val accessToken = accessTokenStorageContract.getAccessToken()
        // Null and empty tokens both count as missing and lead to login. Any other string, even
        // one made only of spaces, leads to home.
        if (accessToken.isNullOrEmpty().not()) {
            splashToHome.start()
            Logger.d(AccessTokenValidMessage)
            sendNavEffect(OpenHomeNavAction)
        } else {
            splashToLogin.start()
            Logger.d(NoAccessTokenMessage)
            sendNavEffect(NavigateToLoginEffect)
        }
    }

    /**
     * Callers use this directly rather than through handleIntent. It is the only place in this
     * class that changes the view state after createInitialState.
     */
    fun emitLoading() = emitViewState(SplashLoadedReducer)
}
