package secret

import contacts.core.CompoundOrderBy
import contacts.core.GroupsFields
import contacts.core.asc

/**
 * Each call builds a new single-key ordering: group id ascending.
 */
@Suppress("ClassName", "MemberVisibilityCanBePrivate", "unused")
 val GroupIdOrderByFactory =
    { CompoundOrderBy(setOf(GroupsFields.Id.asc())) }
