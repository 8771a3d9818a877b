/*
 * Encodes zzpg values for the Firebase encoders API through one shared INSTANCE. When the class
 * loads, its static block passes a descriptor built for the name inferenceCommonLogEvent through
 * FieldDescriptors helpers, together with the names options and imageInfo and the numbers 1 to 3.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        FieldDescriptors.last(3, FieldDescriptors.chain(2, FieldDescriptors.chain(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object objectEncoderContext) {
        zzpg event = (zzpg) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
