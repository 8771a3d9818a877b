package secret

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * Returns a sequence including this view and all its descendant views
 * recursively.
 */
val View.descendants: Sequence<View>
    get() = sequence {
        // The view itself comes first; a non-ViewGroup yields only itself.
        yield(this@descendants)
        (this@descendants as? ViewGroup)?.let {
            yieldAll(it.descendants)
        }
    }
