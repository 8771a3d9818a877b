/*
 * Handles each fragment attached to a FragmentManager by matching the fragment's tag against the
 * navigator's collections.
 */
package secret

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    private val navigator: DialogFragmentNavigator,
) : FragmentOnAttachListener {
    override fun onAttachFragment(manager: FragmentManager, fragment: Fragment) {
        val tag = fragment.tag
        // The observer is added only when removing the tag from e succeeds.
        if (navigator.e.remove(tag)) {
            fragment.lifecycle.addObserver(navigator.f)
        }
        val tag1 = fragment.tag
        // The tag is removed from g whether or not it was found in e.
        navigator.g.remove(tag1)
    }
}
