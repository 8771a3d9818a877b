/*
 * Integer values for five card brands; each getter returns 0 and the class keeps no state.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class BRANDBINMAP {

  public int getVisa() {
    return 0;
  }

  public int getMastercard() {
    return 0;
  }

  public int getAmex() {
    return 0;
  }

  public int getDinersclub() {
    return 0;
  }

  public int getUnionpay() {
    return 0;
  }
}
