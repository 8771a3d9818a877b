/*
 * Callable run against a DefaultHeartBeatController, with kind picking the job. Kind 0 drains
 * stored heartbeats and returns them as a gzip-compressed, Base64-encoded JSON string; any other
 * kind records one heartbeat with the current time and user agent and returns null. Both paths
 * lock the controller, so a drain never interleaves with a store.
 */
package secret;

import android.util.Base64OutputStream;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatResult;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatTask implements Callable {
    public final int kind;
    public final DefaultHeartBeatController adapter;

    public HeartBeatTask(final DefaultHeartBeatController adapter, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            // Every kind other than 0 lands here, negative values included.
            default: {
                final DefaultHeartBeatController adapter = this.adapter;
                synchronized (adapter) {
                    ((Storage)adapter.storageProvider.get()).storeHeartBeat(System.currentTimeMillis(), ((UserAgentPublisher)adapter.userAgentProvider.get()).getUserAgent());
                }
                return null;
            }
            case 0: {
                final DefaultHeartBeatController adapter2 = this.adapter;
                synchronized (adapter2) {
                    final Storage storage = (Storage)adapter2.storageProvider.get();
                    final ArrayList results = storage.readAll();
                    // Storage is emptied right after reading, still under the lock, so each
                    // heartbeat is handed out at most once; entries are already gone if building
                    // the payload below throws.
                    storage.clearAll();
                    final JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < results.size(); ++i) {
                        final HeartBeatResult heartBeatResult = (HeartBeatResult)results.get(i);
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("agent", heartBeatResult.getUserAgent());
                        // Each result becomes {"agent": ..., "dates": [...]}, with the dates
                        // copied into a JSON array.
                        jsonObject.put("dates", new JSONArray(heartBeatResult.getUsedDates()));
                        jsonArray.put(jsonObject);
                    }
                    final JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("heartbeats", jsonArray);
                    // The envelope is {"heartbeats": [...], "version": "2"}; with no stored
                    // results the array is empty but the payload is still built.
                    jsonObject2.put("version", "2");
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Both streams are closed before reading so the encoded output is complete.
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        try (OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            // Data flows from JSON text to UTF-8 bytes to gzip to Base64 to the
                            // byte buffer; gzip sits inside Base64 so compression happens before
                            // encoding.
                            gzipOutputStream.write(JSONObjectInstrumentation.toString(jsonObject2).getBytes("UTF-8"));
                        }
                    }
                    // Base64 output is ASCII, so reading it as UTF-8 gives the encoded text.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            }
        }
    }
}
