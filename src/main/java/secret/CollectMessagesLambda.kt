/*
 * Suspending lambda that asks the view model's messages use case for the flow of messages matching
 * cuv and messageType. It collects that flow into a MessagesCollector bound to the same view
 * model, suspending until the flow completes.
 */
package secret

import com.oblavan.order.usecase.GetMessagesUseCase
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class CollectMessagesLambda(
    @JvmField val viewModel: OrderViewModel,
    @JvmField val cuv: String,
    @JvmField val messageType: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messagesUseCase: GetMessagesUseCase = viewModel.messagesUseCase
        val messages = messagesUseCase.getMessageByCuv(cuv, messageType)
        messages.collect(MessagesCollector(viewModel))
    }
}
