/*
 * Finds EditText fields whose inputType appears in INPUT_TYPES. findEditTexts accepts any view,
 * and collectEditTexts searches a view tree depth-first, in child order.
 */
package secret

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

class EditTextFinder {
    // Input types of number, text, visible text and web text password fields
    val INPUT_TYPES = listOf<Int>(
        18,
        129,
        145,
        225
    )

    /**
     * Results from a nested group are inserted where that group sits among its siblings.
     * ViewGroups themselves are never added.
     */
    fun collectEditTexts(viewGroup: ViewGroup): ArrayList<View> {
        var index = 0
        val result: ArrayList<View> = arrayListOf()
        val childViewsCount = viewGroup.childCount
        // A group with no children returns the empty list without entering the loop.
        if (childViewsCount > 0) {
            while (true) {
                var nextIndex = index + 1
                var child: View = viewGroup.getChildAt(index)
                if (child is ViewGroup) {
                    result.addAll(collectEditTexts(child))
                } else if (child is EditText && INPUT_TYPES.contains(child.getInputType())) {
                    result.add(child)
                }
                if (nextIndex >= childViewsCount) {
                    return result
                }
                index = nextIndex

            }
        }
        return result
    }


    /**
     * A non-group view gives a one-element list if it matches, otherwise an empty list.
     */
    fun findEditTexts(view: View): List<View> {
        return if (view is ViewGroup) {
            collectEditTexts(view)
        } else{
            if (view is EditText) {
                if (INPUT_TYPES.contains(view.getInputType()))
                    return arrayListOf(view)
            }
            return  mutableListOf()
        }
    }

}
