/*
 * Pairs a bitmap and file name with a reassignable event type.
 */
package secret

import android.graphics.Bitmap

class CapturedEvent(val bitmap: Bitmap, val fileName: String, var eventType: EventType)
