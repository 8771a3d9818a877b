/*
 * Reducer that copies the splash state with its view state replaced by LoadedData(true).
 */
package secret

import com.oblavan.onboarding.splash.intents.SplashViewState
import com.oblavan.onboarding.splash.intents.SplashViewStates

object SplashLoadedReducer : (SplashViewState) -> SplashViewState {
    override fun invoke(it: SplashViewState) = it.copy(splashViewState = SplashViewStates.LoadedData(true))
}
