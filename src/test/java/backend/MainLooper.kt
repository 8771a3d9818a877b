package backend

import android.os.Looper
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.base.NavEffect
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (10 s at most). */
fun idleUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The view model's next navigation effect, waited for (up to 10 s) while the main looper turns. */
fun <E : NavEffect> BaseViewModel<*, *, E>.nextNavEffect(): E {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        navEffects.tryReceive().getOrNull()?.let { return it }
        Thread.sleep(20)
    }
    error("no navigation")
}
