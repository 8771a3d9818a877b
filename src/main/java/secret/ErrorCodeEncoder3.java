/*
 * Firebase ObjectEncoder for the ML Kit zzcw event, exposed as one shared instance whose field
 * metadata is prepared once when the class loads.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzcw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    static {
        // Passes a builder for the errorCode field and the number 1 to ViewHelpers.buildWithTag.
        // This runs once, during class initialisation.
        ViewHelpers.buildWithTag(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        zzcw event = (zzcw) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
