/*
 * Holds the splash screen's loaded data, action callback and change flags, and calls SplashScreen
 * with them on each invocation.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.oblavan.onboarding.splash.intents.SplashViewStates
import com.oblavan.onboarding.splash.view.SplashScreen

/** Re-runs the splash screen composable on recomposition. */
class SplashScreenLambda(
  val loadedData: SplashViewStates.LoadedData,
  val onAction: Function1<Any, Unit>,
  val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // or 1 sets the lowest changed bit, so the call recomposes instead of skipping.
    SplashScreen(loadedData, onAction, p1, updateChangedFlags(changedFlags or 1))
  }
}
