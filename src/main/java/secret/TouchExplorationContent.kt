/*
 * Keeps the arguments of a composable call. When invoked, it passes them again, together with the
 * composer it receives, to TouchExplorationStateProvider_androidKt.a.
 */
package secret

import androidx.compose.material3.TouchExplorationStateProvider_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle

class TouchExplorationContent(val lifecycle: Lifecycle, val onTouch: (Lifecycle.Event) -> Unit, val onCancel: () -> Unit, val changed: Int, val defaultsFlag: Int) : Function2<Composer, Int, Unit> {

    // Restarts the composable with the flags it was first called with.
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming Int is ignored. changed gets its lowest bit set before updateChangedFlags,
        // and defaultsFlag is passed unchanged.
        TouchExplorationStateProvider_androidKt.a(lifecycle, onTouch, onCancel, composer, updateChangedFlags(changed or 1), defaultsFlag)
    }
}
