/*
 * Bundles the URL, the BatchedLogRequest payload and a string for one upload; all three are final
 * and set only by the constructor.
 */
package secret;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

public final class UploadRequest {

    public final URL endpoint;
    public final BatchedLogRequest payload;
    public final String apiKey;

    public UploadRequest(URL url, BatchedLogRequest request, String str) {

        endpoint=url;
        payload=request;
        apiKey =str;
    }
}
