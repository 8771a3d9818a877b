/*
 * A single shared Firebase ObjectEncoder for zztm language-confidence values; encode casts its
 * arguments to the value and the ObjectEncoderContext.
 */
package secret;

import com.google.android.gms.internal.mlkit_vision_barcode.zztm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageConfidenceEncoder implements ObjectEncoder {
    public static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();

    static {
        // The inner call takes the confidence builder with tag 1 and the name languageCode, and
        // its result is passed on with tag 2.
        FieldAttributes.buildWithTag(2, FieldAttributes.buildWithTagThenNext(1, FieldDescriptor.builder("confidence"), "languageCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zztm languageConfidence = (zztm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
