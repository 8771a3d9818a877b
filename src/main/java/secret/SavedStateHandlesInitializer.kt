/*
 * Ignores the creation extras and builds a new SavedStateHandlesVM on every call.
 */
package secret

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.viewmodel.CreationExtras

internal object SavedStateHandlesInitializer : (CreationExtras) -> SavedStateHandlesVM {

    override fun invoke(p1: CreationExtras): SavedStateHandlesVM {
        return SavedStateHandlesVM()
    }
}
