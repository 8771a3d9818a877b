package secret

import androidx.lifecycle.EmittedSource

internal class EmittedSourceRemover(
    private val emittedSource: EmittedSource
) {
    /**
     * getDeclaredMethod throws NoSuchMethodException if no parameterless removeSource is declared.
     */
    suspend fun remove() {
        // removeSource() is private to EmittedSource, so it is reached reflectively
        EmittedSource::class.java.getDeclaredMethod("removeSource")
            .apply { isAccessible = true }
            .invoke(emittedSource)
    }
}
