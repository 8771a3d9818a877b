/*
 * Saves the QR bitmap held in shared state to the device gallery when its button is clicked. On
 * success it shows an informative bottom sheet that closes itself after two seconds. Whether or
 * not the save works, it then reports a select-content button event with the success screen as
 * destination.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.util.saveToGallery
import kotlinx.coroutines.delay

/** Click handler for the "Save QR" button. */
internal class SaveQrAction(
    private val context: Context,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val bitmapState: MutableState<Bitmap?>,
    private val hideBottomSheet: () -> Unit,
) : (String) -> Unit {
    override fun invoke(selectedContent: String) {
        // Precondition: the state must already hold the loaded bitmap, because a null value throws
        // NullPointerException here.
        val bitmap: Bitmap = bitmapState.value!!
        val imageSaved: Boolean = saveToGallery(context, bitmap, "YiroApp")
        // A failed save shows no sheet and no message, and goes straight on to the analytics
        // event.
        if (imageSaved) {
            showBottomSheet {
                InformativeModalBottomSheet(
                    stringResource(R.string.recharge_modal_qr_saved_title),
                    stringResource(R.string.recharge_modal_qr_saved_body)
                )
                // The effect is keyed on a constant, so it launches once when the sheet content
                // composes and is cancelled if that content leaves composition. As a result, the
                // sheet is hidden after 2000 ms only while it is still shown.
                LaunchedEffect(true) {
                    delay(2000)
                    hideBottomSheet()
                }
            }
        }
        val builder = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent(selectedContent)
            .setDestinationPage(Screen.RechargeSuccess.screenName)
        sendEvent(builder)
    }
}
