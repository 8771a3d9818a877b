/*
 * Renders the current content of an async image inside its subcompose scope, using the default
 * arguments.
 */
package secret

import androidx.compose.runtime.Composable
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

@Composable
internal fun SubcomposeAsyncImageScope.SubcomposeImageContentLambda() {
    SubcomposeAsyncImageContent()
}
