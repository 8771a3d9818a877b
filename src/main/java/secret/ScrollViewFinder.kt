package secret

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import com.fensaza.insights.VWOInsights
import org.json.JSONArray

/** Keeps cached scroll views per screen and finds the one under a touch point. */
public object ScrollViewFinder {
  @JvmField
  public var startX: Int = 0

  @JvmField
  public var startY: Int = 0

  @JvmField
  public var pointX: Int = 0

  @JvmField
  public var pointY: Int = 0

  @JvmField
  public val info: HashMap<String?, Pair<Int, Int>> = HashMap()

  /**
   * Keyed by screen name, meaning the VWO Insights active screen or the activity class name;
   * lookups that miss prune entries whose view is gone.
   */
  @JvmField
  public val register: HashMap<String?, ArrayList<CachedScrollView>> = HashMap()

  /** Returns the first view collected from the view referenced by [trackedView], or null. */
  public fun findView(trackedView: TrackedView?): View? {
    // A null tracked view or a cleared reference gives a null root; a referent that is not a View
    // makes the cast throw.
    val root: View? = trackedView?.viewRef?.get() as View?
    val views = ArrayList<View>()
    ViewCollector().collect(0, root, views)
    return if (views.isNotEmpty()) views.first() else null
  }

  /** Returns the pair stored for [key], or `(0, 0)`. */
  public fun infoFor(key: String?): Pair<Int, Int> {
    // Unknown keys, including null, give (0, 0) rather than null.
    return info[key] ?: Pair(0, 0)
  }

  // The screen size reference read by the methods below is always null, so its size counts as 0
  // and they return 0 instead of throwing.
  public fun toRelativeX(value: Int): Float {
    val width = (null as ScreenInfo.Size?)?.width ?: 0.0F
    return if (width == 0.0F) 0.0F else value / width
  }

  public fun toRelativeX(value: Float): Float {
    val width = (null as ScreenInfo.Size?)?.width ?: 0.0F
    return if (width == 0.0F) 0.0F else value / width
  }

  public fun toRelativeY(value: Int): Float {
    val height = (null as ScreenInfo.Size?)?.height ?: 0.0F
    return if (height == 0.0F) 0.0F else value / height
  }

  public fun toRelativeY(value: Float): Float {
    val height = (null as ScreenInfo.Size?)?.height ?: 0.0F
    return if (height == 0.0F) 0.0F else value / height
  }

  /** The current point divided by the screen size, as `[x, y]`. */
  public fun relativePoint(): JSONArray {
    val width = (null as ScreenInfo.Size?)?.width ?: 0.0F
    val ptX = if (width == 0.0F) 0.0F else pointX / width
    val height = (null as ScreenInfo.Size?)?.height ?: 0.0F
    val ptY = if (height != 0.0F) pointY / height else 0.0F
    return JSONArray().put(ptX).put(ptY)
  }

  /**
   * **Find Scroll View At (Touch):**
   * Identifies which cached scrollable container is under the touch point.
   *
   * **Mechanism:**
   * 1.  **Identify Screen:** Uses the active screen name from VWO Insights, or else the current activity's class name.
   * 2.  **Get Cached Views:** Retrieves the `CachedScrollView` entries registered for this screen.
   * 3.  **Hit Test:** Checks which view's on-screen bounds (Rect) contain the raw touch coordinates.
   *     - Uses `RectF.contains(x, y)`.
   * 4.  **Return:** Returns the first matching scroll view; otherwise drops entries whose view is gone and returns null.
   */
  public fun findScrollViewAt(event: MotionEvent): View? {
    val insights = VWOInsights
    // A blank active screen falls back to the activity class name; with neither, the name is empty
    // and the lookup stops below.
    val screen: String = if (!insights.activeScreen.isBlank()) {
      insights.activeScreen
    } else {
      ActivityTracker.currentActivity()?.javaClass?.name ?: ""
    }

    if (screen.isBlank()) {
      return null
    }
    // Screens with no registered list return null without pruning anything.
    val lastCachedScrollView = register[screen] ?: return null
    for (index in lastCachedScrollView.indices) {
      val cachedView = lastCachedScrollView[index]
      val view = cachedView.view()
      if (view != null) {
        // Bounds come from the on-screen position plus the view size: location (10, 200) with size
        // 300×400 gives (10, 200)-(310, 600). Raw event coordinates are also screen-based, so they
        // compare directly.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1].toFloat()
        val right = (view.width + left).toFloat()
        val bottom = (view.height + location[1]).toFloat()
        if (RectF(left.toFloat(), top, right, bottom).contains(event.rawX, event.rawY)) {
          return cachedView.view()
        }
      }
    }

    // Pruning happens only on a miss, because a hit returns before reaching this line.
    lastCachedScrollView.removeAll(lastCachedScrollView.filter { it.view() == null })
    return null
  }
}
