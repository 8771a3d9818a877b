/*
 * Single-instance Firebase ObjectEncoder for zzom values.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzom;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder implements ObjectEncoder {

    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        // Builds a FieldDescriptor named options and passes it with the number 1 to
        // ViewHelpers.applyIntPropertyAy when the class loads.
        ViewHelpers.applyIntPropertyAy(1, FieldDescriptor.builder("options"));
    }

    @Override
    public final void encode(Object value, Object context) {
        final zzom options = ((zzom) value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
