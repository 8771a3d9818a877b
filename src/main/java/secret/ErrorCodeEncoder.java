/*
 * Singleton Firebase ObjectEncoder registered for an ML Kit common value type. At class load, its
 * static block hands a FieldDescriptor builder for the field "errorCode", with number 1, to
 * ProtoFieldTags.build.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzob;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        ProtoFieldTags.build(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzob value = (zzob) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
