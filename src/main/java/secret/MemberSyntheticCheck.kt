/*
 * Predicate reporting whether a reflected field, method or constructor is marked synthetic.
 */
package secret

import java.lang.reflect.Member

object MemberSyntheticCheck : (Member) -> Boolean {
    override fun invoke(member: Member): Boolean = member.isSynthetic
}
