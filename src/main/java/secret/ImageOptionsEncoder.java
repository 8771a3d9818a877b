/*
 * Singleton Firebase ObjectEncoder for an ML Kit barcode value type. Its static block builds
 * descriptors for four fields, errorCode, imageInfo, isColdCall and options, numbered 1 to 4.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageOptionsEncoder implements ObjectEncoder {
    public static final ImageOptionsEncoder INSTANCE = new ImageOptionsEncoder();

    static {
        // The calls nest inside out: field 1 is built first and each buildThen adds the next name.
        FieldTags.build(4, FieldTags.buildThen(3, FieldTags.buildThen(2, FieldTags.buildThen(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"),
                "options"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzgm value = (zzgm) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
