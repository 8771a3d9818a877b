package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ExceedTextSemantics {
    /**
     * Screen readers announce the same string that tests use to find the node.
     */
    fun invoke(sem: SemanticsPropertyReceiver) {
        val mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG = "Checkout Discount Screen Max Amount Exceed Text"
        val mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG2 = mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG
        val mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG3 = mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG2
        val mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG4 = mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG3
        sem.contentDescription = mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG4
        // contentDescription and testTag always receive the same text.
        sem.testTag = mEXCEED_TEXT_EXCCEED_MAX_AMOUNT_TEST_TAG
    }
}
