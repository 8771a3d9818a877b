/*
 * Gives every drawer transition a threshold of half the distance, whatever the current and target
 * values are.
 */
package secret

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.FractionalThreshold

object DrawerThresholdLambda : Function2<DrawerValue, DrawerValue, FractionalThreshold> {

    override fun invoke(current: DrawerValue, target: DrawerValue): FractionalThreshold {
        return FractionalThreshold(0.5f)
    }

}
