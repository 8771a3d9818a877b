package secret

import java.lang.reflect.Member

/**
 * Function reference that offers access to [Member.isSynthetic] method.
 */
val IsSyntheticMemberFunction: (Member) -> Boolean =
    Member::isSynthetic
