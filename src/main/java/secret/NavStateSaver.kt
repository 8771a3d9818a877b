/*
 * Saver function that turns a navigation controller into its saved-state Bundle, which may be
 * null, and ignores the scope.
 */
package secret

import android.os.Bundle

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

internal object NavStateSaver : Function2<SaverScope, NavHostController, Bundle?> {
    override fun invoke(
        scope: SaverScope,
        controller: NavHostController
    ): Bundle? = controller.saveState()
}
