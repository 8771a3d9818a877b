package secret;

import com.google.android.gms.internal.mlkit_vision_common.zzlr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ComplianceDataEncoder implements ObjectEncoder  {
    /**
     * The class has no fields, so this single shared instance serves every caller.
     */
    public final static ComplianceDataEncoder instance=new ComplianceDataEncoder();

    // Field descriptors are built for their side effects only; the results are not kept.
    static {
        ViewHelpers.visionTagAndBuild(3, ViewHelpers.visionTagThenNext(2,
                ViewHelpers.visionTagThenNext(1, FieldDescriptor.builder("numSamples"), "errorCode"),
                "metricResults"));
    }

    @Override
    public final void encode(Object input, Object output) {
        // These casts run before the throw, so an input or output of the wrong type fails with
        // ClassCastException, not NullPointerException.
        zzlr r = (zzlr) input;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        // Encoding is not supported for this type.
        throw null;
    }
}
