package com.oblavan.payment.model.belpay

import android.graphics.Bitmap

/**
 * invoiceNumber is the payment's own reference code; it names the saved QR image.
 * Generated equals and hashCode compare byteQR by reference, not by array contents.
 */
data class BelpayQRResultData(
    val amount: String = "",
    val date: String = "",
    val description: String = "",
    val qr: String = "",
    val byteQR: ByteArray? = null,
    // Decoded on the result screen from qr; transient, so the route's Gson JSON leaves it out.
    @Transient val decodedQR: Bitmap? = null,
    val selectedPaymentTypeCode: String = "",
    val invoiceNumber: String = "",
)
