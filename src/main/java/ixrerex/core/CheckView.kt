/*
 * Base layout for a check view tied to a scan part of type I. Construction reads the corner radius
 * from XML, attach casts the scan part's inner part to I, stores it and lets it register this
 * view, and detach only drops the reference.
 */
package ixrerex.core

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.ixrerex.commons.log.Log
import com.ixrerex.core.R
import com.ixrerex.sdk.scanpart.IxrerexScanPart

abstract class CheckView<I : CheckViewAttachable> : RelativeLayout {

    internal var cornerRadius = 0

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, cornerRadius: Int) : super(context, attrs, defStyleAttr) {
        this.cornerRadius = cornerRadius
        // When attrs is non-null, the styled value replaces the cornerRadius passed in, and
        // becomes 0 if the attribute is unset.
        readStyledAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private fun readStyledAttributes(context: Context?, attrs: AttributeSet?) {
        attrs?.let {
            val array = context?.obtainStyledAttributes(attrs, R.styleable.CheckView, 0, 0)
            try {
                cornerRadius = array?.getDimensionPixelSize(R.styleable.CheckView_ixrerex_cornerRadius, 0) ?: 0
            } finally {
                array?.recycle()
            }
        }
    }

    var checkInterface: I? = null

    open fun attach(scanPart: IxrerexScanPart) {
        try {
            // A part that is not a CheckViewAttachable throws ClassCastException, caught below,
            // and checkInterface keeps its previous value.
            checkInterface = scanPart.scanPart as I?
            checkInterface?.attachCheckView(this)
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
    }

    internal fun detach() {
        checkInterface = null
    }
}
