package secret

import kotlin.jvm.internal.Lambda

/**
 * Supplies the message for granted push notification permission.
 */
class PushGrantedTextLambda(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any {
        return "Push Notifications Granted"
    }

    companion object {
        /**
         * Captures nothing, so one shared instance serves every call.
         */
        @JvmField
        val INSTANCE = PushGrantedTextLambda(0)
    }
}
