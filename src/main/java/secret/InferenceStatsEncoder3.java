/*
 * Provides one shared encoder instance. Its static block chains field descriptors through
 * EncoderFields, starting from a builder named logEventKey and passing numbers 1, 2 and 3 with the
 * names eventCount and inferenceDurationStats.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_common.zzbb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder3 implements ObjectEncoder
{
    public static final InferenceStatsEncoder3 INSTANCE;
    
    static {
        INSTANCE = new InferenceStatsEncoder3();
        EncoderFields.lastField(3, EncoderFields.nextField(2, EncoderFields.nextField(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        // Both arguments are cast without checks, so a wrong runtime type raises
        // ClassCastException.
        final zzbb stats = (zzbb)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
