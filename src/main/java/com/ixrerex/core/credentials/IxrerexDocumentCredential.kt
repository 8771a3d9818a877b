/*
 * Defines a credential with a single document part scanned in manual mode. Starting that part
 * wraps its scan model in a use case and stores the resulting scan part as the active one.
 */
package com.ixrerex.core.credentials

import com.ixrerex.core.Controller
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.scanpart.IxrerexScanPart
import ixrerex.core.alternativeReplacementUseCase
import ixrerex.core.CredentialDataModel

/**
 * Representation of a credential for documents and identity verification based on identity documents
 *
 *
 * Available scan parts are:
 *
 *  * [IxrerexCredentialPart.DOCUMENT]: Scanning an identity document requires the user to manually enter the data
 *
 */
class IxrerexDocumentCredential(
    controller: Controller,
    credentialDataModel: CredentialDataModel
) : IxrerexCredential(controller, credentialDataModel) {

    init {
        // Registers the DOCUMENT part in manual mode at construction, so the later scanData
        // lookups find this entry.
        credentialDataModel.scanData[IxrerexCredentialPart.DOCUMENT] = ScanPartModel(IxrerexCredentialPart.DOCUMENT, ScanMode.MANUAL)
    }

    @Synchronized
    override fun initScanPart(
        credentialPart: IxrerexCredentialPart,
        scanPartInterface: IxrerexScanPartInterface
    ): IxrerexScanPart {
        // The !! throws if the requested part has no entry in scanData.
        val data = data.scanData[credentialPart]!!
        val parentUsecase = alternativeReplacementUseCase(controller, this, data, scanPartInterface)
        // Replaces any previously active scan part; both overloads lock this instance, so the
        // assignment and the returned read happen under one lock.
        activeScanPart = IxrerexScanPart(parentUsecase)
        return activeScanPart!!
    }

    @Synchronized
    fun initScanPart(scanPartInterface: IxrerexScanPartInterface): IxrerexScanPart {
        // firstKey takes the lowest key of the sorted scanData, which is DOCUMENT when that is the
        // only entry, and throws if scanData is empty.
        return initScanPart(data.scanData.firstKey(), scanPartInterface)
    }

    override fun isConfigured(): Boolean {
        return true
    }

}
