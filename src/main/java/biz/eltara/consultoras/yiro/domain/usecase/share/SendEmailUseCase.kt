/*
 * Lets the user compose an email in an app of their choice: it builds a mailto URI from the
 * address and encoded subject, then starts an ACTION_VIEW intent.
 */
package biz.eltara.consultoras.yiro.domain.usecase.share

import android.content.Context
import android.content.Intent
import android.net.Uri

import biz.eltara.consultoras.yiro.R

import javax.inject.Inject

public class SendEmailUseCase @Inject constructor() {
    public operator fun invoke(context: Context, email: String, subject: String) {
        // The email goes into the mailto URI exactly as passed; the subject is encoded.
        val addressTo = "mailto:$email?subject=${Uri.encode(subject)}"
        val uri = Uri.parse(addressTo)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        // Wrapping the intent in a chooser, titled from a string resource, asks the user to pick
        // the handling app on every call.
        context.startActivity(
            Intent.createChooser(
                intent,
                context.resources.getString(R.string.help_title_support_select_app)
            )
        )
    }
}
