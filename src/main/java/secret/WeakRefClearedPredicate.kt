/*
 * Returns true once the weak reference's referent has been cleared.
 */
package secret

import java.lang.ref.WeakReference

object WeakRefClearedPredicate : (WeakReference<*>) -> Boolean {

	override fun invoke(ref: WeakReference<*>): Boolean {
		return ref.get() == null
	}

}
