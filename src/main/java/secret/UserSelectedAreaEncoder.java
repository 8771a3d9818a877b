/*
 * A single shared Firebase ObjectEncoder for zzud values; encode casts its arguments to the value
 * and the ObjectEncoderContext.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zzud;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UserSelectedAreaEncoder implements ObjectEncoder {
    public static final UserSelectedAreaEncoder INSTANCE = new UserSelectedAreaEncoder();

    static {
        // Only one descriptor is set up here: the userSelectedArea builder goes to
        // FieldAttributes.buildWithTag with tag 1.
        FieldAttributes.buildWithTag(1, FieldDescriptor.builder("userSelectedArea"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzud userSelectedArea = (zzud) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
