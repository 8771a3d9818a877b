/*
 * Declares a Firebase ObjectEncoder singleton for zzwa values, with descriptors for six fields:
 * mode, landmark, classification, prominentFaceOnly, tracking and minFaceSize.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzwa;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectorOptionsEncoder implements ObjectEncoder {

    public static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

    // Field descriptors, tagged in declaration order
    static {
        // The nesting pairs tags with names in order: mode gets 1, landmark 2, and so on up to
        // minFaceSize with 6.
        FieldDescriptorChain.withTag(6, FieldDescriptorChain.withTagThen(5,
                FieldDescriptorChain.withTagThen(4,
                FieldDescriptorChain.withTagThen(3, FieldDescriptorChain.withTagThen(2, FieldDescriptorChain.withTagThen(1, FieldDescriptor.builder("mode"), "landmark"), "classification"),
                "prominentFaceOnly"), "tracking"), "minFaceSize"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object target) {
        // Both arguments are cast before the throw, so a value of another type fails first with
        // ClassCastException.
        zzwa options = (zzwa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding is not supported for this type
        throw null;
    }
}
