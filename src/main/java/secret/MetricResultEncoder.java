/*
 * Firebase ObjectEncoder singleton for mlkit_common zzrm values, with descriptors named
 * numSamples, errorCode and metricResults chained through CommonFieldDescriptors.
 */
package secret;

import com.google.android.gms.internal.mlkit_common.zzrm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricResultEncoder implements ObjectEncoder {
    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    static {
        // Runs once at class load, after INSTANCE is assigned, following textual
        // static-initializer order.
        CommonFieldDescriptors.finishFields(3, CommonFieldDescriptors.addField(2, CommonFieldDescriptors.addField(1, FieldDescriptor.builder("numSamples"), "errorCode"), "metricResults"));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzrm metricResult = (zzrm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
