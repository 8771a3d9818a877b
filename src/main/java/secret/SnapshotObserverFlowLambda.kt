package secret

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> FlowCollector<T>.snapshotObserverFlow(block: () -> T) {
            // Unlimited capacity, so trySend from the apply observer never fails for lack of room.
            val snapshotInvalidationsChannel = Channel<Set<Any>>(Channel.UNLIMITED)
            val readSet = mutableSetOf<Any>()

            val readObserver: (Any) -> Unit = {
                readSet.add(it)
            }

            // Fires for every applied snapshot. Filtering against readSet happens in the loop
            // below.
            val observer = Snapshot.registerApplyObserver { snapshotStateObjects, _ ->
                // Send all invalidations to the channel
                snapshotInvalidationsChannel.trySend(snapshotStateObjects)
            }

            // Reads inside block go through the read-only snapshot, so readObserver records them.
            // The snapshot is restored and disposed even if block throws.
            fun getValue() = Snapshot.takeSnapshot(readObserver).run {
                try {
                    val previous = makeCurrent()
                    try {
                        block()
                    } finally {
                        restoreCurrent(previous)
                    }
                } finally {
                    dispose()
                }
            }

            try {
                // Update readSet of the value and emit the first value
                var value = getValue()

                emit(value)

                while (true) {
                    // Wait for any changes in any of the snapshot objects that have been read
                    var invalidates = false
                    // Suspends for the first batch. The inner loop drains the rest, so a burst
                    // causes one recompute.
                    var invalidations: Set<Any>? = snapshotInvalidationsChannel.receive()
                    while (invalidations != null) {
                        // If any of the received invalidations are in readSet we need to re-render
                        invalidates = invalidates || invalidations.any { it in readSet }

                        // Continue to receive until the channel is momentarily drained. Even if there isn't
                        // a pending value in the channel, receive() will suspend so instead use tryReceive()
                        invalidations = snapshotInvalidationsChannel.tryReceive().getOrNull()
                    }


                    if (invalidates) {
                        // Reset the readSet before reading as we want to get any new values we are reading
                        readSet.clear()
                        // Update readSet and new value
                        val newValue = getValue()
                        // Equal values are not emitted again.
                        if (newValue != value) {
                            value = newValue
                            // Emit the new value
                            emit(value)
                        }
                    }
                }
            } finally {

                // Unregisters on cancellation or error. Otherwise the observer would stay
                // registered after the flow ends.
                observer.dispose()
            }
    }
