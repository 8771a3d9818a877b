package secret

import com.oblavan.home.view.profile.UpdateScreenlViewModel

/**
 * Hides the loader of [viewModel] and then runs [callback].
 */
class LoaderDismissAction(
    val viewModel: UpdateScreenlViewModel,
    val callback: () -> Unit,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // The loader is hidden before the callback runs.
        viewModel.displayLoader(false)
        callback.invoke()
    }
}
