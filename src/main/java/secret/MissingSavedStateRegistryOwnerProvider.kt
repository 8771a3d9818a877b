/*
 * Default owner factory that delegates to noLocalProvidedFor, passing the local's name.
 */
package secret

import androidx.savedstate.SavedStateRegistryOwner

internal object MissingSavedStateRegistryOwnerProvider : () -> SavedStateRegistryOwner {
    override fun invoke(): SavedStateRegistryOwner = noLocalProvidedFor("LocalSavedStateRegistryOwner")
}
