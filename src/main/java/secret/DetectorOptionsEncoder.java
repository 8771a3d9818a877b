/*
 * Singleton Firebase ObjectEncoder for zzlh values; its static initializer also assembles field
 * descriptors through FieldDescriptorHelper.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzlh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) {
        // ObjectEncoder passes the value first and the ObjectEncoderContext second, hence the two
        // casts.
        final zzlh value = (zzlh)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }

    static {
        INSTANCE = new DetectorOptionsEncoder();
        // Chains the "detectorOptions" builder with field name "errorCode" and tags 1 and 2
        // through FieldDescriptorHelper.
        FieldDescriptorHelper.finishWithTag(2, FieldDescriptorHelper.createNamedFieldBuilder(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }
}
