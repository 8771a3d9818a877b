package secret

import android.content.res.Configuration

/** Configuration listener that does nothing. */
internal object IgnoreConfigChange : (Configuration) -> Unit {
    /**
     * The body is empty, so any Configuration passed in is dropped with no effect.
     */
    override fun invoke(it: Configuration) {}
}
