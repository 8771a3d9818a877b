/*
 * A Firebase ObjectEncoder shared through INSTANCE. Its static initializer chains field descriptor
 * builders through ViewHelpers for the names errorCode, isColdCall, imageInfo and detectorOptions,
 * passing the numbers 1 to 4 along the chain.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_common.zzbk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorDetailsEncoder implements ObjectEncoder {
    public static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    static {
        // The chain runs once when the class is initialized, innermost call first, starting from
        // the errorCode builder.
        ViewHelpers.buildWithTag(4, ViewHelpers.createFieldBuilder(3, ViewHelpers.createFieldBuilder(2, ViewHelpers.createFieldBuilder(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "detectorOptions"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        // Casts the two arguments the Encoder interface passes in: the value being encoded and the
        // context that fields are written to.
        zzbk value = (zzbk) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
