/*
 * Holds the suspended state of TaggedFlowCollector.handleGanaEventsResult and resumes it by
 * calling that function again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import com.oblavan.common.model.gana.GanaEventsDataItem
import com.oblavan.home.viewmodels.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GanaEventsContinuation(
    private val collector: TaggedFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * These are public slots that the re-entered function can read and set; this class never
     * writes them.
     */
    var key: String? = null
    var item: GanaEventsDataItem? = null
    var viewModel: HomeViewModel? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        result = resumeResult.value
        // Marks the continuation as resumed, then re-enters the suspend function with it
        label = label or Int.MIN_VALUE
        return (TaggedFlowCollector::handleGanaEventsResult as Function3<TaggedFlowCollector, Any?, Continuation<Any?>, Any?>)(
            collector, null, this
        )
    }
}
