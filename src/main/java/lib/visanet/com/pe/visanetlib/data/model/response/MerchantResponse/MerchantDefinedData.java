/*
 * Five merchant-defined-data String values behind numbered getters, with four through nine absent;
 * each returns null.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class MerchantDefinedData {

  public String getMDD1() {
    return null;
  }

  public String getMDD2() {
    return null;
  }

  public String getMDD3() {
    return null;
  }

  public String getMDD10() {
    return null;
  }

  public String getMDD11() {
    return null;
  }
}
