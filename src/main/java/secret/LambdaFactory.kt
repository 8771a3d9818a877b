package secret

import androidx.compose.runtime.Composer

/**
 * Builds the remembered click handlers of the toolbar's search field.
 */
object LambdaFactory {

    /**
     * Wraps [onClick] in a handler, stores it in the composer's current slot and returns it.
     * [variant] names the call site and does not change the behaviour.
     */
    fun rememberLambda(onClick: () -> Unit, variant: Int, composer: Composer): () -> Unit {
        val handler: () -> Unit = { onClick() }
        composer.updateRememberedValue(handler)
        return handler
    }
}
