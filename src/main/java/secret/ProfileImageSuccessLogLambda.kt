/*
 * Builds the update-profile-image success log message, reading the shared reference only when
 * invoked.
 */
package secret

import kotlin.jvm.internal.Ref

class ProfileImageSuccessLogLambda(
    private val profileImageRef: Ref.ObjectRef<Any?>
) : () -> String {
    override fun invoke(): String =
        "updateProfileImage() ###Success ${profileImageRef.element}"
}
