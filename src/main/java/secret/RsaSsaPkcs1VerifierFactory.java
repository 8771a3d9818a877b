/*
 * Builds an RSA PKCS#1 signature verifier from a Tink RSA public-key message. It rebuilds the
 * modulus and exponent, creates a JCE public key through the engine factory, and pairs that key
 * with the hash type from the key's parameters.
 */
package secret;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.signature.internal.SigUtil;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

public final class RsaSsaPkcs1VerifierFactory extends PrimitiveFactory {
    public RsaSsaPkcs1VerifierFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(MessageLite messageLite)
            throws GeneralSecurityException {
        // Passing any other message type makes this cast throw ClassCastException.
        RsaSsaPkcs1PublicKey rsaSsaPkcs1PublicKey = (RsaSsaPkcs1PublicKey) messageLite;

        KeyFactory keyFactory = EngineFactory.KEY_FACTORY.getInstance("RSA");
        // Signum 1 reads the bytes as an unsigned big-endian number, so a first byte of 0x80 or
        // higher does not make the modulus negative.
        BigInteger modulus = new BigInteger(1, rsaSsaPkcs1PublicKey.getN().toByteArray());
        BigInteger exponent = new BigInteger(1, rsaSsaPkcs1PublicKey.getE().toByteArray());
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
        // If the key factory rejects the spec, generatePublic throws a GeneralSecurityException
        // subclass that this method passes on.
        RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        return new RsaSsaPkcs1VerifyJce(publicKey,
                SigUtil.toHashType(rsaSsaPkcs1PublicKey.getParams().getHashType()));
    }
}
