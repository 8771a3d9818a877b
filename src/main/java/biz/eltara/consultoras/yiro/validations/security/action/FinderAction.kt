package biz.eltara.consultoras.yiro.validations.security.action

import android.content.Context
import android.content.pm.PackageManager
import biz.eltara.consultoras.yiro.util.NoCoverage
import java.io.IOException

// Chain of checks: each action runs its own check, then hands over to the next one.
@NoCoverage
abstract class FinderAction {
    private var next: FinderAction? = null

    /**
     * It returns the argument rather than this, so calls chain as a.linkWith(b).linkWith(c).
     * Linking again replaces the previous next.
     */
    fun linkWith(next: FinderAction): FinderAction {
        this.next = next
        return next
    }

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    abstract fun execute(context: Context)

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun executeNext(context: Context) {
        // Without a next the chain ends quietly. An exception from any action stops all later
        // ones.
        next?.execute(context)
    }
}
