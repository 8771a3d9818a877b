/*
 * Encoder singleton whose static block passes a "metric" descriptor builder and the name "result"
 * to FieldTags with tags 1 and 2, keeping nothing. encode casts its arguments, then throw null
 * raises NullPointerException.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzrl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricEncoder implements ObjectEncoder {
  public static final MetricEncoder INSTANCE = new MetricEncoder();

  static {
    FieldTags.tagLast(2, FieldTags.tagAndNext(1, FieldDescriptor.builder("metric"), "result"));
  }

  @Override
  public final void encode(Object metric, Object out) {
    zzrl metricValue = (zzrl) metric;
    ObjectEncoderContext context = (ObjectEncoderContext) out;
    throw null;
  }
}
