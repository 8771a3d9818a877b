/*
 * Lifecycle callback that asks the home view model to reload the home screen whenever its owner
 * resumes.
 */
package secret

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel

class HomeResumeObserver(private val viewModel: HomeViewModel) :
    (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // This fires on every resume, so the home load repeats each time the screen returns to
            // the foreground.
            Lifecycle.Event.ON_RESUME -> viewModel.performAction(
                HomeIntent.LoadHomeScreen()
            )

            else -> Unit
        }
    }
}
