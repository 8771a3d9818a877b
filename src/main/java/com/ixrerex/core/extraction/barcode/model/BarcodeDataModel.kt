/*
 * Carries raw barcode text and adds it to the request that the parent model's fillRequest builds;
 * a null or empty value is skipped.
 */
package com.ixrerex.core.extraction.barcode.model

import android.util.Base64
import com.ixrerex.commons.PersistWith
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.core.models.ScanPartModel
import org.json.JSONObject

@PersistWith("BarcodeDataModel")
class BarcodeDataModel : DocumentDataModel() {
    var rawBarcodeData: String? = null

    override fun fillRequest(request: JSONObject, scanPart: ScanPartModel) {
        super.fillRequest(request, scanPart)

        if (rawBarcodeData?.isNotEmpty() == true) {
            // Kotlin's toByteArray uses UTF-8, and NO_WRAP keeps the Base64 value on one line.
            appendValue(request, "rawBarcodeData", Base64.encodeToString(rawBarcodeData!!.toByteArray(), Base64.NO_WRAP))
        }
    }
}
