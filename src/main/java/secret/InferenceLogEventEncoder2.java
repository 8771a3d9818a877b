/*
 * Firebase ObjectEncoder for an ML Kit barcode inference log event, whose static block describes
 * three fields: the common log event, the options and the image info.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpa;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder2 implements ObjectEncoder {
    /**
     * A single shared instance, since the class keeps no per-call state.
     */
    public static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        // Builds the tagged descriptors for fields 1..3; the result is not kept.
        FieldAttributes.tag(3, FieldAttributes.tagAndNext(2, FieldAttributes.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        // Both arguments arrive as Object and are cast to the event type and the encoder context.
        zzpa event = (zzpa) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
