/*
 * Builds a matrix that maps a view's local coordinates into its window's coordinates and writes it
 * into a float array supplied by the caller. One Android Matrix and one two-int buffer are kept
 * and reused on every call.
 */
package secret

import android.graphics.Matrix
import android.view.View
import androidx.annotation.DoNotInline
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.graphics.Matrix as ComposeMatrix

class ViewToScreenMatrixProvider : ViewMatrixCalculator {
    private val locationBuffer: IntArray = IntArray(2)

    private val matrix: Matrix = Matrix()

    @DoNotInline
    override fun transform(view: View, matrix: FloatArray) {
        // The shared matrix must be reset before each use; transformMatrixToGlobal then fills it
        // with the view's local-to-screen transform.
        this.matrix.reset()
        view.transformMatrixToGlobal(this.matrix)

        // Walk up to the topmost view of the hierarchy
        var root = view
        var parent = root.parent
        while (parent is View) {
            root = parent
            parent = root.parent
        }
        root.getLocationOnScreen(this.locationBuffer)
        // Despite their names, width and height hold the root's screen x and y.
        val width = this.locationBuffer[0]
        val height = this.locationBuffer[1]
        root.getLocationInWindow(this.locationBuffer)
        // Shifting by the root's window position minus its screen position turns screen
        // coordinates into window coordinates. For example, a root at (0,100) on screen and (0,0)
        // in the window gives a shift of (0,-100).
        this.matrix.postTranslate(
            (this.locationBuffer[0] - width).toFloat(),
            (this.locationBuffer[1] - height).toFloat(),
        )

        // Copies the Android matrix into the caller's array in Compose's 4x4 float layout.
        ComposeMatrix(matrix).setFrom(this.matrix)
    }
}
