/*
 * Firebase object encoder shared through a single INSTANCE; its static block hands the names
 * latencyMs and logSceneBrightness and the numbers 1 and 2 to FieldAttributes helpers.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LatencyEventEncoder2 implements ObjectEncoder {

    public static final LatencyEventEncoder2 INSTANCE = new LatencyEventEncoder2();

    static {
        FieldAttributes.buildTagged(2, FieldAttributes.chainTagged(1, FieldDescriptor.builder("latencyMs"), "logSceneBrightness"));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        // A value or context of another type fails here with ClassCastException.
        zzqz event = (zzqz) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
