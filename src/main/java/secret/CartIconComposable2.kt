/*
 * Draws a fixed black shopping-cart icon with the content description "Cart". Its size comes from
 * one theme spacing value, its bottom padding from another, and the semantics block
 * CartIconSemantics is attached to it.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_large_internal_spacing

object CartIconComposable2 {
    @Composable
    public operator fun invoke() {
        Icon(
            painterResource(R.drawable.shopping_cart),
            "Cart",
            Modifier.size(triple_large_internal_spacing).padding(bottom = quarter_internal_spacing).semantics(properties = CartIconSemantics),
            Color.Black
        )
    }
}
