package lib.visanet.com.pe.visanetlib.data.repository;

/**
 * Client for the security keys; VisaNetBaseActivityPresenter keeps a field of this type but never
 * assigns or calls it.
 */
public interface VisaNetSecurityKeysAPI {
}
