/*
 * Adds exactly four items to a lazy list, each drawn by one shared composable item lambda.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import com.oblavan.payment.history.composables.`ComposableSingletons$PaymentListKt`

object PaymentListLazyContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(4, content = `ComposableSingletons$PaymentListKt`.`lambda-2`)
    }
}
