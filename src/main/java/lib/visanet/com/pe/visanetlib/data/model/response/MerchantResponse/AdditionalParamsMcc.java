/*
 * Mutable pair of English and Spanish message texts, reachable either through plain getters and
 * setters or directly through its public fields.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class AdditionalParamsMcc {
  public String messageSpanish;
  public String messageEnglish;

  public String getMessageEnglish() {
    return messageEnglish;
  }

  public String getMessageSpanish() {
    return messageSpanish;
  }

  public void setMessageEnglish(String messageEnglish) {
    this.messageEnglish = messageEnglish;
  }

  public void setMessageSpanish(String messageSpanish) {
    this.messageSpanish = messageSpanish;
  }
}
