/*
 * Firebase ObjectEncoder singleton for zzbi values. Its static block runs nested ViewHelpers
 * builder calls over the field names errorCode, hasResult, isColdCall, imageInfo and
 * detectorOptions.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_common.zzbi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    public static final DetectorOptionsEncoder2 instance = new DetectorOptionsEncoder2();

    @Override
    public final void encode(Object obj, Object context) {
        zzbi detection = (zzbi) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Nested calls are evaluated innermost first, so the names are processed in the order
        // errorCode, hasResult, isColdCall, imageInfo, detectorOptions, with the ints 1 to 5
        // supplied in the same order.
        ViewHelpers.applyIntProperty(5, ViewHelpers.createFieldBuilder(4,
                ViewHelpers.createFieldBuilder(3, ViewHelpers.createFieldBuilder(2, ViewHelpers.createFieldBuilder(1, FieldDescriptor.builder("errorCode"), "hasResult"), "isColdCall"),
                "imageInfo"), "detectorOptions"));
    }
}
