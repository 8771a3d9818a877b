/*
 * Socket.IO acknowledgement handler that reports the server's reply to the callback in session.a.
 * If the first argument is a JSON object with an empty or missing error field, it is parsed into a
 * response; break__3 of that response is stored in session.d, and the response goes to do__6. A
 * nonempty error becomes an IProovException built from its code and description, and missing or
 * non-JSON data becomes a NetworkException.
 */
package secret;

import android.content.Context;

import com.iproov.sdk.core.exception.IProovException;
import com.iproov.sdk.core.exception.NetworkException;
import com.iproov.sdk.core.exception.UnexpectedErrorException;

import io.socket.client.Ack;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketAckHandler implements Ack {
    public final import_.if__2 owner;

    public SocketAckHandler(import_.if__2 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object[] args) {
        import_.if__2 session;
        Context context;
        import_.if__2.if__3 callback;
        session = this.owner;
        // Fails with NullPointerException right away if owner is null.
        session.getClass();
        if (args.length > 0 && (args[0] instanceof JSONObject)) {
            JSONObject jSONObject = (JSONObject) args[0];
            // optString returns an empty string when the key is absent, so a reply with no error
            // field counts as a success.
            if (jSONObject.optString("error").isEmpty()) {
                try {
                    // A JSONException from building or handling the response is reported as an
                    // UnexpectedErrorException instead of propagating out of call.
                    if_.if__2 response = new if_.if__2(session.c, jSONObject);
                    session.d = response.break__3();
                    session.a.do__6(response);
                    return;
                } catch (JSONException e) {
                    callback = session.a;
                    context = session.c;
                    UnexpectedErrorException unexpectedErrorException = new UnexpectedErrorException(context, e);
                    callback.onError(unexpectedErrorException);
                    return;
                }
            }
            callback = session.a;
            // The error code is nonempty here; a missing description falls back to the placeholder
            // text.
            IProovException exceptionForACode = IProovException.getExceptionForACode(session.c, jSONObject.optString("error", "no error given"), jSONObject.optString("error_description", "no description given"));
            callback.onError(exceptionForACode);
            return;
        }
        // Reached when args is empty or args[0] is not a JSONObject, including when it is null.
        callback = session.a;
        context = session.c;
        NetworkException networkException = new NetworkException(context, "No data/ack received");
        callback.onError(networkException);
    }
}
