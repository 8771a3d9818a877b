/*
 * Each call sets the shared flag to false, then forwards the received string as a ContestAnalytics
 * bonus intent.
 */
package secret

import com.oblavan.bonus.intents.BonusIntent
import kotlin.jvm.internal.Ref

class ContestAnalyticsLambda(val flagRef: Ref.BooleanRef, val onIntent: (BonusIntent) -> Unit) : (String) -> Unit {
    override fun invoke(data: String) {
        this.flagRef.element = false
        this.onIntent.invoke(BonusIntent.ContestAnalytics(data))
    }
}
