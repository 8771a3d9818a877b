/*
 * Draws a black shopping-cart icon described as "Cart". It fills the available width, is sized by
 * triple_internal_spacingg and takes its semantics from AppToolBarCartIconSemantics.
 */
package secret

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.triple_internal_spacingg

@Composable
internal fun CartIconComposable() {
    // mergeDescendants = false means this node does not merge its children's semantics into its
    // own.
    Icon(painterResource(R.drawable.shopping_cart), "Cart", Modifier.fillMaxWidth().semantics(mergeDescendants = false, properties = AppToolBarCartIconSemantics).size(triple_internal_spacingg), Color.Black)
}
