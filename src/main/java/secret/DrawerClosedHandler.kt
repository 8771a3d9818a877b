/*
 * Drawer state-change check that tells the materials screen to cancel unsaved filter changes
 * whenever the drawer closes.
 */
package secret

import androidx.compose.material3.DrawerValue
import com.oblavan.materials.presentation.intents.MaterialsIntent

class DrawerClosedHandler(private val onIntent: (MaterialsIntent) -> Unit) :
    (DrawerValue) -> Boolean {
    override fun invoke(it: DrawerValue): Boolean {
        if (it == DrawerValue.Closed) onIntent(MaterialsIntent.CancelFiltersChanges)
        // Returning true accepts every state change, including opening.
        return true
    }
}
