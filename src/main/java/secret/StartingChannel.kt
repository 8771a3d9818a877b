/*
 * A channel wrapper that starts its stored continuation whenever it is used for sending or
 * closing. send, offer and trySend call start before they delegate to the base. close delegates
 * first and then calls start. A select-based send goes through registerOnSend, which calls onStart
 * directly before the base registration runs.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.RegistrationFunction
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectClause2Impl
import kotlinx.coroutines.selects.SelectInstance

class StartingChannel constructor(
    context: CoroutineContext,
    channel: Channel<Any?>,
    active: Boolean
) : SelectableChannelBase(context, channel, active) {
    /**
     * Must be assigned before any send, offer, trySend, close or select clause reaches onStart;
     * otherwise lateinit access throws.
     */
    lateinit var continuation: Continuation<Unit>

    /**
     * Wraps the base clause so that select registration runs registerOnSend, while result
     * processing stays with the base's function.
     */
    override val onSend: SelectClause2<Any?, SendChannel<Any?>>
        get() = SelectClause2Impl(
            clauseObject = this,
            regFunc = StartingChannel::registerOnSend as RegistrationFunction,
            processResFunc = super.onSend.processResFunc,
        )

    override suspend fun send(element: Any?) {
        start()
        return super.send(element)
    }

    override fun offer(element: Any?): Boolean {
        start()
        return super.offer(element)
    }

    override fun trySend(element: Any?): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    /**
     * The base close result is returned unchanged; start runs only after the close has been
     * attempted.
     */
    override fun close(cause: Throwable?): Boolean {
        return super.close(cause).also {
            start()
        }
    }

    /**
     * Calls onStart itself instead of start, then hands the select and element to the base
     * registration.
     */
    fun registerOnSend(select: SelectInstance<*>, element: Any?) {
        onStart()
        super.onSend.regFunc(this, select, element)
    }

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
