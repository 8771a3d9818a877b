/*
 * Pairs an MCC code and a restriction text with AdditionalParamsMcc messages; all three getters
 * return null.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class MccRestriction {

  public String getMcc() {
    return null;
  }

  public String getRestriction() {
    return null;
  }

  public AdditionalParamsMcc getAdditionalParams() {
    return null;
  }
}
