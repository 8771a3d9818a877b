/*
 * Session chain step that asks Android to start YiroActivity, then continues the chain without
 * waiting for the activity to appear.
 */
package biz.eltara.consultoras.yiro.initialization.session

import android.content.Intent
import biz.eltara.consultoras.yiro.model.SessionInitialization
import biz.eltara.consultoras.yiro.ui.YiroActivity

internal class LaunchActivitySessionInitialization : SessionInitializationAction() {
    override fun execute(sessionInitialization: SessionInitialization) {
        sessionInitialization.applicationContext.let { context ->
            Intent(context, YiroActivity::class.java).apply {
                // Required when starting an activity from a non-Activity context such as the
                // application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }

        executeNext(sessionInitialization)
    }
}
