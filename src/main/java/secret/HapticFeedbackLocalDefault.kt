/*
 * Default for LocalHapticFeedback; because noLocalProvidedFor returns Nothing, invoking this never
 * returns normally.
 */
package secret


internal object HapticFeedbackLocalDefault: () -> Nothing {

    override fun invoke(): Nothing {
        return noLocalProvidedFor("LocalHapticFeedback")
    }
}
