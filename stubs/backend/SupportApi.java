// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The e-mail service the help screen's "Reportar un problema" sends its diagnostics through
 * (TroubleshootingApiService, POST messages/send). A message to one of the seed's
 * "supportMailboxes" is delivered into the seed's "supportMails"; any other recipient is rejected.
 */
final class SupportApi {

    private static StubBackend b;

    private SupportApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "POST", "api/1.0/messages/send", false, SupportApi::send);
    }

    /** POST api/1.0/messages/send: the delivery result for the message's first recipient. */
    private static Object send(Call c) {
        JsonObject message = c.jsonObject().has("message") ? c.jsonObject().getAsJsonObject("message") : new JsonObject();
        JsonArray to = arr(message, "to");
        String email = to.isEmpty() ? null : str(to.get(0).getAsJsonObject(), "email");
        if (email == null || !arr(b.state, "supportMailboxes").contains(new JsonPrimitive(email))) {
            return b.o("email", email, "status", "rejected", "reject_reason", "invalid-recipient", "_id", null);
        }
        JsonArray mails = arr(b.state, "supportMails");
        String id = "mail-" + (mails.size() + 1);
        mails.add(b.o("_id", id, "from", str(message, "from_email"), "to", email,
                "subject", str(message, "subject"), "html", str(message, "html")));
        return b.o("email", email, "status", "sent", "reject_reason", null, "_id", id);
    }
}
