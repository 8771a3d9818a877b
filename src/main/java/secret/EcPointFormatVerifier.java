/*
 * Protobuf enum verifier that accepts an int exactly when EcPointFormat.forNumber maps it to a
 * constant, so unknown numbers are rejected.
 */
package secret;

import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class EcPointFormatVerifier implements Internal.EnumVerifier {
    public static final EcPointFormatVerifier INSTANCE = new EcPointFormatVerifier();

    @Override
    public final boolean isInRange(int i) {
        return EcPointFormat.forNumber(i) != null;
    }
}
