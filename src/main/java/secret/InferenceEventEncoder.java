/*
 * Provides a singleton Firebase object encoder for an ML Kit inference event, shared through
 * INSTANCE.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzod;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Builds its field descriptors on load; encoding itself always fails. */
public final class InferenceEventEncoder implements ObjectEncoder {
  public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

  static {
    // Chains the descriptor builder through ViewHelpers, naming inferenceCommonLogEvent and
    // imageInfo and passing the integers 1 and 2 along the chain; the result is not kept in a
    // field.
    ViewHelpers.applyIntProperty(2, ViewHelpers.createNamedFieldBuilder(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"));
  }

  @Override
  public final void encode(Object value, Object context) {
    zzod event = (zzod) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
