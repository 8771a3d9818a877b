/*
 * Holds the signed-in consultant's profile as one mutable object of nullable fields with plain
 * getters and setters, plus a few values derived from those fields. Data comes in through
 * saveConsultoraData, which hands this whole object to HomeUtilsKt.updateConsultoraUtils to be
 * filled in place, and through savePersonalisationData for the search personalisation text. It
 * goes out through the getters, through derived helpers such as the campaign name, the user role
 * and the user type, and through the JSON payload builders, which all pass this object to
 * CommonUtilsKtKt. clear() puts every field back to its starting value. No method is synchronized,
 * so a read that overlaps a refresh can see some fields updated and others not.
 */
package com.oblavan.capabilities.util;

import android.content.Context;
import com.oblavan.capabilities.util.enums.CampaignStageEnums;
import com.oblavan.common.model.search.PersonalisationResponse;
import com.oblavan.common.model.search.SearchDataModel;
import com.oblavan.home.models.refreshdata.RefreshData;
import org.json.JSONObject;

/**
 * The signed-in consultant's data for the whole app: one instance (a singleton, see HomeModule)
 * filled from api/Account/RefreshData by {@code HomeUtils.updateConsultoraUtils} and read by the
 * screens, use cases and analytics wrappers. Every field starts null and is reset by
 * {@link #clear()} on logout. The RD* flags are public fields, so Kotlin callers reach them under
 * their own names.
 */
public class ConsultoraUtils {

    /** Role name given to a leader (leader flag 1). */
    private static final String ROLE_LEADER = "lider";
    /** Role name given to every other consultant. */
    private static final String ROLE_CONSULTANT = "consultora";

    /**
     * The only campaign field: getCampaign, getCurrentCampaign, getCurrentCampaignId,
     * getCampaignCodeFromCache, getCampaignName and isEventDetailsEmpty all read it, so a null
     * here makes every one of them report that no data is loaded.
     */
    private Integer campaign;
    private String consultoraCode;
    private String programCode;
    private String zoneCode;
    private String userCode;
    private Integer consecutiveNew;
    private String associateConsultora;
    private String associateConsultoraId;
    private Integer consultoraID;
    /**
     * An integer flag, not a Boolean: getTypeOfUser counts the consultant as new only when it
     * holds exactly 1, and null, 0 or any other value falls through to the constant consultant
     * type.
     */
    private Integer consultoraNew;
    private Integer billingDay;
    private String billingEndDate;
    private String billingStartDate;
    /**
     * An integer flag read by getUserRole and getTypeOfUser, where only the value 1 means leader,
     * so 0, 2 and null all give the non-leader result.
     */
    private Integer leader;
    private Double lastOrderTotalAmount;
    private Integer countryId;
    private String countryIso;
    /**
     * The RD flags are reachable both as public fields and through getters and setters. Both paths
     * touch the same field, so a direct field write is seen by the getter. clear() resets these
     * fields as well.
     */
    public Boolean RDActivoMdo;
    public Boolean RDEsActiva;
    public Boolean RDEsSuscrita;
    public Boolean RDTieneRDC;
    public Boolean RDTieneRDCR;
    public Boolean RDTieneRDI;
    private Integer regionID;
    private String regionCode;
    private String currencySymbol;
    /**
     * Boxed, like most flags here, so it is null until loaded. A Java caller that writes if
     * (isTestUser()) unboxes the value and throws NullPointerException while it is still null.
     */
    private Boolean isTestUser;
    private String timeZone;
    /**
     * Numeric zone id, kept apart from the zoneCode string. getKeyZoneFromCache hands it out as
     * text.
     */
    private Integer zoneId;
    private String profileImageURL;
    private String consultantName;
    private String nickName;
    private String period;
    /**
     * May be null. isBrillante reads it as false in that case, and getBrilliant returns the raw
     * value.
     */
    private Boolean brilliant;
    private String documentNumber;
    private Double maximumOrderAmount;
    private Integer numberOfCampaigns;
    private String sectionCode;
    private Boolean isLastDayOfBilling;
    private Boolean cashPayment;
    private Boolean prolDay;
    private Integer internalSegmentID;
    private String segmentConstancy;
    private Double minimumOrderAmount;
    private Boolean isOpenValidation;
    private Boolean isValidZone;
    private Boolean isInteractiveValidation;
    private String contestCodes;
    private Integer aceptacionConsultoraDA;
    private String nonBillableClosingTime;
    private String timeEndPortal;
    private Boolean invoiceOrderFM;
    private Integer closingDays;
    private Integer beforeDays;
    private String nonBillableStartTime;
    private String startTime;
    private String endTime;
    private Boolean isPROLSinStock;
    private Double maximumAmountDeviation;
    private CampaignStageEnums campaignStage;
    private Integer indicatorGPRSB;
    /**
     * getConsultantType does not read this field, because its parameter of the same name shadows
     * it. To use the stored value, a caller passes getUserType().
     */
    private String userType;
    private String phone;
    private String codeSegmentRolling;
    /**
     * getTypeOfUser treats the consultant as a leader when this is TRUE or when leader is 1, so
     * either source alone is enough.
     */
    private Boolean esLider;
    private String seccionGestionLider;
    private Integer nivelLider;
    private String campaniaInicioLider;
    private String email;
    private Boolean hasOnlinePayment;
    private String currencySymbolSecondary;
    private String registrationStage;
    private String zoneManager;
    private String zoneManagerPhone;
    private String telephone;
    private String otherTelephone;
    private Boolean whatsAppNotificationAccepted;
    private Boolean notificacionesWhatsapp;
    private String sobrenombre;
    private Boolean privacyPolicyAccepted;
    private String firstName;
    private Boolean changeEmailPending;
    private String pendingEmail;
    private Boolean changeCelularPending;
    private String pendingCelular;
    private String lastInvoicedBell;
    private Integer digitalConsultant;
    private String expirationDate;
    private Boolean showRejectionBannerGPR;
    private Boolean showPendingOrderBannerGPR;
    private String bannerMessageGPR;
    private String bannerCTALabelGPR;
    private String bannerTitleGPR;
    private String bannerUrlGPR;
    private Integer bannerBackgroundGPR;
    private String surname;
    private String birthday;
    private Boolean lockIndicatorCDR;
    private Boolean appliesDeviation;
    /**
     * Read by two getters, isSetInsuperableEligible and getSetInsuperableEligible, which both
     * return this same boxed value.
     */
    private Boolean isSetInsuperableEligible;
    private Integer pdnKitMaxValue;
    private String personalisationData;
    /**
     * The only primitive field, so it starts false rather than null, and clear() sets it back to
     * false.
     */
    private boolean isAlertNotificationShowing;

    /**
     * The constructor sets nothing, so every object field starts null and the alert flag starts
     * false. Each getter returns null until saveConsultoraData or a setter fills the field.
     */
    public ConsultoraUtils() {
    }

    public Integer getCampaign() {
        // Returns the raw boxed Integer. getCurrentCampaignId and getCampaignCodeFromCache return
        // this same value under other names.
        return campaign;
    }

    public void setCampaign(Integer campaign) {
        // Changing the campaign changes every campaign-derived view at once: the text form, the
        // short name, and the empty-search check.
        this.campaign = campaign;
    }

    public String getConsultoraCode() {
        return consultoraCode;
    }

    public void setConsultoraCode(String consultoraCode) {
        this.consultoraCode = consultoraCode;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getConsecutiveNew() {
        return consecutiveNew;
    }

    public void setConsecutiveNew(Integer consecutiveNew) {
        this.consecutiveNew = consecutiveNew;
    }

    public String getAssociateConsultora() {
        return associateConsultora;
    }

    public void setAssociateConsultora(String associateConsultora) {
        this.associateConsultora = associateConsultora;
    }

    public String getAssociateConsultoraId() {
        return associateConsultoraId;
    }

    public void setAssociateConsultoraId(String associateConsultoraId) {
        this.associateConsultoraId = associateConsultoraId;
    }

    public Integer getConsultoraID() {
        return consultoraID;
    }

    public void setConsultoraID(Integer consultoraID) {
        this.consultoraID = consultoraID;
    }

    public Integer getConsultoraNew() {
        // Raw value of the new-consultant flag. getTypeOfUser compares it with 1 only after a null
        // check.
        return consultoraNew;
    }

    public void setConsultoraNew(Integer consultoraNew) {
        // Only the value 1 makes getTypeOfUser return the new-consultant type, and that happens
        // only when no leader flag is set.
        this.consultoraNew = consultoraNew;
    }

    public Integer getBillingDay() {
        return billingDay;
    }

    public void setBillingDay(Integer billingDay) {
        this.billingDay = billingDay;
    }

    public String getBillingEndDate() {
        return billingEndDate;
    }

    public void setBillingEndDate(String billingEndDate) {
        this.billingEndDate = billingEndDate;
    }

    public String getBillingStartDate() {
        return billingStartDate;
    }

    public void setBillingStartDate(String billingStartDate) {
        this.billingStartDate = billingStartDate;
    }

    public Integer getLeader() {
        // Raw leader flag. getUserRole() turns it into "lider" or "consultora".
        return leader;
    }

    public void setLeader(Integer leader) {
        // Changing this changes the result of getUserRole() and of getTypeOfUser. With 1, both
        // report a leader.
        this.leader = leader;
    }

    public Double getLastOrderTotalAmount() {
        return lastOrderTotalAmount;
    }

    public void setLastOrderTotalAmount(Double lastOrderTotalAmount) {
        this.lastOrderTotalAmount = lastOrderTotalAmount;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public Boolean getRDActivoMdo() {
        return RDActivoMdo;
    }

    public void setRDActivoMdo(Boolean RDActivoMdo) {
        this.RDActivoMdo = RDActivoMdo;
    }

    public Boolean getRDEsActiva() {
        return RDEsActiva;
    }

    public void setRDEsActiva(Boolean RDEsActiva) {
        this.RDEsActiva = RDEsActiva;
    }

    public Boolean getRDEsSuscrita() {
        return RDEsSuscrita;
    }

    public void setRDEsSuscrita(Boolean RDEsSuscrita) {
        this.RDEsSuscrita = RDEsSuscrita;
    }

    public Boolean getRDTieneRDC() {
        return RDTieneRDC;
    }

    public void setRDTieneRDC(Boolean RDTieneRDC) {
        this.RDTieneRDC = RDTieneRDC;
    }

    public Boolean getRDTieneRDCR() {
        return RDTieneRDCR;
    }

    public void setRDTieneRDCR(Boolean RDTieneRDCR) {
        this.RDTieneRDCR = RDTieneRDCR;
    }

    public Boolean getRDTieneRDI() {
        return RDTieneRDI;
    }

    public void setRDTieneRDI(Boolean RDTieneRDI) {
        this.RDTieneRDI = RDTieneRDI;
    }

    public Integer getRegionID() {
        return regionID;
    }

    public void setRegionID(Integer regionID) {
        this.regionID = regionID;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Boolean isTestUser() {
        // Returns a boxed Boolean, so a null result must be checked before it is unboxed.
        return isTestUser;
    }

    public void setTestUser(Boolean isTestUser) {
        // Follows the bean naming for a Boolean read through isTestUser: the setter drops the "is"
        // prefix and writes the isTestUser field.
        this.isTestUser = isTestUser;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public Integer getZoneId() {
        // May be null. getKeyZoneFromCache keeps that null instead of turning it into text.
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** Null until the consultant's data is loaded (before login). */
    @androidx.annotation.Nullable
    public String getPeriod() {
        // The androidx Nullable annotation makes Kotlin callers see this return type as String?,
        // so they must handle null explicitly.
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public Boolean getBrilliant() {
        // Raw value, which can be null. For a plain true or false with null read as false, use
        // isBrillante.
        return brilliant;
    }

    public void setBrilliant(Boolean brilliant) {
        this.brilliant = brilliant;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public Double getMaximumOrderAmount() {
        return maximumOrderAmount;
    }

    public void setMaximumOrderAmount(Double maximumOrderAmount) {
        this.maximumOrderAmount = maximumOrderAmount;
    }

    public Integer getNumberOfCampaigns() {
        return numberOfCampaigns;
    }

    public void setNumberOfCampaigns(Integer numberOfCampaigns) {
        this.numberOfCampaigns = numberOfCampaigns;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public Boolean isLastDayOfBilling() {
        // Boxed, and null until loaded, so a Java if on this result can throw when the value is
        // unboxed.
        return isLastDayOfBilling;
    }

    public void setLastDayOfBilling(Boolean isLastDayOfBilling) {
        // Writes the isLastDayOfBilling field. The "is" prefix is dropped from the setter name to
        // pair it with the isLastDayOfBilling getter.
        this.isLastDayOfBilling = isLastDayOfBilling;
    }

    public Boolean getCashPayment() {
        return cashPayment;
    }

    public void setCashPayment(Boolean cashPayment) {
        this.cashPayment = cashPayment;
    }

    public Boolean getProlDay() {
        return prolDay;
    }

    public void setProlDay(Boolean prolDay) {
        this.prolDay = prolDay;
    }

    public Integer getInternalSegmentID() {
        return internalSegmentID;
    }

    public void setInternalSegmentID(Integer internalSegmentID) {
        this.internalSegmentID = internalSegmentID;
    }

    public String getSegmentConstancy() {
        return segmentConstancy;
    }

    public void setSegmentConstancy(String segmentConstancy) {
        this.segmentConstancy = segmentConstancy;
    }

    public Double getMinimumOrderAmount() {
        return minimumOrderAmount;
    }

    public void setMinimumOrderAmount(Double minimumOrderAmount) {
        this.minimumOrderAmount = minimumOrderAmount;
    }

    public Boolean isOpenValidation() {
        // Same boxed pattern as the other "is" getters here: null means the value was never set.
        return isOpenValidation;
    }

    public void setOpenValidation(Boolean isOpenValidation) {
        this.isOpenValidation = isOpenValidation;
    }

    public Boolean isValidZone() {
        return isValidZone;
    }

    public void setValidZone(Boolean isValidZone) {
        this.isValidZone = isValidZone;
    }

    public Boolean isInteractiveValidation() {
        return isInteractiveValidation;
    }

    public void setInteractiveValidation(Boolean isInteractiveValidation) {
        this.isInteractiveValidation = isInteractiveValidation;
    }

    public String getContestCodes() {
        return contestCodes;
    }

    public void setContestCodes(String contestCodes) {
        this.contestCodes = contestCodes;
    }

    public Integer getAceptacionConsultoraDA() {
        return aceptacionConsultoraDA;
    }

    public void setAceptacionConsultoraDA(Integer aceptacionConsultoraDA) {
        this.aceptacionConsultoraDA = aceptacionConsultoraDA;
    }

    public String getNonBillableClosingTime() {
        return nonBillableClosingTime;
    }

    public void setNonBillableClosingTime(String nonBillableClosingTime) {
        this.nonBillableClosingTime = nonBillableClosingTime;
    }

    public String getTimeEndPortal() {
        return timeEndPortal;
    }

    public void setTimeEndPortal(String timeEndPortal) {
        this.timeEndPortal = timeEndPortal;
    }

    public Boolean getInvoiceOrderFM() {
        return invoiceOrderFM;
    }

    public void setInvoiceOrderFM(Boolean invoiceOrderFM) {
        this.invoiceOrderFM = invoiceOrderFM;
    }

    public Integer getClosingDays() {
        return closingDays;
    }

    public void setClosingDays(Integer closingDays) {
        this.closingDays = closingDays;
    }

    public Integer getBeforeDays() {
        return beforeDays;
    }

    public void setBeforeDays(Integer beforeDays) {
        this.beforeDays = beforeDays;
    }

    public String getNonBillableStartTime() {
        return nonBillableStartTime;
    }

    public void setNonBillableStartTime(String nonBillableStartTime) {
        this.nonBillableStartTime = nonBillableStartTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Boolean isPROLSinStock() {
        return isPROLSinStock;
    }

    public void setPROLSinStock(Boolean isPROLSinStock) {
        // Writes the isPROLSinStock field, pairing with the isPROLSinStock getter.
        this.isPROLSinStock = isPROLSinStock;
    }

    public Double getMaximumAmountDeviation() {
        return maximumAmountDeviation;
    }

    public void setMaximumAmountDeviation(Double maximumAmountDeviation) {
        this.maximumAmountDeviation = maximumAmountDeviation;
    }

    public CampaignStageEnums getCampaignStage() {
        // Holds an enum constant of CampaignStageEnums, or null before the data is loaded.
        return campaignStage;
    }

    public void setCampaignStage(CampaignStageEnums campaignStage) {
        this.campaignStage = campaignStage;
    }

    public Integer getIndicatorGPRSB() {
        return indicatorGPRSB;
    }

    public void setIndicatorGPRSB(Integer indicatorGPRSB) {
        this.indicatorGPRSB = indicatorGPRSB;
    }

    public String getUserType() {
        // Stored user type code. getConsultantType turns a value like this into the analytics form
        // but takes it as a parameter.
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCodeSegmentRolling() {
        return codeSegmentRolling;
    }

    public void setCodeSegmentRolling(String codeSegmentRolling) {
        this.codeSegmentRolling = codeSegmentRolling;
    }

    public Boolean getEsLider() {
        // Raw boxed value. getTypeOfUser compares it with Boolean.TRUE, so null counts as not a
        // leader there.
        return esLider;
    }

    public void setEsLider(Boolean esLider) {
        // Setting TRUE makes getTypeOfUser return the socias empresarias type whatever the leader
        // integer holds.
        this.esLider = esLider;
    }

    public String getSeccionGestionLider() {
        return seccionGestionLider;
    }

    public void setSeccionGestionLider(String seccionGestionLider) {
        this.seccionGestionLider = seccionGestionLider;
    }

    /** The leader's level, sent to the academy; null while unknown. */
    public Integer getNivelLider() {
        return nivelLider;
    }

    public void setNivelLider(Integer nivelLider) {
        this.nivelLider = nivelLider;
    }

    /** The campaign the consultant became a leader in, sent to the academy; null while unknown. */
    public String getCampaniaInicioLider() {
        return campaniaInicioLider;
    }

    public void setCampaniaInicioLider(String campaniaInicioLider) {
        this.campaniaInicioLider = campaniaInicioLider;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getHasOnlinePayment() {
        return hasOnlinePayment;
    }

    public void setHasOnlinePayment(Boolean hasOnlinePayment) {
        this.hasOnlinePayment = hasOnlinePayment;
    }

    public String getCurrencySymbolSecondary() {
        return currencySymbolSecondary;
    }

    public void setCurrencySymbolSecondary(String currencySymbolSecondary) {
        this.currencySymbolSecondary = currencySymbolSecondary;
    }

    public String getRegistrationStage() {
        return registrationStage;
    }

    public void setRegistrationStage(String registrationStage) {
        this.registrationStage = registrationStage;
    }

    public String getZoneManager() {
        return zoneManager;
    }

    public void setZoneManager(String zoneManager) {
        this.zoneManager = zoneManager;
    }

    public String getZoneManagerPhone() {
        return zoneManagerPhone;
    }

    public void setZoneManagerPhone(String zoneManagerPhone) {
        this.zoneManagerPhone = zoneManagerPhone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getOtherTelephone() {
        return otherTelephone;
    }

    public void setOtherTelephone(String otherTelephone) {
        this.otherTelephone = otherTelephone;
    }

    public Boolean getWhatsAppNotificationAccepted() {
        return whatsAppNotificationAccepted;
    }

    public void setWhatsAppNotificationAccepted(Boolean whatsAppNotificationAccepted) {
        this.whatsAppNotificationAccepted = whatsAppNotificationAccepted;
    }

    public Boolean getNotificacionesWhatsapp() {
        return notificacionesWhatsapp;
    }

    public void setNotificacionesWhatsapp(Boolean notificacionesWhatsapp) {
        this.notificacionesWhatsapp = notificacionesWhatsapp;
    }

    public String getSobrenombre() {
        return sobrenombre;
    }

    public void setSobrenombre(String sobrenombre) {
        this.sobrenombre = sobrenombre;
    }

    public Boolean getPrivacyPolicyAccepted() {
        return privacyPolicyAccepted;
    }

    public void setPrivacyPolicyAccepted(Boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Boolean getChangeEmailPending() {
        return changeEmailPending;
    }

    public void setChangeEmailPending(Boolean changeEmailPending) {
        this.changeEmailPending = changeEmailPending;
    }

    public String getPendingEmail() {
        return pendingEmail;
    }

    public void setPendingEmail(String pendingEmail) {
        this.pendingEmail = pendingEmail;
    }

    public Boolean getChangeCelularPending() {
        return changeCelularPending;
    }

    public void setChangeCelularPending(Boolean changeCelularPending) {
        this.changeCelularPending = changeCelularPending;
    }

    public String getPendingCelular() {
        return pendingCelular;
    }

    public void setPendingCelular(String pendingCelular) {
        this.pendingCelular = pendingCelular;
    }

    public String getLastInvoicedBell() {
        return lastInvoicedBell;
    }

    public void setLastInvoicedBell(String lastInvoicedBell) {
        this.lastInvoicedBell = lastInvoicedBell;
    }

    public Integer getDigitalConsultant() {
        return digitalConsultant;
    }

    public void setDigitalConsultant(Integer digitalConsultant) {
        this.digitalConsultant = digitalConsultant;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Boolean getShowRejectionBannerGPR() {
        return showRejectionBannerGPR;
    }

    public void setShowRejectionBannerGPR(Boolean showRejectionBannerGPR) {
        this.showRejectionBannerGPR = showRejectionBannerGPR;
    }

    public Boolean getShowPendingOrderBannerGPR() {
        return showPendingOrderBannerGPR;
    }

    public void setShowPendingOrderBannerGPR(Boolean showPendingOrderBannerGPR) {
        this.showPendingOrderBannerGPR = showPendingOrderBannerGPR;
    }

    public String getBannerMessageGPR() {
        return bannerMessageGPR;
    }

    public void setBannerMessageGPR(String bannerMessageGPR) {
        this.bannerMessageGPR = bannerMessageGPR;
    }

    public String getBannerCTALabelGPR() {
        return bannerCTALabelGPR;
    }

    public void setBannerCTALabelGPR(String bannerCTALabelGPR) {
        this.bannerCTALabelGPR = bannerCTALabelGPR;
    }

    public String getBannerTitleGPR() {
        return bannerTitleGPR;
    }

    public void setBannerTitleGPR(String bannerTitleGPR) {
        this.bannerTitleGPR = bannerTitleGPR;
    }

    public String getBannerUrlGPR() {
        return bannerUrlGPR;
    }

    public void setBannerUrlGPR(String bannerUrlGPR) {
        this.bannerUrlGPR = bannerUrlGPR;
    }

    public Integer getBannerBackgroundGPR() {
        return bannerBackgroundGPR;
    }

    public void setBannerBackgroundGPR(Integer bannerBackgroundGPR) {
        this.bannerBackgroundGPR = bannerBackgroundGPR;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Boolean getLockIndicatorCDR() {
        return lockIndicatorCDR;
    }

    public void setLockIndicatorCDR(Boolean lockIndicatorCDR) {
        this.lockIndicatorCDR = lockIndicatorCDR;
    }

    public Boolean getAppliesDeviation() {
        return appliesDeviation;
    }

    public void setAppliesDeviation(Boolean appliesDeviation) {
        this.appliesDeviation = appliesDeviation;
    }

    public Boolean isSetInsuperableEligible() {
        // One of two getters for this field. The other, getSetInsuperableEligible, returns the
        // identical value.
        return isSetInsuperableEligible;
    }

    public void setSetInsuperableEligible(Boolean isSetInsuperableEligible) {
        this.isSetInsuperableEligible = isSetInsuperableEligible;
    }

    public Integer getPdnKitMaxValue() {
        return pdnKitMaxValue;
    }

    public void setPdnKitMaxValue(Integer pdnKitMaxValue) {
        this.pdnKitMaxValue = pdnKitMaxValue;
    }

    public String getPersonalisationData() {
        // Raw personalisation text, either set here directly or taken from a response by
        // savePersonalisationData.
        return personalisationData;
    }

    public void setPersonalisationData(String personalisationData) {
        // Stores the string as given. savePersonalisationData is the path that extracts it from a
        // PersonalisationResponse.
        this.personalisationData = personalisationData;
    }

    /** Getter under the name {@code HomeUtils.updateConsultoraUtils} writes the flag with. */
    public Boolean getSetInsuperableEligible() {
        // Returns exactly what isSetInsuperableEligible returns, so the two getters never
        // disagree.
        return isSetInsuperableEligible;
    }

    /** Whether the notification alert banner is on the home screen now. */
    public boolean isAlertNotificationShowing() {
        // A primitive, so it never returns null. It is false until set and false again after
        // clear().
        return isAlertNotificationShowing;
    }

    public void setAlertNotificationShowing(boolean isAlertNotificationShowing) {
        // Takes a primitive boolean. A Java caller that passes a null Boolean throws
        // NullPointerException at unboxing before this method runs.
        this.isAlertNotificationShowing = isAlertNotificationShowing;
    }

    /**
     * Copies the refreshed consultant data into this object (see
     * {@code HomeUtils.updateConsultoraUtils}); a null refresh leaves it as it is.
     */
    public void saveConsultoraData(RefreshData refreshData) {
        // Passes this object itself, so updateConsultoraUtils changes its fields in place. Every
        // holder of this instance sees the refreshed values without any reassignment.
        com.oblavan.home.util.HomeUtilsKt.updateConsultoraUtils(this, refreshData);
    }

    /** Keeps the search personalisation ("Data" of the personalisation response). */
    public void savePersonalisationData(PersonalisationResponse personalisationResponse) {
        // A null response sets the field to null instead of keeping the earlier text. So a refresh
        // that returns nothing clears the personalisation rather than leaving stale data.
        personalisationData = personalisationResponse == null ? null : personalisationResponse.getData();
    }

    /** Whether the consultant is brillante; false while unknown. */
    public boolean isBrillante() {
        // Boolean.TRUE.equals never unboxes, so null and FALSE both give false and the method
        // cannot throw on an unloaded profile.
        return Boolean.TRUE.equals(brilliant);
    }

    /** The current campaign code as text, e.g. "202405"; null while unknown. */
    public String getCurrentCampaign() {
        // The explicit null check matters because String.valueOf on a null Integer goes to the
        // Object overload and returns the text "null". Here null stays null, and 202405 becomes
        // "202405".
        return campaign == null ? null : String.valueOf(campaign);
    }

    /** The current campaign, e.g. 202405; null while unknown. */
    public Integer getCurrentCampaignId() {
        // Same field as getCampaign and getCampaignCodeFromCache. All three change together.
        return campaign;
    }

    /** The campaign the sales are made in, as text: the current campaign. */
    public String getSalesCampaign() {
        // Delegates to getCurrentCampaign, so it shares the null handling and text form: 202405
        // gives "202405", and null gives null.
        return getCurrentCampaign();
    }

    /** The short campaign name: "C" and the last two characters of the campaign ("202405" gives "C05"). */
    public String getCampaignName() {
        // A null campaign becomes an empty string so the code below still runs. The result is then
        // "C" alone, not "Cnull".
        String value = campaign == null ? "" : String.valueOf(campaign);
        // Only values longer than two characters are trimmed to their last two. 202405 gives "05"
        // and so "C05".
        if (value.length() > 2) {
            return "C" + value.substring(value.length() - 2);
        }
        // Values of one or two characters are used whole: a campaign of 5 gives "C5", 12 gives
        // "C12", and null gives "C".
        return "C" + value;
    }

    /** The campaign kept from the last refresh, as the search payload sends it. */
    public Integer getCampaignCodeFromCache() {
        // Returns the same boxed field as getCampaign. The value is only as fresh as the last
        // saveConsultoraData or setCampaign.
        return campaign;
    }

    /** The zone id kept from the last refresh as text, null when unknown. */
    public String getKeyZoneFromCache() {
        // Null stays null instead of becoming "null". A zone id of 1234 gives "1234".
        return zoneId == null ? null : String.valueOf(zoneId);
    }

    /** The role of the consultant for the leader flag: "lider" for 1, "consultora" otherwise. */
    public String getUserRole(Integer leader) {
        // The null check comes first because leader == 1 unboxes the Integer. Without it, a null
        // leader would throw. The comparison with an int literal compares values, so 1 gives
        // "lider", and 2 or null gives "consultora".
        return leader != null && leader == 1 ? ROLE_LEADER : ROLE_CONSULTANT;
    }

    /** The role of this consultant, from her leader flag. */
    public String getUserRole() {
        // Applies the overload above to the stored leader field. A profile that was never loaded
        // therefore reads as "consultora".
        return getUserRole(leader);
    }

    /** The consultant type sent to analytics and shown in troubleshooting: the user type code, empty when unknown. */
    public String getConsultantType(String userType) {
        // Both a real null and the literal text "null" give an empty string, so "null" from a
        // stringified empty value never reaches analytics. "A" gives "A".
        return userType == null || userType.equals("null") ? "" : userType;
    }

    /**
     * The user type the navigation drawer matches against the menu items' supported roles: a
     * leader is a socia empresaria, a consultant in her first campaigns is new, any other is
     * constant.
     */
    public String getTypeOfUser() {
        // The leader check comes first, so a consultant who is both a leader and new is reported
        // as socias empresarias. Either esLider TRUE or leader equal to 1 is enough to return
        // here.
        if (Boolean.TRUE.equals(esLider) || (leader != null && leader == 1)) {
            return Constants.USER_TYPE_SOCIAS_EMPRESARIAS;
        }
        // Reached only by non-leaders. consultoraNew equal to 1 gives the new-consultant type, and
        // the null check stops an unboxing exception.
        if (consultoraNew != null && consultoraNew == 1) {
            return Constants.USER_TYPE_NEW_CONSULTANT;
        }
        // The fallback for everyone else, including a profile with all three flags null, such as
        // before login or after clear().
        return Constants.USER_TYPE_CONSTANT_CONSULTANT;
    }

    /** Whether there is no consultant data yet (no campaign), so search has nothing to show. */
    public boolean isEventDetailsEmpty() {
        // Looks only at campaign. A profile with other fields set but no campaign still counts as
        // empty here.
        return campaign == null;
    }

    /** The search content shown when there is no consultant data. */
    public SearchDataModel emitEmptySearchContent() {
        // Returns the same empty value that eventListIsNotEmpty gives when its flag is false.
        return SearchDataModel.Companion.getEmptyValue();
    }

    /** The search content shown when there is consultant data; flag false gives the empty content. */
    public SearchDataModel eventListIsNotEmpty(boolean flag) {
        // True builds a new SearchDataModel labelled "Categorías" on each call, and false returns
        // the shared empty value. The result depends only on the flag, not on any field.
        return flag ? new SearchDataModel("Categorías") : SearchDataModel.Companion.getEmptyValue();
    }

    /** A new file name for the profile image, see {@code CommonUtilsKt.generateProfileImageName}. */
    public String generateProfileImageName() {
        // Passes this object, so the generated name comes from whatever fields the profile holds
        // at call time.
        return CommonUtilsKtKt.generateProfileImageName(this);
    }

    /** The token payload of the virtual assistant (chatbot) web page. */
    public JSONObject buildJsonObjectForChatbot() {
        // Passes this object itself rather than chosen fields, so the payload follows the
        // profile's state when the call is made.
        return CommonUtilsKtKt.buildJsonObjectForChatbot(this);
    }

    /** The token payload of the returns and exchanges web page. */
    public JSONObject buildJsonObjectForComplains(Context context) {
        // Like the other builders, but it also forwards the Context, which this builder's delegate
        // takes in addition to the profile.
        return CommonUtilsKtKt.buildJsonObjectForComplains(this, context);
    }

    /** The token payload of the "familia protegida" web page. */
    public JSONObject buildJsonObjectForProtectedFamily() {
        // Delegates with this object. Any field that this payload needs must be loaded before the
        // call.
        return CommonUtilsKtKt.buildJsonObjectForProtectedFamily(this);
    }

    /** The token payload of the online shop (MTO) web page. */
    public JSONObject buildJsonObjectForMto() {
        // Delegates with this object to build the online shop payload from the current fields.
        return CommonUtilsKtKt.buildJsonObjectForMto(this);
    }

    /** The token payload of the digital catalog web page. */
    public JSONObject buildJsonObjectForCatalog() {
        // Delegates with this object to build the digital catalog payload from the current fields.
        return CommonUtilsKtKt.buildJsonObjectForCatalog(this);
    }

    /** Forgets the consultant (logout): every field back to its initial value. */
    public void clear() {
        // Fields are reset in the order they are declared. A field added to the class must also be
        // added here, or its value would survive logout into the next session.
        campaign = null;
        consultoraCode = null;
        programCode = null;
        zoneCode = null;
        userCode = null;
        consecutiveNew = null;
        associateConsultora = null;
        associateConsultoraId = null;
        consultoraID = null;
        consultoraNew = null;
        billingDay = null;
        billingEndDate = null;
        billingStartDate = null;
        leader = null;
        lastOrderTotalAmount = null;
        countryId = null;
        countryIso = null;
        // The public RD flags are reset too. Code that wrote them directly through the field is
        // cleared along with the rest.
        RDActivoMdo = null;
        RDEsActiva = null;
        RDEsSuscrita = null;
        RDTieneRDC = null;
        RDTieneRDCR = null;
        RDTieneRDI = null;
        regionID = null;
        regionCode = null;
        currencySymbol = null;
        isTestUser = null;
        timeZone = null;
        zoneId = null;
        profileImageURL = null;
        consultantName = null;
        nickName = null;
        period = null;
        brilliant = null;
        documentNumber = null;
        maximumOrderAmount = null;
        numberOfCampaigns = null;
        sectionCode = null;
        isLastDayOfBilling = null;
        cashPayment = null;
        prolDay = null;
        internalSegmentID = null;
        segmentConstancy = null;
        minimumOrderAmount = null;
        isOpenValidation = null;
        isValidZone = null;
        isInteractiveValidation = null;
        contestCodes = null;
        aceptacionConsultoraDA = null;
        nonBillableClosingTime = null;
        timeEndPortal = null;
        invoiceOrderFM = null;
        closingDays = null;
        beforeDays = null;
        nonBillableStartTime = null;
        startTime = null;
        endTime = null;
        isPROLSinStock = null;
        maximumAmountDeviation = null;
        campaignStage = null;
        indicatorGPRSB = null;
        userType = null;
        phone = null;
        codeSegmentRolling = null;
        esLider = null;
        seccionGestionLider = null;
        nivelLider = null;
        campaniaInicioLider = null;
        email = null;
        hasOnlinePayment = null;
        currencySymbolSecondary = null;
        registrationStage = null;
        zoneManager = null;
        zoneManagerPhone = null;
        telephone = null;
        otherTelephone = null;
        whatsAppNotificationAccepted = null;
        notificacionesWhatsapp = null;
        sobrenombre = null;
        privacyPolicyAccepted = null;
        firstName = null;
        changeEmailPending = null;
        pendingEmail = null;
        changeCelularPending = null;
        pendingCelular = null;
        lastInvoicedBell = null;
        digitalConsultant = null;
        expirationDate = null;
        showRejectionBannerGPR = null;
        showPendingOrderBannerGPR = null;
        bannerMessageGPR = null;
        bannerCTALabelGPR = null;
        bannerTitleGPR = null;
        bannerUrlGPR = null;
        bannerBackgroundGPR = null;
        surname = null;
        birthday = null;
        lockIndicatorCDR = null;
        appliesDeviation = null;
        // Resetting this one field clears both isSetInsuperableEligible and
        // getSetInsuperableEligible.
        isSetInsuperableEligible = null;
        pdnKitMaxValue = null;
        // Clears the search personalisation text, which is also what savePersonalisationData does
        // for a null response.
        personalisationData = null;
        // The primitive flag cannot hold null, so it goes back to false, its starting value.
        isAlertNotificationShowing = false;
    }
}
