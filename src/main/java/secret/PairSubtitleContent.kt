/*
 * Shows a pair's second string as subtitle text. Its semantics come from a helper that is
 * remembered per pair, so the helper is rebuilt only when the pair changes.
 */
package secret

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.subtitle1

import kotlin.Pair

@Composable
internal fun PairSubtitleContent(pair: Pair<String, String>) {
    Text(
        text = pair.second,
        style = subtitle1,
        modifier = Modifier.semantics(properties = remember(pair) { PairSemanticsLambda(pair, 2) })
    )
}
