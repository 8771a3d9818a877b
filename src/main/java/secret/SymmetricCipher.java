/*
 * Declares key sizing, key generation, encryption and decryption of byte arrays under a key, nonce
 * and associated data, and destruction. Key generation, encryption and decryption can throw
 * GeneralSecurityException.
 */
package secret;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {

    int getKeySize();

    byte[] generateKey() throws GeneralSecurityException;

    byte[] encrypt2(byte[] input, byte[] key, byte[] nonce, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt2(byte[] input, byte[] key, byte[] nonce, byte[] associatedData) throws GeneralSecurityException;

    void destroy();
}
