/*
 * Read-only set of six String values for a program entry, reached through Programs.getBbva; every
 * getter returns null and nothing is stored.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class Bbva {

  public String getProgramType() {
    return null;
  }

  public String getEntityId() {
    return null;
  }

  public String getEntityName() {
    return null;
  }

  public String getProgramId() {
    return null;
  }

  public String getProgramName() {
    return null;
  }

  public String getTokenId() {
    return null;
  }
}
