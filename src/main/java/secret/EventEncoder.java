/*
 * Firebase ObjectEncoder singleton for the barcode library's zzrl values, with field descriptors
 * named eventType and errorCode built through BarcodeFieldDescriptors.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzrl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        // Runs once at class load, after INSTANCE exists, since static initializers run in textual
        // order.
        BarcodeFieldDescriptors.finishFields(2, BarcodeFieldDescriptors.addField(1, FieldDescriptor.builder("eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzrl event = (zzrl) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
