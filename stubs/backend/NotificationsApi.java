// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.bool;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The consultant's web inbox on the app's own API (CommonApiService.getNotifications). The seed keeps
 * the notifications under the consultant in the app's names; "onlinePaymentOnly" ones are for
 * consultants who pay online, and "cdr" (claims) ones are left out while her claims are blocked.
 */
final class NotificationsApi {

    private NotificationsApi() {
    }

    static void register(StubBackend b) {
        b.route("main", "GET", "api/v2.0/notificacion/web", true, NotificationsApi::inbox);
    }

    /** GET api/v2.0/notificacion/web?cdrBlock&onlinePayment: the inbox, newest first as seeded. */
    private static Object inbox(Call c) {
        boolean cdrBlocked = "1".equals(c.query("cdrBlock"));
        boolean onlinePayment = "true".equalsIgnoreCase(c.query("onlinePayment"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(c.account, "notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (bool(n, "onlinePaymentOnly") && !onlinePayment) continue;
            if (bool(n, "cdr") && cdrBlocked) continue;
            JsonObject shown = n.deepCopy();
            shown.remove("onlinePaymentOnly");
            shown.remove("cdr");
            out.add(shown);
        }
        return MainApi.v2(MainApi.OK, "OK", out);
    }
}
