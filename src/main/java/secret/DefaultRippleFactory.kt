/*
 * Supplies one fixed value from the ripple package on every call.
 */
package secret

import androidx.compose.material.ripple.a_2

object DefaultRippleFactory : () -> Any {
    override fun invoke(): Any = a_2
}
