/*
 * Read-only holder for a merchant's extra settings, exposed only as String getters. It has no
 * fields and no setters, and every getter returns null. Anyone reading a MerchantResponse's
 * additional parameters therefore gets null for each value and must check for it before use.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class AdditionalParams {

  /**
   * Settings that read as yes/no, such as this one, are still returned as String, so callers
   * compare text rather than test a boolean; here that text is null.
   */
  public String getMultiplePaymentMethods() {
    return null;
  }

  /**
   * The English and Spanish messages are two separate getters, so a caller picking by language
   * gets null from either one.
   */
  public String getMessageEnglish() { return null; }
  public String getMessageSpanish() { return null; }

  public String getUserTokenValid() {
    return null;
  }

  public String getMilesExchange() {
    return null;
  }

  public String getIsDiscountsEnabled() {
    return null;
  }

  public String getCommissionPercentage() {
    return null;
  }

  public String getIsExchange() {
    return null;
  }

  public String getIsAuthorizationRangeLimited() {
    return null;
  }

  public String getBinRestriction() {
    return null;
  }

  public String getAntifraudReviewBehaviour() {
    return null;
  }

  public String getUseCardinalSession() {
    return null;
  }

  public String getIntegrationCms() {
    return null;
  }

  public String getIntegrationCmsVersion() {
    return null;
  }

  public String getIntegrationAppLanguage() {
    return null;
  }

  public String getIntegrationPstPf() {
    return null;
  }

  public String getIntegrationLanguageVersion() {
    return null;
  }

  public String getIntegrationOrderManagerLanguage() {
    return null;
  }

  public String getIntegrationPasarelaLanguage() {
    return null;
  }

  public String getIntegrationProgramType() {
    return null;
  }

  public String getIntegrationProgramLanguage() {
    return null;
  }

  public String getIntegrationWebType() {
    return null;
  }

  public String getIntegrationTelepagoType() {
    return null;
  }

  public String getIntegrationMerchantType() {
    return null;
  }

  public String getIntegrationWebLanguage() {
    return null;
  }

  public String getIntegrationDesacoplado() {
    return null;
  }

  public String getChangeToEcommerce() {
    return null;
  }

  public String getCardTypeAllowed() {
    return null;
  }

  public String getCvv2Valid() {
    return null;
  }

  /**
   * The amount limits are typed as String rather than as a number, so a caller must parse them;
   * parsing the null returned here, for example with Integer.parseInt, throws
   * NumberFormatException.
   */
  public String getAuthorizationMinAmount() {
    return null;
  }

  public String getAuthorizationMaxAmount() {
    return null;
  }

  public String getRipleyMod11Enabled() {
    return null;
  }

  public String getMcEnrollmentCorrId() {
    return null;
  }

  public String getOrderManager() {
    return null;
  }

  public String getSequenceControl() {
    return null;
  }

  public String getApiAntifraudLuhnEnabled() {
    return null;
  }

  public String getApiAntifraudEnabled() {
    return null;
  }

  public String getAllowCustomAuthorization() {
    return null;
  }

  public String getForcedAuthentication() {
    return null;
  }

  public String getDirectoryServerMCStatus() {
    return null;
  }
}
