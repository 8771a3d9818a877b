package com.ixrerex.core.data

internal enum class ScanMode {

    MRP, MRV, MRV_A, MRV_B, TD1, TD2, CNIS,
    PDF417,
    LINEFINDER, DOCFINDER,
    FACE_MANUAL, FACE_IPROOV,
    /**
     * IxrerexDocumentCredential uses this mode, where the user enters the document data.
     */
    MANUAL,

    NFC,
    DEVICE_RISK

}
