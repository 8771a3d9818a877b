/*
 * Opens a chooser for a WhatsApp web link that carries the phone number and an encoded message, as
 * an ACTION_VIEW intent started from the given context.
 */
package biz.eltara.consultoras.yiro.domain.usecase.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import javax.inject.Inject


public class SendWhatsappMessageUseCase @Inject constructor() {

    /**
     * This is the link form without a text parameter, used only by the catch branch; %s takes the
     * phone number.
     */
    private val whatsappUrlFormat = "https://api.whatsapp.com/send?phone=%s"

    /**
     * The message defaults to empty, which still adds an empty text parameter to the link.
     */
    public operator fun invoke(phoneNumber: String, message: String = "", context: Context) {
        val intent = try {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://api.whatsapp.com/send?phone=%s&text=%s".format(phoneNumber, Uri.encode(message)))
            )
        } catch (e: PackageManager.NameNotFoundException) {
            println(e.stackTraceToString())
            Intent(Intent.ACTION_VIEW, Uri.parse(whatsappUrlFormat.format(phoneNumber)))
        }
        // A null chooser title leaves the title to the system.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
