/*
 * Single-instance Firebase ObjectEncoder for zzgy values.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmenterEncoder implements ObjectEncoder {

    public static final SegmenterEncoder INSTANCE = new SegmenterEncoder();

    static {
        // Runs once at class load: nested FieldAttributes calls, innermost first, carry the
        // numbers 1 to 4 alongside the names errorCode, isColdCall, imageInfo and
        // subjectSegmenterOptions in that order.
        FieldAttributes.taggedLast(4, FieldAttributes.tagged(3, FieldAttributes.tagged(2, FieldAttributes.tagged(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "subjectSegmenterOptions"));
    }

    @Override
    public final void encode(Object value, Object context) {
        final zzgy segmenterEvent = ((zzgy) value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
