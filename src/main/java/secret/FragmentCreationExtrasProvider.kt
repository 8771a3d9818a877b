/*
 * Yields the fragment's default view-model creation extras, reading them afresh on every
 * invocation.
 */
package secret

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(val fragment: Fragment, val caseIndex: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.defaultViewModelCreationExtras
    }
}
