/*
 * Firebase ObjectEncoder for the ML Kit zzlf event, exposed as one shared instance whose field
 * metadata is prepared once when the class is initialised.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzlf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SourceEventEncoder implements ObjectEncoder {
    public static final SourceEventEncoder INSTANCE;

    static {
        SourceEventEncoder sourceEventEncoder = new SourceEventEncoder();
        INSTANCE = sourceEventEncoder;
        // Chains the field names callingSource, supportedFormats, durationMs and errorCode through
        // the ViewHelpers builders, together with the numbers 1 to 4.
        ViewHelpers.buildWithTag(4, ViewHelpers.createNamedFieldBuilder(3, ViewHelpers.createNamedFieldBuilder(2, ViewHelpers.createNamedFieldBuilder(1, FieldDescriptor.builder("callingSource"), "supportedFormats"), "durationMs"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        // Casts the arguments to zzlf and ObjectEncoderContext, so arguments of other types fail
        // with ClassCastException.
        zzlf event = (zzlf) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
