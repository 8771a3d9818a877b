/*
 * Encodes a BatchedLogRequest for Firebase encoders by writing its list of log requests under one
 * field.
 */
package secret;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BatchedLogRequestEncoder implements ObjectEncoder {
    
    public static final BatchedLogRequestEncoder INSTANCE = new BatchedLogRequestEncoder();
    
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(LOG_REQUEST_DESCRIPTOR, ((BatchedLogRequest) obj).getLogRequests());
    }
}
