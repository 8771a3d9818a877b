/*
 * Sets the d property of the given a_2 to true.
 */
package secret

import androidx.paging.a_2

object EnableFlagAction : (a_2) -> Unit {
    override operator fun invoke(p1: a_2) {
        p1.d = true
    }
}
