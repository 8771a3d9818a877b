/*
 * Declares a Firebase ObjectEncoder singleton for zzpo values, with descriptors for the fields
 * options and errorCode numbered 1 and 2.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeOptionsEncoder implements ObjectEncoder {

    public static final BarcodeOptionsEncoder INSTANCE = new BarcodeOptionsEncoder();

    // Field descriptors, tagged in declaration order
    static {
        FieldDescriptorChain.withTag(2, FieldDescriptorChain.withTagThen(1, FieldDescriptor.builder("options"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object target) {
        // Both arguments are cast before the throw, so a value of another type fails first with
        // ClassCastException.
        zzpo options = (zzpo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding is not supported for this type
        throw null;
    }
}
