package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.Inspectable

/** Kind 0 shows [block] inside [Inspectable]; any other kind shows it through `WrapPreview`. */
@Composable
private fun ComposeViewAdapter.WrapPreviewLambda(kind: Int, block: @Composable () -> Unit) = when (kind) {
	0 -> {
		Inspectable(g, block)
	}
	else -> {
		// Every kind other than 0, including negatives, goes through WrapPreview.
		this.WrapPreview(block)
	}
}
