/*
 * Turns touch gestures on the current screen into analytics events. GestureTracker is a
 * GestureDetector driven by TrackingGestureListener. Long presses, double taps and confirmed
 * single taps are built into a GestureEvent by buildGestureEvent and sent straight to EventBus2.
 * Scrolls and flings go to Throttler instances that run the latest ScrollCallback or
 * FlingCallback. buildTouchJson finds the scroll container under the touch and writes its
 * position, scroll offset, size and the touch point into JSON. It also updates counters and a
 * per-screen cache held in ScrollViewFinder, so its calls change shared state even when their
 * result is dropped.
 */
package secret

import android.app.Activity
import android.graphics.PointF
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.lang.ref.WeakReference
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Adds no behaviour of its own to GestureDetector; what gets recorded depends entirely on the
 * listener passed in.
 */
class GestureTracker(listener: GestureDetector.OnGestureListener?): GestureDetector(listener) {

    /**
     * Callbacks hold no activity reference; each one asks ActivityTracker for the current activity
     * when it runs.
     */
    @Instrumented
    class TrackingGestureListener(): GestureDetector.SimpleOnGestureListener() {
        /**
         * Created once, on the first scroll. Later scrolls reuse the same instance, which runs the
         * callback built from the latest scroll's events and distances.
         */
        lateinit var streamLimiterScroll: Throttler
        lateinit var streamLimiterFling: Throttler
        /**
         * Replaced on every scroll. The throttler's lambda reads this property when it fires, not
         * when the throttler was built, so it always runs the newest callback.
         */
        lateinit var scrollCallback: Throttler.Callback
        lateinit var flingCallback: Throttler.Callback
        /**
         * Handed to each throttler when that throttler is first created.
         */
        val debounceMillis = 300L

        // Builds the gesture event; the time is measured from the SDK start and never negative.
        fun buildGestureEvent(
            type: EventType,
            event: MotionEvent,
            screenInfo: ViewInfo? = null,
            extraData: JSONArray? = null,
            pointerData: JSONArray? = null,
            relatedType: EventType? = null
        ): GestureEvent {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            var timeSinceStart = elapsedRealtime - SdkTimer.sdkStartTime
            // With elapsedRealtime 5000 and sdkStartTime 7000 the difference is -2000, which is
            // logged with the session and SDK state and then replaced by 0.
            if (timeSinceStart < 0L) {
                val builder = StringBuilder("SDKTimer - timeSinceReboot=").append(elapsedRealtime)
                    .append(" sdkStartTime=").append(SdkTimer.sdkStartTime)
                    .append(" sessionId=").append(SessionInfo.sessionId)
                    .append(" sdkState=")
                DebugLog.write(SdkState.current, builder, VWOLog, "debug", false)
                timeSinceStart = 0L
            }
            System.currentTimeMillis()
            // Shifts the SDK-relative time by the session offset: 1200 ms since start plus an
            // offset of 30000 gives 31200.
            val timestamp = timeSinceStart + SessionInfo.sessionTimeOffset
            val eventId = UUID.randomUUID().toString()
            // A non-blank active screen name wins; otherwise the current activity's class name is
            // used, or an empty string when there is no activity.
            val screenName = if (!VWOInsights.activeScreen.isBlank()) {
                VWOInsights.activeScreen
            } else {
                ActivityTracker.getCurrentActivity()?.javaClass?.name ?: ""
            }
            // True only for a single tap whose view info exists, is not suppressed and is not
            // handled. A suppressed screen, any other event type or null info gives false.
            val unhandledTap = if (screenInfo == null || screenInfo.suppressed != true) {
                type == EventType.SingleTap && screenInfo != null && !screenInfo.handled
            } else {
                false
            }
            // The position comes from rawX and rawY, the event's screen coordinates, not from the
            // view-local getX and getY read in the callbacks.
            return GestureEvent(
                eventId, type, screenName, timestamp, timeSinceStart,
                event.rawX, event.rawY, event.pointerCount,
                pointerData, screenInfo, extraData, relatedType?.label,
                false, unhandledTap
            )
        }

        /**
         * Dispatches the event before calling super, whose SimpleOnGestureListener version does
         * nothing.
         */
        override fun onLongPress(e: MotionEvent) {
            val tx: Float = e.getX()
            val ty: Float = e.getY()
            val screenInfo: ViewInfo? = ScreenInfoProvider.getViewInfo(ActivityTracker.getCurrentActivity())
            val touchEvent = this.buildGestureEvent(EventType.LongPress,  e, screenInfo)
            EventBus2.dispatchEvent(touchEvent)
            super.onLongPress(e)
        }

        /**
         * buildTouchJson runs here only for its side effects on the ScrollViewFinder counters and
         * cache. Its JSON is dropped, and the call is skipped when there is no current activity.
         */
        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val activity = ActivityTracker.getCurrentActivity()
            activity?.let {
                this.buildTouchJson(e1,  it,true)
            }
            scrollCallback = ScrollCallback(
                e1, e2, this,
                distanceX, distanceY
            )
            // Built once; later scrolls only swap scrollCallback, which the lambda reads when it
            // fires.
            if (!this::streamLimiterScroll.isInitialized) {
                streamLimiterScroll = Throttler(debounceMillis) { scrollCallback.onTrigger() }
            }
            streamLimiterScroll.invokeIfElapsed()
            // SimpleOnGestureListener returns false here, so the scroll is not reported as
            // consumed.
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onDoubleTap(e: MotionEvent):Boolean {
            // During rapid tapping the tap is reported as handled, but no event is built or sent.
            if (TouchTracker.isRapidTapping()) {
                return true
            }
            val tx: Float = e.getX()
            val ty: Float = e.getY()

            val screenInfo: ViewInfo? = ScreenInfoProvider.getViewInfo(ActivityTracker.getCurrentActivity())
            val touchEvent = this.buildGestureEvent(EventType.DoubleTap, e, screenInfo)
            EventBus2.dispatchEvent(touchEvent)
            return super.onDoubleTap(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent):Boolean {
            if (TouchTracker.isRapidTapping()) {
                return true
            }

            val tx: Float = e.getX()
            val ty: Float = e.getY()

            val screenInfo: ViewInfo? = ScreenInfoProvider.getViewInfo(ActivityTracker.getCurrentActivity())
            val jSONObject: JSONObject = buildTouchJson(
                e,
                ActivityTracker.getCurrentActivity(),false
            )
            // Attaches the scroll-container JSON to the view info before the event is built, so
            // the event carries it. With null view info the JSON is discarded; when no scroll
            // container is under the tap, an empty object is attached.
            screenInfo?.extras = jSONObject
            val touchEvent = this.buildGestureEvent(EventType.SingleTap, e, screenInfo)
            EventBus2.dispatchEvent(touchEvent)
            return super.onSingleTapConfirmed(e)
        }

        /**
         * Mirrors onScroll: touch JSON for side effects only, then the throttled callback carrying
         * the fling velocities.
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val activity = ActivityTracker.getCurrentActivity()
            activity?.let {
                this.buildTouchJson(e1,  it,true)
            }
            // Created once, on the first fling; it runs the callback built from the latest fling's
            // events and velocities.
            flingCallback = FlingCallback(e1, e2, this, velocityX, velocityY)
            if (!this::streamLimiterFling.isInitialized) {
                streamLimiterFling = Throttler(debounceMillis) { flingCallback.onTrigger() }
            }
            streamLimiterFling.invokeIfElapsed()
            return super.onFling(e1, e2, velocityX, velocityY)
        }


        // Describes the scroll container under the touch as JSON; during scrolls the container
        // found through the touch target is cached per screen.
        fun buildTouchJson(e1: MotionEvent, activity: Activity?, isScroll: Boolean): JSONObject {
            // With no activity there is no lookup and no cache change, and the result is empty.
            if (activity == null) return JSONObject()
            // Screen coordinates of the first event, used for the touch-target search and for
            // every "tl" value.
            val touchPoint = PointF(e1.rawX, e1.rawY)
            var foundScrollView: ScrollViewRef? = null

            // Searches the last visible window root. Nothing is found if there are no visible
            // roots.
            val lookUpTouchTarget = {
                val rootView = WindowRootsCollector.collectVisibleRoots(activity).lastOrNull()?.view
                if (rootView != null) {
                    foundScrollView = TouchTargetFinder.describeViewAt(rootView, touchPoint)
                }
            }

            // Taps always search for the touch target. Scrolls search only when ScrollViewFinder
            // finds no scroll view directly at the event, since a view found that way is used as
            // is below.
            if (!isScroll) {
                lookUpTouchTarget()
            }

            if (isScroll) {
                if (ScrollViewFinder.findScrollViewAt(e1) == null) {
                    lookUpTouchTarget()
                }
            }

            var rootScroll: View?
            if (isScroll) {
                rootScroll = ScrollViewFinder.findScrollViewAt(e1)
                // Fallback for scrolls: takes the view from the touch-target result and remembers
                // it under the screen name, adding an entry only if no entry in that screen's list
                // already matches.
                if (rootScroll == null) {
                    rootScroll = ScrollViewFinder.findViewFromRef(foundScrollView)
                    // Same screen-name rule as buildGestureEvent: non-blank active screen, else
                    // the activity class name, else empty.
                    val name = if (VWOInsights.activeScreen.isBlank()) {
                        ActivityTracker.getCurrentActivity()?.javaClass?.name ?: ""
                    } else {
                        VWOInsights.activeScreen
                    }
                    // The map is written back only when a new entry is added.
                    val existingList = ScrollViewFinder.lastCachedScrollViews[name] ?: ArrayList()
                    val alreadyCached = existingList.any { it.view == rootScroll }
                    if (!alreadyCached) {
                        val scrollResult =  ScrollViewInfo(WeakReference(rootScroll))
                        existingList.add(scrollResult)
                        ScrollViewFinder.lastCachedScrollViews[name] = existingList
                    }
                }
            } else {
                rootScroll = ScrollViewFinder.findViewFromRef(foundScrollView)
            }

            // Anything that is not a scroll container, including no view at all, yields an empty
            // JSON object.
            if (rootScroll != null && ScrollViewDetector.isScrollContainer(rootScroll)) {
                val touchJson = JSONObject()
                val scrollViewLocationScreen = IntArray(2)
                rootScroll.getLocationOnScreen(scrollViewLocationScreen)
                // "sc" holds the container's screen position and "so" its scroll offset. Each key
                // ending in "pt" repeats its paired value after ScrollViewFinder.scaleX or scaleY.
                touchJson.put("sc", JSONArray().put(scrollViewLocationScreen[0]).put(scrollViewLocationScreen[1]))
                touchJson.put("so", JSONArray().put(rootScroll.scrollX).put(rootScroll.scrollY))
                touchJson.put("scpt", JSONArray().put(ScrollViewFinder.scaleX(scrollViewLocationScreen[0])).put(ScrollViewFinder.scaleY(scrollViewLocationScreen[1])))
                touchJson.put("sopt", JSONArray().put(ScrollViewFinder.scaleX(rootScroll.scrollX)).put(ScrollViewFinder.scaleY(rootScroll.scrollY)))

                // Accumulates scroll movement between calls. For a horizontal scroll view with
                // touchCount 100 and scrollX 250, pointX grows by 150 and touchCount becomes 250.
                // Legacy scroll views do the same vertically with pointY and rawX.
                if (ScrollViewDetector.getLowerCaseClassName(rootScroll) == "android.widget.horizontalscrollview") {
                    ScrollViewFinder.pointX = ScrollViewFinder.pointX + (rootScroll.scrollX - ScrollViewFinder.touchCount)
                    ScrollViewFinder.touchCount = rootScroll.scrollX
                } else if (ScrollViewDetector.isLegacyScrollView(rootScroll)) {
                    ScrollViewFinder.pointY = ScrollViewFinder.pointY + (rootScroll.scrollY - ScrollViewFinder.rawX)
                    ScrollViewFinder.rawX = rootScroll.scrollY
                }

                // Stays (0, 0) when there is no touch target or its view is gone. "xy" is written
                // only if a target result exists, but "xypt" is always written.
                val childScreenLoc = IntArray(2)
                foundScrollView?.let { touchedView ->
                    touchedView.view?.get()?.getLocationOnScreen(childScreenLoc)
                    touchJson.put("xy", JSONArray().put(childScreenLoc[0]).put(childScreenLoc[1]))
                }
                touchJson.put("tl", JSONArray().put(e1.rawX).put(e1.rawY))
                touchJson.put("wh", JSONArray().put(rootScroll.width).put(rootScroll.height))
                touchJson.put("tlpt", JSONArray().put(ScrollViewFinder.scaleX(e1.rawX)).put(ScrollViewFinder.scaleY(e1.rawY)))
                touchJson.put("xypt", JSONArray().put(ScrollViewFinder.scaleX(childScreenLoc[0])).put(ScrollViewFinder.scaleY(childScreenLoc[1])))
                touchJson.put("whpt", JSONArray().put(ScrollViewFinder.scaleX(rootScroll.width)).put(ScrollViewFinder.scaleY(rootScroll.height)))

                // Touch point relative to the container: rawX 540 over a container at x 40 gives
                // 500.
                val rawTScrollX = e1.rawX - scrollViewLocationScreen[0]
                val rawTScrollY = e1.rawY - scrollViewLocationScreen[1]
                touchJson.put("tsv", JSONArray().put(rawTScrollX).put(rawTScrollY))
                touchJson.put("tsvpt", JSONArray().put(ScrollViewFinder.scaleX(e1.rawX) - ScrollViewFinder.scaleX(scrollViewLocationScreen[0])).put(ScrollViewFinder.scaleY(e1.rawY) - ScrollViewFinder.scaleY(scrollViewLocationScreen[1])))

                // "psd" codes the container kind: 2 for a horizontal scroll view, 1 for a legacy
                // scroll view and 0 for any other.
                var pointsDifference = 0
                if (ScrollViewDetector.getLowerCaseClassName(rootScroll) == "android.widget.horizontalscrollview") {
                    pointsDifference = 2
                } else if (ScrollViewDetector.isLegacyScrollView(rootScroll)) {
                    pointsDifference = 1
                }
                touchJson.put("psd", pointsDifference)

                val totalScrollY = rootScroll.scrollY
                // "sy" and "sx" add the scroll offset to the raw touch coordinate: scrollY 300
                // with rawY 800 gives 1100.
                touchJson.put("sy", totalScrollY + e1.rawY)
                touchJson.put("sypt", ScrollViewFinder.scaleY(rootScroll.scrollY) + ScrollViewFinder.scaleY(e1.rawY))
                val totalScrollX = rootScroll.scrollX
                touchJson.put("sx", totalScrollX + e1.rawX)
                touchJson.put("sxpt", ScrollViewFinder.scaleX(rootScroll.scrollX) + ScrollViewFinder.scaleX(e1.rawX))
                JSONObjectInstrumentation.toString(touchJson, 4)
                return touchJson
            }
            return JSONObject()
        }
    }

    companion object {
        @JvmField
        val INSTANCE_LAZY: Lazy<GestureTracker> = lazy {
            val listener = TrackingGestureListener()
            GestureTracker(listener)
        }

    }
}
