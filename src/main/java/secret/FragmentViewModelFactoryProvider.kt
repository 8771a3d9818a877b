/*
 * Lazily supplies a fragment's default ViewModel factory, read at each call rather than captured
 * once.
 */
package secret

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
