/*
 * Stateless callback that always yields the OpenBonusesScreen navigation effect.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect
import kotlin.jvm.internal.Lambda

object OpenBonusesNavLambda : Lambda<HomeNavEffect>(0), Function0<HomeNavEffect> {

    override fun invoke(): HomeNavEffect {
        return HomeNavEffect.OpenBonusesScreen
    }
}
