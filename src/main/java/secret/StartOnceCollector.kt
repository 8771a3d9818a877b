/*
 * Collector that turns a stream of subscriber counts into at most one START command: the first
 * positive count sets the shared flag and emits START downstream, and every later count is
 * ignored.
 */
package secret

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class StartOnceCollector(private val startedFlag: Ref.BooleanRef, private val downstream: FlowCollector<SharingCommand>): FlowCollector<Int> {
	suspend fun emitStart(subscribers: Int) {
		if (subscribers <= 0) return
		if (startedFlag.element) return
		startedFlag.element = true
		downstream.emit(SharingCommand.START)
	}

    override suspend fun emit(value: Int) {
		emitStart(value)
	}
}
