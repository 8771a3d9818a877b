/*
 * Adapts a view and two float coordinates into a download result built with the stored context,
 * then passes it to the result callback.
 */
package secret

import android.content.Context
import android.view.View
import com.oblavan.payment.agileform.intent.AgileFormIntent

class SplashGuardLambda(
    val onResult: (AgileFormIntent.DownloadResult) -> Unit,
    val context: Context
) : Function3<View, Float, Float, Unit> {
    override fun invoke(view: View, x: Float, y: Float) {
        onResult(AgileFormIntent.DownloadResult(context, view, x, y))
    }
}
