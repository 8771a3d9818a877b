/*
 * Encodes a DataCollectionStatus as three named fields through a Firebase ObjectEncoderContext. It
 * uses one shared instance and three static descriptors whose names become the field keys.
 */
package secret;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.DataCollectionStatus;

import java.io.IOException;

public final class DataCollectionStatusEncoder implements ObjectEncoder {
    
    public static final DataCollectionStatusEncoder INSTANCE = new DataCollectionStatusEncoder();
    
    public static final FieldDescriptor PERFORMANCE_DESCRIPTOR = FieldDescriptor.of("performance");
    
    public static final FieldDescriptor CRASHLYTICS_DESCRIPTOR = FieldDescriptor.of("crashlytics");
    
    public static final FieldDescriptor SESSION_SAMPLING_RATE_DESCRIPTOR = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        
        // Both arguments are cast first, so a value of another type fails with ClassCastException
        // before any field is written.
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        
        // Fields are added in the order performance, crashlytics, sessionSamplingRate, each paired
        // with its matching getter.
        objectEncoderContext.add(PERFORMANCE_DESCRIPTOR, dataCollectionStatus.getPerformance());
        objectEncoderContext.add(CRASHLYTICS_DESCRIPTOR, dataCollectionStatus.getCrashlytics());
        objectEncoderContext.add(SESSION_SAMPLING_RATE_DESCRIPTOR, dataCollectionStatus.getSessionSamplingRate());
    }
}
