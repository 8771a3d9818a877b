/*
 * Singleton Firebase ObjectEncoder for an ML Kit barcode value type. Its static block builds
 * descriptors for logEventKey, eventCount and inferenceDurationStats, numbered 1 to 3.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // The innermost call builds field 1, and each outer buildThen adds the next name.
        FieldTags.build(3, FieldTags.buildThen(2, FieldTags.buildThen(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzgf value = (zzgf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
