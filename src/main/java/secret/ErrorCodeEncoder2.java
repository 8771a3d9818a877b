package secret;

import com.google.android.gms.internal.mlkit_common.zzoc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {

    /**
     * The class is stateless, so every caller can share this one instance.
     */
    public final static ErrorCodeEncoder2 instance=new ErrorCodeEncoder2();

    // Field descriptors are built for their side effects only; the results are not kept.
    static {
        ViewHelpers.commonTagAndBuild(2,
                ViewHelpers.commonTagThenNext(1, FieldDescriptor.builder("errorCode"), "durationMs"));
    }

    @Override
    public final void  encode(Object input, Object output) {
        // A wrong argument type fails here with ClassCastException, before the
        // NullPointerException below is reached.
        zzoc zzoc=(zzoc)input;
        ObjectEncoderContext objectEncoderContext=(ObjectEncoderContext)output;
        // Encoding is not supported for this type.
        throw null;
    }
}
