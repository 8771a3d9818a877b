/*
 * Gives a 0.5 fractional threshold for every pair of drawer states, ignoring both arguments.
 */
package secret

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.FractionalThreshold

object DrawerThresholdLambda : (DrawerValue, DrawerValue) -> FractionalThreshold {
    override fun invoke(p1: DrawerValue, p2: DrawerValue): FractionalThreshold {
        return FractionalThreshold(0.5f)
    }
}
