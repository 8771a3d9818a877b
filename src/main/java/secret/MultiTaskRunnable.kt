/*
 * Switches on the integer type code to pick a branch, casts target and argument to the types that
 * branch expects, and runs one action on the thread that calls run. Codes 0 through 27 each have
 * their own branch, and any other value, including a negative one, goes to the event dispatcher
 * branch. If a code is paired with objects of the wrong types, the cast throws ClassCastException
 * before any work is done. Nothing is kept between calls except what the target objects hold.
 */
package secret

import android.content.Context
import android.database.SQLException
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.os.Process
import android.os.StrictMode
import android.os.VibrationEffect
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.common.base.Preconditions
import com.google.common.base.Supplier
import com.google.common.collect.ImmutableCollection
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.SubscriberExceptionContext
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraParametersCallback
import com.ixrerex.commons.camera.DefaultCameraManager
import com.ixrerex.core.model.PublisherWithUpdate
import com.ixrerex.core.model.Subscriber
import com.ixrerex.core.model.SubscriberWithUpdate
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import events.EventDispatcher
import haptics.VibrationController
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import java.util.logging.Level
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks; [type] selects the task, [target] and [argument] are its inputs.
 */
class MultiTaskRunnable(
    val type: Int,
    val target: Any,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (type) {
            // Calls the subscriber method with the event. If that method throws, its cause is
            // passed to handleException together with a context that names the bus, event,
            // subscriber and method.
            0 -> {
                val invoker = target as SubscriberInvoker
                val event = argument
                try {
                    invoker.invokeSubscriberMethod(event)
                } catch (e: InvocationTargetException) {
                    val cause = e.cause
                    val bus = invoker.bus
                    val subscriber = invoker.target
                    val method = invoker.method
                    val context = SubscriberExceptionContext(bus, event, subscriber, method)
                    // checkNotNull throws NullPointerException if the InvocationTargetException
                    // carried no cause, and this happens before any handler runs.
                    Preconditions.checkNotNull(cause)
                    Preconditions.checkNotNull(context)
                    try {
                        bus.c.handleException(cause, context)
                    } catch (e2: Throwable) {
                        // A failure inside the exception handler is logged at SEVERE and
                        // swallowed, so it does not escape run. Locale.ROOT keeps the message
                        // format the same whatever the device locale.
                        EventBus.f.log(
                            Level.SEVERE,
                            String.format(
                                Locale.ROOT,
                                "Exception %s thrown while handling exception: %s",
                                *arrayOf(e2, cause)
                            ),
                            e2
                        )
                    }
                }
            }

            1 -> {
                val future = target as com.google.common.util.concurrent.s
                val immutableCollection = argument as ImmutableCollection<*>
                future.m(immutableCollection)
            }

            // supplier.get() must return a String or the cast fails. The thread's current name is
            // saved first. In finally, if the first call returned true, the same call is repeated
            // with the saved name, so this step runs even when the runnable throws.
            2 -> {
                val supplier = target as Supplier<*>
                val nameSupplier = argument as java.lang.Runnable
                val currentThread = Thread.currentThread()
                val name = currentThread.name
                val renamed: Boolean =
                    com.google.common.util.concurrent.Callables.b(supplier.get() as String, currentThread)
                try {
                    nameSupplier.run()
                } finally {
                    if (renamed) {
                        com.google.common.util.concurrent.Callables.b(name, currentThread)
                    }
                }
            }

            3 -> {
                val deferredProvider = target as DeferredProvider<Any?>
                val provider = argument as Provider<Any?>
                // provide may succeed only once: if the stored provider is anything other than the
                // UNINITIALIZED sentinel, an IllegalStateException is thrown.
                if (deferredProvider.provider !== DeferredProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the lock, the pending handler is taken out and cleared and the provider is
                // stored. The handler is then called after the lock is released, and a null
                // handler throws NullPointerException.
                synchronized(deferredProvider) {
                    val handler = deferredProvider.handler
                    deferredProvider.handler = null
                    deferredProvider.provider = provider
                    handler
                }.let { handler ->
                    handler!!.handle(provider)
                }
            }

            4 -> {
                val providerQueue = target as ProviderQueue<Any?>
                val provider = argument as Provider<Any?>
                // While values is null, providers are queued in pending. Once values exists, each
                // provider is resolved at once with get and its result appended. Both paths run
                // under the queue's lock.
                synchronized(providerQueue) {
                    if (providerQueue.values == null) {
                        providerQueue.pending.add(provider)
                    } else {
                        providerQueue.values!!.add(provider.get())
                    }
                }
            }

            5 -> {
                // The entry's key is used as the handler and its value is ignored.
                val entry = target as Map.Entry<*, *>
                val event2 = argument as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event2)
            }

            6 -> {
                val threadPolicyTask = target as ThreadPolicyTask
                val runnable2 = argument as Runnable

                // The priority and the optional StrictMode policy are set before the task runs,
                // and neither is reset, so both stay in effect on this thread after run returns.
                Process.setThreadPriority(threadPolicyTask.priority)

                threadPolicyTask.policy?.let { strictModeThreadPolicy ->
                    StrictMode.setThreadPolicy(strictModeThreadPolicy)
                }

                runnable2.run();
            }

            7 -> {
                val callable = target as Callable<Any?>
                val future = argument as ResolvableFutureHolder
                val futureResult = future.future as SettableResolvableFuture<Any?>
                // Any Exception from call is stored with setException instead of being thrown
                // further, but Errors are not caught. The holder's future must be a
                // SettableResolvableFuture.
                try {
                    futureResult.set(callable.call())
                } catch (e: Exception) {
                    futureResult.setException(e)
                }
            }

            8 -> {
                val callRunnable = target as SemaphoreTask
                val runnable3 = argument as Runnable

                val semaphore = callRunnable.semaphore

                // release and onFinished both run in finally, so the permit is returned even if
                // the task throws. The release happens before onFinished.
                try {
                    runnable3.run();
                } finally {
                    semaphore.release()
                    callRunnable.onFinished();
                }
            }

            9 -> {
                val forceSender = target as ForcedSenderTask
                val latch = argument as CountDownLatch

                // An SQLException from the blocking send is ignored, so that failure still reaches
                // countDown and does not leave a waiting thread blocked. Other exceptions skip
                // countDown.
                try {
                    ForcedSender.sendBlocking(forceSender.context, Priority.HIGHEST);
                } catch (ignored: SQLException) {
                }

                latch.countDown();
            }

            10 -> {
                val deviceCacheManager = target as DeviceCacheManager
                val context = argument as Context?

                if (deviceCacheManager.a == null && context != null) {
                    deviceCacheManager.a =
                        context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
            }

            11 -> {
                val trace = target as AppStartTrace
                val builder = argument as TraceMetric.Builder
                val traceMetric: TraceMetric = builder.build() as TraceMetric
                // The process state is always FOREGROUND_BACKGROUND here, whatever state the app
                // is in at that moment.
                val processState: ApplicationProcessState =
                    ApplicationProcessState.FOREGROUND_BACKGROUND

                trace.b_3.log(traceMetric, processState);
            }

            12 -> {
                val transportManager = target as TransportManager
                val args = argument as TraceMetricArgs
                transportManager.c(args.first, args.second);
            }

            // The caller must match the code to the argument type: a RectF goes with 13 or 17, a
            // Runnable with 14 or 16, and a SurfaceTexture with 15 or 18. Codes 13 to 15 use one
            // controller class and 16 to 18 the other, but the two groups take the argument types
            // in a different order.
            13 -> {
                val cameraController = target as com.iproov.sdk.cameray.do__2
                val dummies = argument as RectF

                com.iproov.sdk.cameray.do__2.g(cameraController, dummies);
            }

            14 -> {
                val cameraController = target as com.iproov.sdk.cameray.do__2
                val callable = argument as Runnable

                com.iproov.sdk.cameray.do__2.a(cameraController, callable);
            }

            15 -> {
                val cameraController = target as com.iproov.sdk.cameray.do__2
                val texture = argument as SurfaceTexture

                com.iproov.sdk.cameray.do__2.c(cameraController, texture);
            }

            16 -> {
                val cameraController = target as com.iproov.sdk.cameray.if__2
                val callable = argument as Runnable

                com.iproov.sdk.cameray.if__2.d(cameraController, callable);
            }

            17 -> {
                val cameraController = target as com.iproov.sdk.cameray.if__2
                val dummies = argument as RectF

                com.iproov.sdk.cameray.if__2.a(cameraController, dummies);
            }

            18 -> {
                val cameraController = target as com.iproov.sdk.cameray.if__2
                val texture = argument as SurfaceTexture

                com.iproov.sdk.cameray.if__2.c(cameraController, texture);
            }

            19 -> {
                val captureResultHolder = target as CaptureResultHolder
                val contextTask = argument as BarcodeResult

                // The holder's captureManager must be a CaptureManager, and the barcode result is
                // handed to its returnResult.
                val manager = captureResultHolder.captureManager as CaptureManager
                manager.returnResult(contextTask)
            }

            20 -> {
                val cameraInstance = target as CameraInstance
                val callback = argument as CameraParametersCallback

                val cameraManager = cameraInstance.c

                cameraManager.changeCameraParameters(callback);
            }

            21 -> {
                // Codes 21 and 22 call overloads of the same static helper, and the argument type
                // picks the overload: an ObjectRef for 21, a Matrix for 22.
                val cameraManager = target as DefaultCameraManager
                val error = argument as Ref.ObjectRef<*>
                DefaultCameraManager.a(cameraManager, error);
            }

            22 -> {
                val cameraManager = target as DefaultCameraManager
                val matrix = argument as Matrix

                DefaultCameraManager.a(cameraManager, matrix);
            }

            23 -> {
                // Codes 23 to 25 call overloads of one static method on PublisherWithUpdate. Code
                // 23 passes a value to a SubscriberWithUpdate, 24 passes a value to a plain
                // Subscriber, and 25 passes an error to a SubscriberWithUpdate. The declared
                // target type decides which overload is chosen.
                val subscriberWithUpdate = target as SubscriberWithUpdate<Any>
                val value = argument

                PublisherWithUpdate.a(subscriberWithUpdate, value);
            }

            24 -> {
                val subscriber = target as Subscriber<Any>
                val value = argument

                PublisherWithUpdate.a(subscriber, value);
            }

            25 -> {
                val publisher = target as SubscriberWithUpdate<Any>
                val error = argument as Throwable

                PublisherWithUpdate.a(publisher, error);
            }

            26 -> {
                val navBackStackEntry = target as NavBackStackEntry
                val composer = argument as Composer

                NavigationController.i(navBackStackEntry, composer);

            }

            27 -> {
                val vibrationController = target as VibrationController
                val vibrationPattern = argument as VibrationController.VibrationPattern
                try {
                    // A repeat index of -1 plays the waveform once without looping. createWaveform
                    // throws IllegalArgumentException when the timings and amplitudes are invalid
                    // or of different lengths; that error is printed and no vibration happens.
                    val effect = VibrationEffect.createWaveform(
                        vibrationPattern.timings,
                        vibrationPattern.amplitudes,
                        -1
                    )
                    vibrationController.vibrator.vibrate(effect)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Reached for every code outside 0 to 27.
                val dispatcher = target as EventDispatcher
                val event = argument as EventDispatcher.Event
                dispatcher.dispatch(event);
            }
        }
    }
}
