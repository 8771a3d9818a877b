/*
 * Decides whether a tapped view counts as handling clicks, and whether dead clicks on it are
 * ignored. hasClickHandler first checks click listeners on the view and its ancestors, then
 * checked or selection listeners on known widget types. Last, it checks whether the grandparent's
 * class hierarchy includes a tab layout or action menu class.
 */
package secret

import android.view.View
import android.view.ViewGroup
import com.fensaza.insights.R

object ClickTargetHelper {
    /**
     * Returns the Boolean stored under the ignoreDeadClicks tag, or false when no tag is set. The
     * tag must hold a Boolean when it is present.
     */
    fun isDeadClickIgnored(targetedView: View): Boolean {
        var isIgnored = false
        targetedView.getTag(R.id.ignoreDeadClicks)?.let {
            isIgnored = it as Boolean
        }
        return isIgnored
    }

    fun hasClickHandler(view: View): Boolean {
        val isClickable = view.hasOnClickListeners()
        var parent = getParentView(view)
        var parentClickable = false
        while (parent != null) {
            if (parent.hasOnClickListeners()) {
                parentClickable = true
                break
            }
            parent = getParentView(parent)
        }
        val hasClickHandler = isClickable || parentClickable
        // RadioButton and Chip listeners live on the parent group, so those cases read the field
        // from the parent. A parent that is not a ViewGroup is passed as null.
        val hasCheckedListener = when {
            FieldReader.readField(view, "mOnCheckedChangeListener") != null -> true
            view.javaClass.name.endsWith("RadioButton") -> FieldReader.readField(
                view.parent as? ViewGroup,
                "mOnCheckedChangeListener"
            ) != null
            view.javaClass.name.endsWith("chip.Chip") -> FieldReader.readField(
                view.parent as? ViewGroup,
                "onCheckedStateChangeListener"
            ) != null
            view.javaClass.name.endsWith("bottomappbar.BottomAppBar") -> FieldReader.readField(
                view,
                "mOnMenuItemClickListener"
            ) != null
            view.javaClass.name.endsWith("bottomnavigation.BottomNavigationView") ->
                (FieldReader.readField(view, "selectedListener") != null) ||
                        (FieldReader.readField(view, "reselectedListener") != null)
            else -> false
        }
        val inNeedOfCare = hasCheckedListener || hasClickHandler
        if (inNeedOfCare) return true
        // Only reached when every earlier check failed. Collects the grandparent's class and all
        // superclass names and matches them by substring.
        val hasClickableHandler = getParentView(getParentView(view))?.let {
            val stackTrace = mutableListOf<String>()
            var clazz: Class<*>? = it.javaClass
            while (clazz != null) {
                stackTrace.add(clazz.name)
                clazz = clazz.superclass
            }
            stackTrace.takeIf { !it.isNullOrEmpty() }
                ?.any {
                    it.contains("tabs.TabLayout") ||
                            it.contains("ActionMenuView")
                }
        }
        return hasClickHandler || hasClickableHandler == true
    }

    fun getParentView(child: View?): View? {
        return (child?.parent as? View)
    }

}
