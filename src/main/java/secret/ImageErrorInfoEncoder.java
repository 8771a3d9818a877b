/*
 * Firebase ObjectEncoder for zzbw values, reached through one shared static instance.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzbw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageErrorInfoEncoder implements ObjectEncoder {
    /**
     * The encoder holds no fields, so this single instance can serve every caller.
     */
    public static final ImageErrorInfoEncoder INSTANCE = new ImageErrorInfoEncoder();

    static {
        // Builds the descriptors for errorCode, imageInfo and isColdCall; the results are not kept.
        StringBuilderUtils.applyIntProperty(3, StringBuilderUtils.createNamedFieldBuilder(2, StringBuilderUtils.createNamedFieldBuilder(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) {
        // encode expects value to be a zzbw and context an ObjectEncoderContext; any other type
        // fails the cast with ClassCastException.
        zzbw errorInfo = (zzbw) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
