/*
 * Firebase ObjectEncoder singleton for the barcode library's zzsg values, with field descriptors
 * named errorCode and durationMs built through BarcodeFieldDescriptors.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzsg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorDurationEncoder implements ObjectEncoder {
    public static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    static {
        // Runs once at class load, after INSTANCE is assigned, because static initializers run in
        // textual order.
        BarcodeFieldDescriptors.finishFields(2, BarcodeFieldDescriptors.addField(1, FieldDescriptor.builder("errorCode"), "durationMs"));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzsg errorDuration = (zzsg) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
