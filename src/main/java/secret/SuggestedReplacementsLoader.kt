package secret

import com.oblavan.order.viewmodels.OrderViewModel
import kotlin.jvm.internal.Ref

/**
 * Fetches suggested-replacement products for [query] from the view model's use case and
 * collects them with a [SuggestedReplacementCollector] bound to [viewModel] and [foundFlag].
 */
class SuggestedReplacementsLoader(
    private val viewModel: OrderViewModel,
    private val query:     String,
    private val foundFlag: Ref.BooleanRef
) {
    /**
     * Suspends until the replacement flow completes. The same foundFlag instance goes to the
     * collector, so the caller shares it with every emission.
     */
    suspend operator fun invoke() {
        viewModel.suggestedReplacementUseCase
            .getSuggestedReplacementProducts(query)
            .collect(
                SuggestedReplacementCollector(
                    viewModel = viewModel,
                    foundFlag = foundFlag
                )
            )
    }
}
