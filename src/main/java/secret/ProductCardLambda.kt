/*
 * Packages every argument for ProductCard into an object that can be passed wherever a composable
 * lambda with no parameters is expected. Invoking the object renders the card with the stored
 * values.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.ProductCardAdjustment
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard

/**
 * All values are fixed at construction; expandedState is the only field that is mutable state, and
 * it is the same object the creator holds.
 */
class ProductCardLambda(
    private val product: Product,
    private val title: String,
    private val onClick: () -> Unit,
    private val trailingContent: (@Composable (RowScope.() -> Unit))?,
    private val leadingContent: (@Composable (() -> Unit))?,
    private val adjustment: ProductCardAdjustment,
    private val expandedState: MutableState<Boolean>,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onDismiss: () -> Unit,
    private val showDivider: Boolean,
    private val onValueChange: (Float) -> Unit,
    private val showBadge: Boolean,
    private val productId: Long,
    private val compact: Boolean,
    private val tint: Color?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match ProductCard's parameter
        // order; reordering them could silently swap same-typed values such as the Booleans.
        ProductCard(
            product,
            title,
            onClick,
            trailingContent,
            leadingContent,
            adjustment,
            expandedState,
            enabled,
            selected,
            onDismiss,
            showDivider,
            onValueChange,
            showBadge,
            productId,
            compact,
            tint,
        )
    }
}
