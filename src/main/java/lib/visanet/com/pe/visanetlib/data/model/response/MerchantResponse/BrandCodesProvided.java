/*
 * String codes for three card brands; each getter returns null and no fields stand behind them.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class BrandCodesProvided {

  public String getMastercard() {
    return null;
  }

  public String getAmex() {
    return null;
  }

  public String getDinersclub() {
    return null;
  }
}
