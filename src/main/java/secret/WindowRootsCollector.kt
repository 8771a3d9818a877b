/*
 * Builds a list of shown root views for an activity's windows, each with its on-screen rectangle
 * and window layout params. The root and params lists come from the window manager's global
 * instance by reflection through getFieldValueOrThrow and getFieldValue, and each root's view is
 * cached weakly in ApplicationHolder.rootViewCache. Rectangles are then shifted so that the
 * smallest left and the smallest top become 0. A node that shares a token with a type-2 window is
 * moved to just before that window in the list. The arrays read last stay in the object's two
 * fields between calls.
 */
package secret

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.fensaza.insights.events.VWOLog
import java.lang.ref.WeakReference

object WindowRootsCollector {
    /**
     * Root objects from the latest successful read. If the cast fails, the array from an earlier
     * call is kept.
     */
    var activityRoots: Array<Any?> = arrayOfNulls<Any?>(0)
    /**
     * Paired by index with activityRoots when each ViewNode is built.
     */
    var layoutParams: Array<WindowManager.LayoutParams?> =
        arrayOfNulls<WindowManager.LayoutParams?>(0)
    fun collectVisibleRoots(activity: Activity): MutableList<ViewNode> {
        var rootViews: Any? = null
        val params: Any? = null
        val windowManager = activity.windowManager

        // Read the root views and their layout params from the global window manager via reflection
        val mGlobal = getFieldValueOrThrow("mGlobal", windowManager)
        // A missing field makes getFieldValueOrThrow throw, and that exception is not caught here.
        // A null mGlobal leaves both lists null, so the casts below fail into the catch.
        rootViews = if (mGlobal == null) params else getFieldValueOrThrow("mRoots", mGlobal)
        val `object` =
            if (mGlobal == null) params else getFieldValueOrThrow("mParams", mGlobal)
        try {
            // These casts replace both stored arrays; a failure is logged instead of thrown.
            activityRoots = (rootViews as MutableList<Any?>).toTypedArray<Any?>()
            layoutParams = (`object` as MutableList<WindowManager.LayoutParams?>).toTypedArray<WindowManager.LayoutParams?>()
        } catch (ex: Exception) {
            VWOLog.e("events", ex, true, true)
        }

        // The local copies shadow the fields, so the rest of the method works on the arrays as
        // they stand now.
        val activityRoots: Array<Any?> = activityRoots
        val layoutParams: Array<WindowManager.LayoutParams?> = layoutParams
        val viewNodes = ArrayList<ViewNode>()

        for (i in activityRoots.indices) {
            val r1 = activityRoots[i]
            if (r1 != null) {
                var view: View? = null
                // The cache is keyed by the root's hashCode. An entry whose weak reference has
                // been cleared is removed and read again by reflection.
                val rootViewCache = ApplicationHolder.rootViewCache
                if (rootViewCache.containsKey(r1.hashCode())) {
                    val wr = rootViewCache[r1.hashCode()] as WeakReference<View?>?
                    view = wr?.get()
                    if (view == null) {
                        rootViewCache.remove(r1.hashCode())
                    }
                }
                // On a miss, the root's mView field is read and cached weakly, even when it is
                // null or not a View.
                if (view == null) {
                    view = WindowRootsCollector.getFieldValueOrThrow(
                        "mView",
                        r1
                    ) as? View
                    rootViewCache[r1.hashCode()] = WeakReference<Any?>(view)
                }
                // Null views are logged and skipped, and views that are not shown are skipped
                // without a log.
                if (view == null) {
                    VWOLog.i("events", "null View stored as root in Global window manager, skipping", false)
                } else if (view.isShown) {
                    val pos = IntArray(2)
                    view.getLocationOnScreen(pos)
                    val x = pos[0]
                    val y = pos[1]
                    // For example, a view at (10, 50) that is 100 by 40 gives the rect (10, 50,
                    // 110, 90).
                    val rect = android.graphics.Rect(
                        x,
                        y,
                        x + view.width,
                        y + view.height
                    )
                    viewNodes.add(ViewNode(view, rect, layoutParams[i]))
                }
            }
        }

        // With no nodes, there is nothing to shift or reorder.
        if (viewNodes.isEmpty()) {
            return ArrayList<ViewNode>()
        } else {
            // Left and top minima are found separately. For example, lefts 0 and 20 with tops 100
            // and 40 shift every rect by (0, -40).
            var minLeft = Int.MAX_VALUE
            var minTop = Int.MAX_VALUE

            for (rect in viewNodes) {
                minTop = Math.min((minTop).toDouble(), rect.rect.top.toDouble()).toInt()

                minLeft = Math.min((minLeft).toDouble(), rect.rect.left.toDouble()).toInt()
            }

            for (node in viewNodes) {
                node.rect.offset(-minLeft, -minTop)
            }
        }

        var dialogCount = 0

        // Move a window that shares the token of a type-2 window in front of that window
        if (viewNodes.size > 1) {
            // The loop bound is fixed before any move, and remove plus add keeps the size the
            // same. The last node is never used as an anchor.
            dialogCount = viewNodes.size - 1
            for (index in 0 until dialogCount) {
                val node = viewNodes[index]
                if (node.layoutParams.type == 2) {
                    // A type-2 window with no token stops the reordering, and the list is returned
                    // as it stands.
                    if (node.layoutParams.token == null) {
                        return viewNodes
                    }

                    // The first later node that is isTypeApplication and has the identical token
                    // by reference is moved to this index, which pushes the type-2 node one place
                    // later.
                    for (subIndex in index + 1 until viewNodes.size) {
                        val subNode = viewNodes[subIndex]
                        if (subNode.isTypeApplication && subNode.layoutParams.token === node.layoutParams.token) {
                            viewNodes.remove(subNode)
                            viewNodes.add(index, subNode)
                            break
                        }
                    }
                }
            }
        }

        return viewNodes


    }

    /**
     * Any reflection failure is logged and rethrown as WrappedException.
     */
    fun getFieldValueOrThrow(name: String, `object`: Any): Any? {
        try {
            return getFieldValue(name, `object`)
        } catch (ex: Exception) {
            VWOLog.e("uncaught", "Exception throwing while taking a screenshot.", ex, true, true)
            throw WrappedException(ex)
        }
    }

    /**
     * Walks from the object's runtime class up through its superclasses, stopping before Any, so
     * the nearest class that declares the name wins. Private fields are made accessible before
     * they are read.
     */
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun getFieldValue(name: String, `object`: Any): Any? {
        var clazz: Class<*> = `object`.javaClass

        while (clazz != Any::class.java) {
            val declaredFields = clazz.declaredFields
            val length = declaredFields.size

            for (i in 0 until length) {
                val field = declaredFields[i]
                if (name == field.name) {
                    field.isAccessible = true
                    return field[`object`]
                }
            }

            clazz = clazz.superclass
        }

        // This is reached only when no class in the chain declares the name.
        throw NoSuchFieldException("Field " + name + " not found for class " + `object`.javaClass)
    }

}
