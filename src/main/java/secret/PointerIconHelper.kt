/*
 * Maps a Compose pointer icon onto an Android view's native pointer icon, on API 24 and above.
 */
package secret

import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.input.pointer.AndroidPointerIcon
import androidx.compose.ui.input.pointer.AndroidPointerIconType
import androidx.compose.ui.input.pointer.PointerIcon

/**
 * Applies a Compose pointer icon to a view, falling back to the system default icon.
 */
internal object PointerIconHelper {
    @DoNotInline
    @RequiresApi(24)
    fun applyPointerIcon(view: View, icon: PointerIcon?) {
        // An AndroidPointerIcon is used as is, an icon type is resolved through the view's
        // context, and null or any other icon falls back to TYPE_DEFAULT.
        val resolvedPointerIcon = when (icon) {
            is AndroidPointerIcon -> icon.pointerIcon
            is AndroidPointerIconType ->
                android.view.PointerIcon.getSystemIcon(view.context, icon.type)
            else -> android.view.PointerIcon.getSystemIcon(
                view.context,
                android.view.PointerIcon.TYPE_DEFAULT
            )
        }

        // The icon is assigned only when it differs, so applying the same icon again leaves the
        // view untouched.
        if (view.pointerIcon != resolvedPointerIcon) {
            view.pointerIcon = resolvedPointerIcon
        }
    }
}
