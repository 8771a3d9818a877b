/*
 * A predicate over drawer states that accepts every DrawerValue.
 */
package secret

import androidx.compose.material.DrawerValue

object AlwaysTruePredicate5: (DrawerValue) -> Boolean {
    override fun invoke(p1: DrawerValue): Boolean {
        return true
    }
}
