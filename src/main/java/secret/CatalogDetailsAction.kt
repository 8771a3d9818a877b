package secret

import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.home.intent.HomeIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Copies the digital catalog link from the home catalog card, like the catalog screen's copy
 * action: the previous pending copy is cancelled, and after 300 ms the link is put on the
 * clipboard and the "Link copiado" snackbar is requested.
 */
class CatalogDetailsAction(
    private val jobState: MutableState<Job?>,
    private val catalogLink: String,
    private val context: Context,
    private val onIntent: (HomeIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        jobState.value?.cancel()
        jobState.value = CoroutineScope(Dispatchers.Default).launch {
            delay(300L)
            CommonUtils.copyTextToClipboard(catalogLink, context, false)
            onIntent(HomeIntent.ShowLinkCopiedSnackBar("Link copiado"))
        }
    }
}
