/*
 * Carries three public boolean flags, each false until a caller sets it.
 */
package secret;

import com.solretix.a.KeyAgreementSpi$ECKAEGwithSHA512KDF;

public final class BooleanFlags implements KeyAgreementSpi$ECKAEGwithSHA512KDF {
    public boolean isEnabled;
    public boolean isVerified;
    public boolean isPending;
}
