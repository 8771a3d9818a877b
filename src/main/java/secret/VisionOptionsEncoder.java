/*
 * Singleton Firebase ObjectEncoder for zzjy values; its static initializer assembles field
 * descriptors through FieldDescriptorHelper.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_common.zzjy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionOptionsEncoder implements ObjectEncoder {
    public static final VisionOptionsEncoder INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) {
        // Value first, ObjectEncoderContext second, per the ObjectEncoder encode contract.
        final zzjy value = (zzjy)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }

    static {
        INSTANCE = new VisionOptionsEncoder();
        // Chains the "options" builder with field name "errorCode" and tags 1 and 2, using
        // createFieldBuilder and finishFieldWithTag rather than the named variants.
        FieldDescriptorHelper.finishFieldWithTag(2, FieldDescriptorHelper.createFieldBuilder(1, FieldDescriptor.builder("options"), "errorCode"));
    }
}
