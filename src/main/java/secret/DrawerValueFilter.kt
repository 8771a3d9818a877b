/*
 * A predicate over DrawerValue that accepts every value.
 */
package secret

import androidx.compose.material3.DrawerValue

private object DrawerValueFilter : (DrawerValue) -> Boolean {
    override fun invoke(it: DrawerValue): Boolean {
        return true
    }
}
