package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

// Labels the hours count of the home offer-of-the-day banner for accessibility and tests.
class OfferHoursCountSemantics(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The description and the test tag share one text, so tests that look it up must change
        // with it.
        p1.contentDescription = "Home Offer Of The Day Banner Hours Count"
        p1.testTag = "Home Offer Of The Day Banner Hours Count"
    }

    /**
     * It captures nothing, so this single instance serves every use.
     */
    companion object {
        @JvmField
        val INSTANCE = OfferHoursCountSemantics(1)
    }
}
