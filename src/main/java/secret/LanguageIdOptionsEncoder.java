/*
 * Singleton Firebase ObjectEncoder for zzml values; its static initializer assembles field
 * descriptors through FieldDescriptorHelper.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzml;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdOptionsEncoder implements ObjectEncoder {
    public static final LanguageIdOptionsEncoder INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) {
        // The value arrives first and the ObjectEncoderContext second, per the ObjectEncoder
        // encode contract.
        final zzml value = (zzml)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }

    static {
        INSTANCE = new LanguageIdOptionsEncoder();
        // Nests three steps: starting from the "identifyLanguageConfidenceThreshold" builder, it
        // passes "identifyAllLanguagesConfidenceThreshold" with 1, then "confidenceThreshold" with
        // 2, and finishes with tag 3.
        FieldDescriptorHelper.finishWithTag(3, FieldDescriptorHelper.createNamedFieldBuilder(2, FieldDescriptorHelper.createNamedFieldBuilder(1, FieldDescriptor.builder("identifyLanguageConfidenceThreshold"), "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }
}
