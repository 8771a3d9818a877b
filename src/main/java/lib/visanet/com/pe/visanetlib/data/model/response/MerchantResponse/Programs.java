/*
 * Wraps a Bbva entry; getBbva returns null, so callers must check for it.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class Programs {

  public Bbva getBbva() {
    return null;
  }
}
