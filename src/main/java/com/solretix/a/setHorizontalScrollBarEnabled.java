/*
 * Presents a setSaveFromParentEnabled as a java.security.PublicKey reporting McEliece in X.509
 * format. getEncoded copies the parameters' getInstance, configure and init values into a
 * setEnabled and wraps it in a SubjectPublicKeyInfo under the PQCObjectIdentifiers.init
 * identifier. equals and hashCode compare and combine those same three values, and toString prints
 * them under labels.
 */
package com.solretix.a;

import com.solretix.dependencies.internal.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import com.solretix.dependencies.internal.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

import java.io.IOException;
import java.security.PublicKey;

import secret.StringConcat;

public final class setHorizontalScrollBarEnabled implements PublicKey {

    /**
     * The constructor stores this reference as given, so later changes to its fields change
     * equality, hashing and encoding.
     */
    public final setSaveFromParentEnabled keyParams;

    public setHorizontalScrollBarEnabled(setSaveFromParentEnabled params) {
        this.keyParams = params;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof setHorizontalScrollBarEnabled)) {
            return false;
        }
        setHorizontalScrollBarEnabled other = (setHorizontalScrollBarEnabled) obj;
        setSaveFromParentEnabled params = this.keyParams;
        int i = params.getInstance;
        setSaveFromParentEnabled otherParams = other.keyParams;
        // getInstance and configure are compared with ==, init through its own equals.
        if (i == otherParams.getInstance && params.configure == otherParams.configure && params.init.equals(otherParams.init)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "McEliece";
    }

    @Override
    public final byte[] getEncoded() {
        setSaveFromParentEnabled params = this.keyParams;
        setEnabled encodePublicKey = new setEnabled(params.getInstance, params.configure, params.init);
        try {
            return new SubjectPublicKeyInfo(new DSASigner$stdDSA(PQCObjectIdentifiers.init), encodePublicKey).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        setSaveFromParentEnabled params = this.keyParams;
        // With getInstance 8 and configure 2 this is (2*37+8)*37 = 3034 plus the hash of init.
        return params.init.hashCode() + (((params.configure * 37) + params.getInstance) * 37);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("McEliecePublicKey:\n length of the code         : ");
        setSaveFromParentEnabled params = this.keyParams;
        return StringConcat.concat(StringConcat.concat(sb.append(params.getInstance).append("\n").toString(), " error correction capability: ")
                .append(params.configure).append("\n").toString(), " generator matrix           : ").append(params.init)
                .toString();
    }
}
