/*
 * Starts outgoing actions from a Context: opening the dialer with a number, sharing a bitmap with
 * a caption to one app, and sharing plain text through the system chooser. Each function builds an
 * Intent and starts it. On SecurityException it logs the error and shows a long Toast instead of
 * throwing.
 */
package biz.eltara.consultoras.yiro.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import java.io.ByteArrayOutputStream

fun callNumber(
    context: Context,
    phoneNumber: String,
    errorMsg: String = ""
) {
    // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission is
    // needed; for example, 987654321 becomes tel:987654321.
    val packageUri: Uri = Uri.parse(String.format("tel:%s", phoneNumber))
    val intent = Intent(Intent.ACTION_DIAL, packageUri)
    try {
        context.startActivity(intent)
    }
    catch (exception: SecurityException) {
        Log.e("Exception", exception.toString())
        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
    }
}

fun sendMessageImage(
    context: Context,
    message: String,
    bitmap: Bitmap,
    destinationPackage: String = "com.whatsapp"
) {
    try {
        val share = Intent(Intent.ACTION_SEND)
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // The bitmap is written into the shared image store under the title Title, and the
        // returned URI string is what the receiving app reads.
        val store = MediaStore.Images.Media.insertImage(
             context.contentResolver,
            bitmap,
            "Title",
            null
        )
        val uri = Uri.parse(store.toString())
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.putExtra(Intent.EXTRA_TEXT, message)
        // Lets the receiving app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "image/*"
        // A blank package leaves the target open, so Android resolves any app that accepts image
        // shares.
        if (!destinationPackage.isBlank()) {
            share.setPackage(destinationPackage)
        }
        context.startActivity(share)
    }
    catch (exception: SecurityException) {
        Log.e("Exception", exception.toString())
        Toast.makeText(
            context,
            "No es posible realizar esta acción",
            Toast.LENGTH_LONG
        ).show()
    }
}

fun sendMessageToApps(
    context: Context,
    message: String
) {
    val share = Intent(Intent.ACTION_SEND)
    share.putExtra(Intent.EXTRA_TEXT, message)
    share.type = "text/plain"
    // A null title gives the chooser its default heading, and the user picks a text-sharing app
    // each time.
    val chooser = Intent.createChooser(share, null)

    try {
        context.startActivity(chooser)
    }
    catch (exception: SecurityException) {
        Log.e("Exception", exception.toString())
        Toast.makeText(
            context,
            "No es posible realizar esta acción",
            Toast.LENGTH_LONG
        ).show()
    }
}
