/*
 * A single shared Firebase ObjectEncoder for zzsn events; encode casts its two arguments to the
 * event and the ObjectEncoderContext.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzsn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        // The innermost call takes the inferenceCommonLogEvent builder with tag 1 and the name
        // params. Its result goes on with tag 2 and imageInfo, and that result goes on with tag 3.
        FieldAttributes.buildWithTag(3, FieldAttributes.buildWithTagThenNext(2, FieldAttributes.buildWithTagThenNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "params"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzsn logEvent = (zzsn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
