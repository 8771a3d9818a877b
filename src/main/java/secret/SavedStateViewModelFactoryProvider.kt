/*
 * Supplies a saved-state view model factory for a navigation back stack entry, which is also the
 * saved-state owner, with the entry's arguments as default values.
 */
package secret

import android.app.Application

import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigation.NavBackStackEntry

class SavedStateViewModelFactoryProvider(
    private val backStackEntry: NavBackStackEntry
) : () -> SavedStateViewModelFactory {

    override fun invoke(): SavedStateViewModelFactory {
        // The as? cast gives null when the entry has no context or its application context is not
        // an Application.
        return SavedStateViewModelFactory(
            backStackEntry.context?.applicationContext as? Application,
            backStackEntry,
            backStackEntry.arguments
        )
    }
}
