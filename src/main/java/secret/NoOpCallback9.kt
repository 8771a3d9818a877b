package secret

import kotlin.jvm.internal.Lambda

/**
 * A Function0 whose invoke does nothing, so calling it has no effect.
 */
object NoOpCallback9 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

    }
}
