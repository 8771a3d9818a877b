/*
 * Saved-state provider that uses the kind code to decide how to cast target and build its Bundle.
 * Kinds 0 to 4 cast target to StateHolder, ComponentActivity, FragmentActivity, FragmentManager
 * and NavHostController; any other kind treats it as a NavHostFragment.
 */
package secret

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import state.StateHolder

class StateSaver(private val target: Any, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        0 -> StateHolder.saveState(target as StateHolder)
        1 -> ComponentActivity.a(target as ComponentActivity)
        2 -> FragmentActivity.e(target as FragmentActivity)
        3 -> (target as FragmentManager).Q()
        4 -> (target as NavHostController).saveState() ?: Bundle.EMPTY
        else -> (target as NavHostFragment).run {
            // A graphId of 0 gives an empty bundle, so no id is saved.
            if (graphId != 0) bundleOf("android-support-nav:fragment:graphId" to graphId) else Bundle.EMPTY
        }
    }
}
