package secret

import androidx.compose.ui.tooling.data.Group

// Matches tooling groups that carry a source location.
object HasLocationPredicate: Function1<Group, Boolean> {
    /**
     * True only for groups whose location is non-null; groups without one fail.
     */
    override fun invoke(group: Group): Boolean = group.location != null
}
