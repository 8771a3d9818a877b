/*
 * Provides a singleton Firebase object encoder for an ML Kit latency event, reached through
 * INSTANCE.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzmr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Builds its field descriptors on load; encoding itself always fails. */
public final class LatencyEventEncoder implements ObjectEncoder {
  public static final LatencyEventEncoder INSTANCE = new LatencyEventEncoder();

  static {
    // Builds a descriptor chain that starts at options and adds latencyMs, frameCount and
    // errorCode, passing the integers 1 to 4 along the chain; the result is not stored.
    ViewHelpers.applyIntProperty(4, ViewHelpers.createNamedFieldBuilder(3, ViewHelpers.createNamedFieldBuilder(2, ViewHelpers.createNamedFieldBuilder(1, FieldDescriptor.builder("options"), "latencyMs"), "frameCount"), "errorCode"));
  }

  @Override
  public final void encode(Object value, Object context) {
    zzmr event = (zzmr) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
