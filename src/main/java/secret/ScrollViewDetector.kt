/*
 * Classifies views by comparing their lowercased runtime class name with known scroll container
 * classes. Only exact class matches count, so subclasses of these containers are not recognized.
 */
package secret

import android.view.View
import java.util.Objects

object ScrollViewDetector {
    val scrollViewClassNames = arrayListOf(
        "android.support.v4.widget.nestedscrollview",
        "androidx.core.widget.nestedscrollview",
        "android.widget.scrollview",
        "android.widget.horizontalscrollview"
    )

    fun isScrollContainer(view: View?): Boolean {
        val className = getLowerCaseClassName(view)
        Objects.toString(view)
        return scrollViewClassNames.contains(className)
    }

    /**
     * Null yields an empty string, which matches no entry in the list.
     */
    fun getLowerCaseClassName(any: Any?): String {
        return if (any == null) "" else any.javaClass.name.lowercase()
    }

    /**
     * Same check as the list above, without the horizontal scroll view.
     */
    fun isLegacyScrollView(view: View?): Boolean {
        val className = getLowerCaseClassName(view)
        return className == "android.widget.scrollview" ||
                className == "android.support.v4.widget.nestedscrollview" ||
                className == "androidx.core.widget.nestedscrollview"
    }
}
