/*
 * Firebase ObjectEncoder singleton for zzaz values. Its static block runs nested ViewHelpers
 * builder calls over the field names logEventKey, eventCount and inferenceDurationStats.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_common.zzaz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 instance = new InferenceStatsEncoder2();

    @Override
    public final void encode(Object obj, Object context) {
        zzaz stats = (zzaz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // The innermost call runs first, so the names are processed in declared order, with the
        // ints 1 to 3 in the same order.
        ViewHelpers.applyIntProperty(3, ViewHelpers.createFieldBuilder(2, ViewHelpers.createFieldBuilder(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }
}
