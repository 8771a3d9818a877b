/*
 * Roots are handled in list order on one shared bitmap, so each later root paints over the earlier
 * ones. For each root, the code collects the views to mask and applies any dim the window
 * requests. It then draws the root at its scaled bounds and covers the masked views through
 * ViewOcclusionDrawer. Views to mask come from MaskedViewFinder rules when any exist. Otherwise
 * they come from the remote mask config, the EditText setting and the sensitive-view setting.
 */
package secret

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import com.fensaza.insights.VWOInsights
import java.lang.ref.WeakReference

/** Renders the given view roots into the bitmap and hides the views that must be masked. */
internal class ViewSnapshotRenderer(
    private val viewRoots: List<ViewProvider.ViewNode>,
    private val renderHelper: ScreenshotCapturer,
    private val bitmap: Bitmap
) : () -> Unit {

    override fun invoke() {
        val size = viewRoots.size

        for (i in 0 until size) {
            // Get view root
            val viewRoot = viewRoots[i]

            // Get views to mask
            val trackedViews = ArrayList<View>()

            // When any MaskedViewFinder rules exist, they decide alone; the remote config and
            // MaskSettings are ignored for every root.
            if (MaskedViewFinder.rules.isNotEmpty()) {
                val rootView = viewRoot.view
                MaskedViewFinder.prepare()
                trackedViews.addAll(
                    if (rootView is ViewGroup) MaskedViewFinder.findMaskedViews(rootView)
                    else if (MaskedViewFinder.shouldMask(rootView)) arrayListOf(rootView)
                    else emptyList()
                )
            } else {
                val trackedWeakReferenceViews = ArrayList<WeakReference<View>>()
                val activityName = renderHelper.getActivityName(viewRoot)
                val viewsToMask = ArrayList<View>()
                // Masking rules configured for the current screen
                val maskConfig = VWOInsights.a_2.j?.maskConfig
                // A missing remote config skips only this matcher; the EditText and sensitive-view
                // settings still apply.
                if (maskConfig != null) {
                    val matcher = JsonMaskMatcher(activityName, maskConfig)
                    val rootView = viewRoot.view
                    viewsToMask.addAll(
                        if (rootView is ViewGroup) matcher.findMaskedViews(rootView)
                        else if (matcher.shouldMask(rootView)) arrayListOf(rootView)
                        else ArrayList()
                    )
                }
                // A view that matches both the config and this setting is added twice.
                if (MaskSettings.maskAllEditTexts) {
                    val rootView = viewRoot.view
                    viewsToMask.addAll(
                        if (rootView is EditText) arrayListOf(rootView)
                        else if (rootView is ViewGroup) EditTextFinder().findEditTexts(rootView)
                        else ArrayList()
                    )
                }
                // The sensitive-view search runs only when masking all EditTexts is off; with both
                // settings on, only EditTexts and config matches are masked.
                if (!MaskSettings.maskAllEditTexts && MaskSettings.maskSensitiveViews) {
                    viewsToMask.addAll(SensitiveViewFinder().findViews(viewRoot.view))
                }
                trackedWeakReferenceViews.addAll(viewsToMask.map { WeakReference(it) })
                trackedViews.addAll(trackedWeakReferenceViews.mapNotNull(WeakReference<View>::get))
            }

            // Location of the root in its window
            val viewRect = intArrayOf(0, 0)
            // Fills viewRect with the root's window coordinates, which the occlusion step needs.
            viewRoot.view.getLocationInWindow(viewRect)

            // Check if dimming is required
            if (viewRoot.params.flags.and(WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                // This darkens everything drawn so far, before this root itself is drawn, so only
                // lower windows dim. For example, dimAmount 0.6 gives alpha 153 black.
                Canvas(bitmap).drawARGB(
                    (255 * viewRoot.params.dimAmount).toInt(),
                    0,
                    0,
                    0
                )
            }

            // The PointF carries the horizontal and vertical scale factors, not a position.
            val pos = PointF(
                ScaleConfig.scaleX,
                ScaleConfig.scaleY
            )

            val canvas = Canvas(bitmap)
            val bounds = viewRoot.bounds
            // Bounds are scaled too: left 100 with scaleX 0.5 draws the root at x 50.
            val x = bounds.left * pos.x
            val y = bounds.top * pos.y

            // save and restore keep the translate and scale local, so the occlusion drawing below
            // uses plain bitmap coordinates.
            canvas.save()
            canvas.translate(x, y)
            canvas.scale(
                pos.x,
                pos.y
            )
            viewRoot.view.draw(canvas)
            canvas.restore()

            val viewOcclusionDrawer = ViewOcclusionDrawer(canvas)

            // Only the current root and its masked views are passed, so each root's masks are
            // painted right after that root.
            viewOcclusionDrawer.drawHiddenViews(trackedViews, listOf(viewRoot), viewRect)
        }
    }

}
