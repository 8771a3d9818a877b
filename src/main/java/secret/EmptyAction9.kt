/*
 * Parameterless callback that does nothing, for places that need an action.
 */
package secret

object EmptyAction9 : Function0<Unit> {

        override fun invoke() {
            // No-op
        }
    }
