/*
 * A semantics block that picks a suffix by kind and passes the label and that suffix first to
 * SemanticsTags.contentDescription, then to SemanticsTags.testTag, which also receives the first
 * call's result. The same receiver goes to both calls, so both work on one node. Many kinds share
 * a suffix, and any kind outside 0 to 28 gets " Text Field".
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * label and kind are fixed at construction, so an instance always sends the same suffix. For
 * example, kind 16 with label "Phone" always sends " Country Flag".
 */
internal class TestTagSemanticsLambda(val label: String, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // The branches differ only in the suffix literal. Equal suffixes in other branches are
        // separate strings, so editing one branch changes only that kind.
        when (kind) {
            // The backslashes make "\$this\$semantics" a plain string with literal dollar signs
            // rather than a template. The receiver is both the first and the last argument of
            // contentDescription.
            0 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, "+ TEXT", receiver), label, "+ TEXT", receiver)
            // Kinds 0 and 1 have the only suffixes that start with "+" rather than a space.
            1 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, "+ POLICY", receiver), label, "+ POLICY", receiver)
            // Kinds 2, 4, 16 and 17 each have a suffix that no other kind uses.
            2 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " CircularProgressIndicator", receiver), label, " CircularProgressIndicator", receiver)
            // " Text Field" is shared by kinds 3, 6, 11, 15, 21 and 25 and by the else branch.
            3 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Text Field", receiver), label, " Text Field", receiver)
            4 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Dropdown", receiver), label, " Dropdown", receiver)
            // " Error Message" is shared by kinds 5, 8, 13, 18, 23 and 27.
            5 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Error Message", receiver), label, " Error Message", receiver)
            6 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Text Field", receiver), label, " Text Field", receiver)
            // " Placeholder" is shared by kinds 7, 12, 22 and 26.
            7 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Placeholder", receiver), label, " Placeholder", receiver)
            8 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Error Message", receiver), label, " Error Message", receiver)
            // " Label" is shared by kinds 9, 10, 14, 19, 20, 24 and 28.
            9 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Label", receiver), label, " Label", receiver)
            10 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Label", receiver), label, " Label", receiver)
            11 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Text Field", receiver), label, " Text Field", receiver)
            12 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Placeholder", receiver), label, " Placeholder", receiver)
            13 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Error Message", receiver), label, " Error Message", receiver)
            14 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Label", receiver), label, " Label", receiver)
            15 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Text Field", receiver), label, " Text Field", receiver)
            16 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Country Flag", receiver), label, " Country Flag", receiver)
            17 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Country Dropdown", receiver), label, " Country Dropdown", receiver)
            18 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Error Message", receiver), label, " Error Message", receiver)
            19 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Label", receiver), label, " Label", receiver)
            20 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Label", receiver), label, " Label", receiver)
            21 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Text Field", receiver), label, " Text Field", receiver)
            22 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Placeholder", receiver), label, " Placeholder", receiver)
            23 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Error Message", receiver), label, " Error Message", receiver)
            24 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Label", receiver), label, " Label", receiver)
            25 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Text Field", receiver), label, " Text Field", receiver)
            26 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Placeholder", receiver), label, " Placeholder", receiver)
            27 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Error Message", receiver), label, " Error Message", receiver)
            // Any kind above 28 or below 0 falls to the else branch below and is treated like kind
            // 3.
            28 -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Label", receiver), label, " Label", receiver)
            else -> SemanticsTags.testTag(SemanticsTags.contentDescription(receiver, "\$this\$semantics", label, " Text Field", receiver), label, " Text Field", receiver)
        }
    }
}
