package secret

import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

internal object ViewApi29Helper {
    /** Delegates to [ViewHelper] on API 29 and above. */
    @DoNotInline
    @RequiresApi(29)
    fun applyTo(view: View) {
        // Callers must check for SDK 29 first, because @RequiresApi is not enforced at runtime.
        ViewHelper.configure(view)
    }
}
