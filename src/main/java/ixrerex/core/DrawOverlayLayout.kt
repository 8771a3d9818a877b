/*
 * Hands a relative layout's drawing and measured size to one listener: setting the listener
 * reports this layout as its root, and each draw and measure pass forwards the canvas or a nonzero
 * size.
 */
package ixrerex.core

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * A layout that forwards its drawing and size changes to a [DrawViewInterface].
 */
class DrawOverlayLayout(context: Context?) : RelativeLayout(context) {

    init {
        // A ViewGroup skips onDraw by default, so without this the listener would never receive a
        // canvas.
        setWillNotDraw(false)
    }

    var drawViewInterface: DrawViewInterface? = null
        set(value) {
            field = value
            field?.onRootViewAttached(this)
        }

    interface DrawViewInterface {
        fun onRootViewAttached(rootview: ViewGroup)
        fun onDrawCanvas(canvas: Canvas)
        fun onSizeChanged(width: Int, height: Int)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawViewInterface?.onDrawCanvas(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = this.measuredWidth
        val height = this.measuredHeight
        if (width != 0 && height != 0) {
            drawViewInterface?.onSizeChanged(width, height)
        }
    }
}
