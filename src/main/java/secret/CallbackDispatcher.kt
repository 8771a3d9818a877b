// SessionEvents.SESSION_EVENT_ENCODER is internal to firebase-sessions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import android.database.Cursor
import android.util.Log

import androidx.camera.camera2.internal.ExposureControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.ListenerSet
import androidx.media3.ui.TrackSelectionDialogBuilder

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents

import java.io.IOException
import java.nio.file.attribute.FileAttribute
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/** Shared callback for several library hooks; [tag] selects which one a call serves. */
class CallbackDispatcher(
    private val target: Any?,
    private val tag: Int,
) : CallbackToFutureAdapter.Resolver<Any?>, ListenerSet.Event<Player.Listener>,
    TrackSelectionDialogBuilder.DialogCallback, SynchronizationGuard.CriticalSection<Any?>,
    QueryFunction<Any?, Any?>, FileAttributeSupplier, Deferred.DeferredHandler<Any>,
    Continuation<Any?, Any?>, SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse>,
    Transformer<Any?, Any?>, EventListener.Factory {

    /**
     * Serves as the Task continuation, where the tag picks the branch and the returned value
     * becomes the continued task's result. Tag 8 handles a report send, tag 9 releases a latch,
     * and every other tag reads the task held in target, not the incoming one.
     */
    override fun then(task: Task<Any?>): Any? {
        val callback = target
        when (tag) {
            8 -> {
                // On success the result is a CrashlyticsReportWithSessionId whose report file is
                // deleted. A failed delete is only logged as a warning, and the branch still
                // returns true.
                if (task.isSuccessful) {
                    val result = task.result as CrashlyticsReportWithSessionId
                    Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId)
                    val reportFile = result.reportFile
                    if (reportFile.delete()) {
                        Logger.getLogger().d("Deleted report file: " + reportFile.path)
                    } else {
                        Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    return true
                } else {
                    // A failed task keeps the report file, logs the task's exception and yields
                    // false.
                    Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    return false
                }
            }

            9 -> {
                // Counts the latch held in target down by one, so a waiting thread proceeds once
                // its count reaches zero. This happens, and null is returned, whether or not the
                // task succeeded.
                val latch = callback as CountDownLatch
                val executor: ExecutorService = Utils.a
                latch.countDown()
                return null
            }

            else -> {
                // Any tag other than 8 or 9 reads its result from the task in target. Reading
                // result on a task that is unfinished or failed throws instead of returning.
                val configTask = callback as Task<*>
                return configTask.result as FirebaseRemoteConfigInfo
            }
        }
    }

    /**
     * The fetched container is ignored, and the FetchResponse held in target is returned wrapped
     * in an already completed task.
     */
    override fun then(container: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> {
        val response = target as ConfigFetchHandler.FetchResponse
        val durations = ConfigFetchHandler.j
        return Tasks.forResult(response)
    }

    /**
     * Tag 3 fills a map from a cursor and returns null. Any other tag turns a session event into
     * bytes.
     */
    override fun apply(input: Any?): Any? {
        val source = target
        when (tag) {
            3 -> {
                // Groups rows by event id, where column 0 is the id and columns 1 and 2 build a
                // MetadataEntry. Rows (7,a,b), (7,c,d) and (9,e,f) give key 7 two entries and key
                // 9 one; a set already in the map is added to, not replaced.
                val metadataByEvent = source as MutableMap<Long, MutableSet<MetadataEntry>>
                val cursor = input as Cursor
                val encoding: Encoding = SQLiteEventStore.f
                // Reads from the cursor's current position to its end and does not close it.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var entries = metadataByEvent[eventId]
                    if (entries == null) {
                        entries = HashSet()
                        metadataByEvent[eventId] = entries
                    }
                    entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }

            else -> {
                // Encodes the event to JSON text, logs it under the EventGDTLogger tag, and
                // returns that text as UTF-8 bytes.
                val event = input as SessionEvent
                val json = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: $json")
                return json.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Queues a CompletionDispatchRunnable on the ExposureControl's executor with the completer and
     * this dispatcher's tag as index. It returns a label naming that index, so tag 2 gives
     * setExposureCompensationIndex[2]. The future stays pending until the handed-over completer is
     * finished.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val exposureControl = target as ExposureControl
        val index = this.tag
        val task = CompletionDispatchRunnable(exposureControl, completer, index, 0)
        exposureControl.c.execute(task)
        return "setExposureCompensationIndex[$index]"
    }

    /**
     * Builds a per-call EventListener from the listener in target and the given call through
     * Util.b.
     */
    override fun create(call: Call): EventListener {
        return Util.b(target as EventListener, call)
    }

    /**
     * For each context that loadActiveContexts returns, asks the scheduler in field c to schedule
     * it with 1 as the second argument, then returns null. No context means no scheduling.
     */
    override fun execute(): Any? {
        val workInitializer = target as WorkInitializer
        val iterator = workInitializer.b.loadActiveContexts().iterator()
        while (iterator.hasNext()) {
            val context = iterator.next()
            workInitializer.c.schedule(context, 1)
        }
        return null
    }

    /**
     * Tag 4 hands back the FileAttribute held in target. Any other tag throws a new IOException
     * whose cause is the IOException held in target.
     */
    @Throws(IOException::class)
    override fun get(): FileAttribute<*> {
        val source = target
        when (this.tag) {
            4 -> {
                val attribute = source as FileAttribute<*>
                val supplier = TempFilePermissions.fileAttributeSupplier
                return attribute
            }

            else -> {
                val cause = source as IOException
                val supplier = TempFilePermissions.fileAttributeSupplier
                throw IOException("Could not find user", cause)
            }
        }
    }

    /**
     * Runs once the deferred dependency is available. Tag 6 stores the provided native component
     * in the proxy's field b. Any other tag registers the listener in target as a rollouts
     * subscriber named firebase and then logs.
     */
    override fun handle(provider: Provider<Any>) {
        val source = target
        when (tag) {
            6 -> {
                val proxy = source as CrashlyticsNativeComponentDeferredProxy
                Logger.getLogger().d("Crashlytics native component now available.")
                val component = provider.get() as CrashlyticsNativeComponent
                proxy.b.set(component)
            }

            else -> {
                val listener = source as CrashlyticsRemoteConfigListener
                val remoteConfig = provider.get() as FirebaseRemoteConfigInterop
                remoteConfig.registerRolloutsStateSubscriber("firebase", listener)
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    /**
     * Calls onTimelineChanged on the listener it is invoked for, passing the state's timeline with
     * this dispatcher's tag as the reason.
     */
    override fun invoke(listener: Player.Listener) {
        val state = target as SimpleBasePlayer.State
        listener.onTimelineChanged(state.timeline, this.tag)
    }

    /**
     * Applies a dialog result to the track type given by tag, and does nothing unless the player
     * reports command 29 as available. Otherwise it sets that type disabled or enabled, drops its
     * old overrides, adds each chosen override and applies the rebuilt parameters.
     */
    override fun onTracksSelected(isDisabled: Boolean, overrides: Map<TrackGroup, TrackSelectionOverride>) {
        val player = target as Player
        if (player.isCommandAvailable(29)) {
            val builder = player.getTrackSelectionParameters().buildUpon()
            val trackType = this.tag
            builder.setTrackTypeDisabled(trackType, isDisabled)
            // Clearing first means earlier overrides for this type are replaced, not merged, while
            // overrides of other types stay.
            builder.clearOverridesOfType(trackType)
            val iterator = overrides.values.iterator()
            while (iterator.hasNext()) {
                val override = iterator.next()
                builder.addOverride(override)
            }
            // Parameters are built and set once, after every override has been added.
            player.setTrackSelectionParameters(builder.build())
        }
    }
}
