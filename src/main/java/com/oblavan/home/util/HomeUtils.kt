/*
 * Turns a refreshed user payload (RefreshData) into home-screen state. getCampaignStage derives
 * the campaign stage. The three notification snippet helpers map the same numeric background code
 * to a colour, an icon and a tint, so they should be called with one shared code.
 * updateConsultoraUtils copies the payload into an existing ConsultoraUtils, computes the stage
 * through getCampaignStage, and publishes the country ISO and currency symbols to
 * CountryDataPreferenceStored. As a result, a single call changes both the passed object and that
 * shared preference.
 */
package com.oblavan.home.util

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.home_info_snippet_icon
import com.oblavan.capabilities.presentation.theme.light_blue
import com.oblavan.capabilities.presentation.theme.outline_red
import com.oblavan.capabilities.presentation.theme.warning_yellow_background
import com.oblavan.capabilities.presentation.theme.yellow
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.CountryDataPreferenceStored
import com.oblavan.capabilities.util.enums.CampaignStageEnums
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.refreshdata.RefreshData

/**
 * The stage is a billing stage only when closingDays resolves to 0. The last-billing flag then
 * picks between LAST_BILLING_DAYS and BILLING_DAYS. Any other count, for example 3, gives SALE.
 */
fun getCampaignStage(refreshData: RefreshData) = when {
    CommonExtensions.getValueOrZero(refreshData.closingDays) == 0 -> when {
        CommonExtensions.getValueOrFalse(refreshData.isLastDayOfBilling) -> CampaignStageEnums.LAST_BILLING_DAYS
        else -> CampaignStageEnums.BILLING_DAYS
    }

    else -> CampaignStageEnums.SALE
}

/**
 * Code 1 and any unlisted code share error_light. For example, 2 gives light_blue and 7 falls back
 * to error_light.
 */
fun getNotificationSnippetBackgroundColor(notificationBannerBackground: Int) =
    when (notificationBannerBackground) {
        1 -> error_light
        2 -> light_blue
        3 -> warning_yellow_background
        else -> error_light
    }

/**
 * Only code 2 gets the catalogs icon. Every other code, including 1 and 3, shows the alert icon.
 */
fun getNotificationSnippetIcon(notificationBannerBackground: Int) =
    when (notificationBannerBackground) {
        2 -> R.drawable.ic_catalogs
        else -> R.drawable.ic_alert_circle
    }

/**
 * The tint mirrors the background mapping: 1 and unlisted codes give outline_red, 2 gives
 * home_info_snippet_icon and 3 gives yellow.
 */
fun getNotificationSnippetIconTint(notificationBannerBackground: Int) =
    when (notificationBannerBackground) {
        1 -> outline_red
        2 -> home_info_snippet_icon
        3 -> yellow
        else -> outline_red
    }

/**
 * Mutates the given instance in place and returns that same instance. A null refreshData returns
 * null before anything is written, so neither the object nor the country preference changes.
 */
fun updateConsultoraUtils(
    consultoraUtils: ConsultoraUtils,
    refreshData: RefreshData?
): ConsultoraUtils? {
    if (refreshData == null) return null
    return consultoraUtils.apply {
        this@apply.campaign = refreshData.campaign
        consultoraCode = refreshData.consultoraCode
        programCode = refreshData.programCode
        zoneCode = refreshData.zoneCode
        userCode = refreshData.userCode
        consecutiveNew = refreshData.consecutiveNew
        associateConsultora = refreshData.associateConsultora
        associateConsultoraId = refreshData.associateConsultoraId
        consultoraID = refreshData.consultoraID
        consultoraNew = refreshData.consultoraNew
        billingDay = refreshData.billingDay
        billingEndDate = refreshData.billingEndDate
        billingStartDate = refreshData.billingStartDate
        leader = refreshData.leader
        lastOrderTotalAmount = refreshData.lastOrderTotalAmount
        countryId = refreshData.countryId
        countryIso = refreshData.countryIso
        RDActivoMdo = refreshData.RDActivoMdo
        RDEsActiva = refreshData.RDEsActiva
        RDEsSuscrita = refreshData.RDEsSuscrita
        RDTieneRDC = refreshData.RDTieneRDC
        RDTieneRDCR = refreshData.RDTieneRDCR
        RDTieneRDI = refreshData.RDTieneRDI
        regionID = refreshData.regionID
        regionCode = refreshData.regionCode
        currencySymbol = refreshData.currencySymbol
        isTestUser = refreshData.isTestUser
        timeZone = refreshData.timeZone
        zoneId = refreshData.zoneId
        profileImageURL = refreshData.profileImageURL
        consultantName = refreshData.consultantName
        nickName = refreshData.nickName
        period = refreshData.period
        brilliant = refreshData.brilliant
        documentNumber = refreshData.documentNumber
        maximumOrderAmount = refreshData.maximumOrderAmount
        numberOfCampaigns = refreshData.numberOfCampaigns
        sectionCode = refreshData.sectionCode
        isLastDayOfBilling = refreshData.isLastDayOfBilling
        cashPayment = refreshData.cashPayment
        prolDay = refreshData.prolDay
        internalSegmentID = refreshData.internalSegmentID
        segmentConstancy = refreshData.segmentoConstancia
        minimumOrderAmount = refreshData.minimumOrderAmount
        isOpenValidation = refreshData.isOpenValidation
        isValidZone = refreshData.isValidZone
        isInteractiveValidation = refreshData.isInteractiveValidation
        contestCodes = refreshData.contestCodes
        aceptacionConsultoraDA = refreshData.aceptacionConsultoraDA
        nonBillableClosingTime = refreshData.nonBillableClosingTime
        timeEndPortal = refreshData.timeEndPortal
        invoiceOrderFM = refreshData.invoiceOrderFM
        closingDays = refreshData.closingDays
        beforeDays = refreshData.beforeDays
        nonBillableStartTime = refreshData.nonBillableStartTime
        startTime = refreshData.startTime
        endTime = refreshData.endTime
        isPROLSinStock = refreshData.isPROLSinStock
        maximumAmountDeviation = refreshData.maximumAmountDeviation
        // The stage is computed from the payload rather than copied. It therefore always agrees
        // with the closingDays and isLastDayOfBilling written in this same pass.
        campaignStage = getCampaignStage(refreshData)
        indicatorGPRSB = refreshData.indicatorGPRSB
        userType = refreshData.userType.toString()
        // A missing phone becomes an empty string, so phone is never null after an update.
        phone = refreshData.celular ?: ""
        codeSegmentRolling = getValueOrEmpty(refreshData.codeSegmentRolling)
        segmentConstancy = refreshData.segmentoConstancia
        esLider = refreshData.esLider
        seccionGestionLider = getValueOrEmpty(refreshData.seccionGestionLider)
        email = getValueOrEmpty(refreshData.emailAddress)
        hasOnlinePayment = CommonExtensions.getValueOrFalse(refreshData.tienePagoEnLinea)
        currencySymbolSecondary = refreshData.currencySymbolSecondary
        registrationStage = getValueOrEmpty(refreshData.registroPostulante)
        zoneManager = getValueOrEmpty(refreshData.nombreGerenteZona)
        zoneManagerPhone = refreshData.celularGerenteZona ?: ""
        telephone = getValueOrEmpty(refreshData.telefono)
        otherTelephone = getValueOrEmpty(refreshData.otroTelefono)
        whatsAppNotificationAccepted = CommonExtensions.getValueOrFalse(refreshData.whatsAppNotificationAccepted)
        notificacionesWhatsapp = CommonExtensions.getValueOrFalse(refreshData.notificacionesWhatsapp)
        // Comes from the same source as nickName, but passes through getValueOrEmpty.
        sobrenombre = getValueOrEmpty(refreshData.nickName)
        privacyPolicyAccepted = CommonExtensions.getValueOrFalse(refreshData.privacyPolicyAccepted)
        firstName = getValueOrEmpty(refreshData.primerNombre)
        changeEmailPending = CommonExtensions.getValueOrFalse(refreshData.changeEmailPending)
        pendingEmail = getValueOrEmpty(refreshData.pendingEmail)
        changeCelularPending = CommonExtensions.getValueOrFalse(refreshData.changeCelularPending)
        pendingCelular = getValueOrEmpty(refreshData.pendingCelular)
        lastInvoicedBell = getValueOrEmpty(refreshData.lastInvoicedBell)
        digitalConsultant = refreshData.indicadorConsultoraDigital
        expirationDate = refreshData.fechaVencimiento
        showRejectionBannerGPR = refreshData.showRejectionBannerGPR
        showPendingOrderBannerGPR = refreshData.showPendingOrderBannerGPR
        // The title stands in when the message is null or empty. For example, a message of "" with
        // the title "Pedido" stores "Pedido".
        bannerMessageGPR =
            if (refreshData.bannerMessageGPR.isNullOrEmpty()) refreshData.bannerTitleGPR else refreshData.bannerMessageGPR
        bannerCTALabelGPR = refreshData.bannerCTALabelGPR
        bannerTitleGPR = refreshData.bannerTitleGPR
        bannerUrlGPR = refreshData.bannerUrlGPR
        // The text code becomes an Int, and non-numeric text such as "x" yields null. For example,
        // "3" becomes 3, which the snippet helpers map to warning_yellow_background and yellow.
        bannerBackgroundGPR = refreshData.bannerBackgroundGPR?.toIntOrNull()
        surname = refreshData.primerApellido
        birthday = refreshData.fechaNacimiento
        lockIndicatorCDR = refreshData.lockIndicatorCDR
        appliesDeviation= refreshData.appliesDeviation
        setInsuperableEligible = refreshData.isSetInsuperableEligible
        pdnKitMaxValue = refreshData.pdnKitMaxValue
        // These lines read back the values assigned above, so they must stay after the countryIso
        // and currency assignments. Missing values default to "PE" and "S/".
        val countryIso = CommonExtensions.getValueOrDefault(this@apply.countryIso, "PE")
        val currencySymbol = CommonExtensions.getValueOrDefault(this@apply.currencySymbol, "S/")
        val secondaryCountryCurrency = CommonExtensions.getValueOrDefault(this@apply.currencySymbolSecondary, "S/")
        // Writes into the shared country preference, so every reader of
        // CountryDataPreferenceStored sees the refreshed country and currency.
        CountryDataPreferenceStored.countryDataPreference.run {
            isoCode = countryIso
            // Inside run, the plain name currencySymbol resolves to the local val. The explicit
            // this therefore targets the preference's property instead.
            this.currencySymbol = currencySymbol
            this.currencySymbolSecondary = secondaryCountryCurrency
        }
    }
}
