/*
 * Turns pinch-zoom gestures into analytics events. ZoomScaleListener compares each scale factor
 * with the previous one to label the step ZoomIn or ZoomOut, then passes steps through a Throttler
 * to FlingStepEmitter. FlingStepEmitter builds a GestureEvent with timing, screen name and screen
 * info and sends it to every EventBus2 listener. ScaleDetectorFactory pairs a fresh listener with
 * a detector on the application context, and the companion holds one lazily created detector.
 */
package secret

import android.content.Context
import android.os.SystemClock
import android.view.ScaleGestureDetector
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.util.UUID.randomUUID

public class ZoomGestureDetector(
  context: Context,
  listener: ScaleGestureDetector.SimpleOnScaleGestureListener,
) : ScaleGestureDetector(context, listener) {
  /**
   * Wraps [ScaleGestureDetector.SimpleOnScaleGestureListener] to observe and report detected scales.
   */
  public class ZoomScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    /**
     * Copied into each emitted event as its gestureKind.
     */
    public val gestureKind: Int = 2


    /**
     * Interval, in milliseconds by its name, given to the Throttler when onScale first creates it.
     */
    public val flingDurationMs: Long = 300

    /**
     * Scale factor from the previous onScale call, starting at 1. onScale compares the next factor
     * against it to pick the direction.
     */
    public var currentScale: Float = 1f

    /**
     * onScale assigns this before it creates or invokes the Throttler, so it is set by the time
     * FlingStepEmitter reads it.
     */
    public lateinit var zoomDirection: EventType

    public lateinit var streamLimiterFling: Throttler

    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean =
        super.onScaleBegin(detector)

    override fun onScale(detector: ScaleGestureDetector?): Boolean {

      return if (detector == null) {
        super.onScale(detector)
      } else {
        // The comparison is against the previous factor, not against 1. For example, going from
        // 1.0 to 1.05 gives ZoomIn, but a next factor of 1.02 gives ZoomOut; an equal factor also
        // gives ZoomOut.
        zoomDirection = if (detector.getScaleFactor() > currentScale) {
          EventType.ZoomIn
        } else {
          EventType.ZoomOut
        }
        currentScale = detector.getScaleFactor()
        // The Throttler and its emitter are created only once, on the first non-null event, and
        // stay bound to the detector seen then.
        if (!::streamLimiterFling.isInitialized) {
          streamLimiterFling = Throttler(
              flingDurationMs,
              FlingStepEmitter(detector, this))
        }
        // Runs on every scale step; whether onTrigger fires on a given step is left to the
        // Throttler and its interval.
        streamLimiterFling.invokeIfElapsed()
        super.onScale(detector)
      }
    }

    public override fun onScaleEnd(detector: ScaleGestureDetector?): Unit =
        super.onScaleEnd(detector)

    /**
     * [Throttler.Callback] which translates supplied [ScaleGestureDetector] and
     * outer instances into [EventType.Zoom] events and dispatches them to the listeners of [EventBus2].
     *
     * @param detector the `ScaleGestureDetector` carrying information for the event.
     * @constructor Create new [FlingStepEmitter] instance with the given arguments.
     */
    public class FlingStepEmitter(
      private val detector: ScaleGestureDetector,
      private val listener: ZoomScaleListener,
    ) : Throttler.Callback {
      /**
       * Builds the [EventType.Zoom] [GestureEvent] and dispatches it to every listener of [EventBus2].
       */
      public override fun onTrigger() {
        detector.focusX
        detector.focusY
        // Screen info is taken from whichever activity EventCapture reports as current when the
        // trigger fires.
        val screenInfo = ScreenInfoProvider.getScreenInfo(EventCapture.getCurrentActivity())
        val eventType = listener.zoomDirection
        val eventCategory = EventType.Zoom
        val nowElapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime minus sdkStartTime gives the time since the SDK start, for example 50000
        // minus 20000 gives 30000. A negative result is logged with the session and SDK state,
        // then clamped to 0.
        var timeSinceReboot = nowElapsedRealtime - SdkTimer.sdkStartTime
        if (timeSinceReboot < 0) {
          VWOLog.debug("SDKTimer - timeSinceReboot=$nowElapsedRealtime sdkStartTime=${SdkTimer.sdkStartTime} sessionId=${SessionInfo.sessionId} sdkState=${SdkStateManager.sdkState}")
          timeSinceReboot = 0L
        }
        val nowCurrentTimeMillis = System.currentTimeMillis()
        // The epoch value is rebuilt as the clamped offset plus SessionInfo.sessionStartTime, so a
        // start of S and an offset of 30000 gives S + 30000.
        val timeSinceEpoch = timeSinceReboot + SessionInfo.sessionStartTime
        val uuid = randomUUID().toString()
        // A blank active screen falls back to the current activity's class name, and to an empty
        // string when there is no activity.
        val logScreenName =
            if (VWOInsights.activeScreen.isBlank()) (EventCapture.getCurrentActivity()?.javaClass?.name?: "")  else VWOInsights.activeScreen
        val event = GestureEvent(
          eventId = uuid,
          category = eventCategory,
          screenName = logScreenName,
          systemTimeSinceReboot = timeSinceReboot,
          timeSinceEpoch = timeSinceEpoch,
          gestureKind = listener.gestureKind,
          subtype = eventType.value,
          screen = screenInfo,
        )
        // The lambda parameter shadows the listener field; every registered AppEventsListener
        // receives the same event instance.
        EventBus2.listeners().forEach { listener: AppEventsListener ->
          listener.onEvent(event)
        }
      }

    }
  }

  /**
   * Creates a [ZoomGestureDetector] with a new [ZoomScaleListener].
   */
  public class ScaleDetectorFactory :
      Function0<ZoomGestureDetector> {
    public override fun invoke(): ZoomGestureDetector {
      // run makes the new listener the receiver, so this passes it to a detector built on the
      // application from Arch.
      ZoomScaleListener().run {
        return ZoomGestureDetector(Arch.getApplication(),this)
      }
    }
  }

  public companion object {
    /**
     * Built by ScaleDetectorFactory on the first read of value and reused after that; lazy's
     * default mode synchronizes that first initialization.
     */
    public val lazyInstance: Lazy<ZoomGestureDetector> =
      lazy(ZoomGestureDetector.ScaleDetectorFactory())
  }
}
