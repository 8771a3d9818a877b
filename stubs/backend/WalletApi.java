// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.find;
import static backend.StubBackend.money;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.ApiError;
import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

/**
 * The wallet's API (yiro network.api, base url_yiro + "/api/v1/"): user look-up, card balance,
 * movements and transfers between users. Bodies are plain JSON for now: the app wraps them in
 * JWE/JWS (EncryptionInterceptor, DecryptionInterceptor), which this stand-in does not speak yet.
 */
final class WalletApi {

    private static StubBackend b;

    private WalletApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("wallet", "GET", "api/v1/users/search", true, WalletApi::searchUser);
        b.route("wallet", "GET", "api/v1/users/{userId}", true, c -> userJson(user("userId", c.param("userId"))));
        b.route("wallet", "GET", "api/v1/cards/{cardId}/balance", true, c -> balance(card(c.param("cardId"))));
        b.route("wallet", "GET", "api/v1/cards/{cardId}/transactions", true, WalletApi::transactions);
        b.route("wallet", "POST", "api/v1/cards/sendmoney", true, WalletApi::sendMoney);
    }

    static JsonObject wallet() {
        return obj(b.state, "wallet");
    }

    static ApiError error(int status, int code, String message) {
        return new ApiError(status, b.o("code", code, "datetime", MainApi.isoDate(System.currentTimeMillis()), "message", message));
    }

    /** The session header X-Session-Mobile, when sent, must name a session issued for a user. */
    static void authenticate(Call c) {
        String session = c.header("X-Session-Mobile");
        if (session != null && !obj(wallet(), "sessions").has(session)) throw error(401, 401, "Sesión inválida");
    }

    static JsonObject user(String key, String value) {
        JsonObject u = find(arr(wallet(), "users"), key, value);
        if (u == null) throw error(404, 404, "Usuario no encontrado");
        return u;
    }

    static JsonObject card(String cardId) {
        for (JsonElement e : arr(wallet(), "users")) {
            JsonObject c = obj(e.getAsJsonObject(), "card");
            if (cardId.equals(str(c, "cardId"))) return c;
        }
        throw error(404, 404, "Tarjeta no encontrada");
    }

    static JsonObject userJson(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.remove("card");
        out.addProperty("cardId", str(obj(u, "card"), "cardId"));
        out.addProperty("code", 0);
        out.addProperty("message", "OK");
        return out;
    }

    private static Object searchUser(Call c) {
        return userJson(user("phoneNumber", c.query("phoneNumber")));
    }

    static String amount(double v) {
        return String.format(Locale.ROOT, "%.2f", money(v));
    }

    static JsonObject balance(JsonObject card) {
        return b.o("availableBalance", amount(num(card, "balance")), "balanceBlocked", amount(num(card, "blocked")),
                "currentBalance", amount(num(card, "balance") + num(card, "blocked")));
    }

    private static Object transactions(Call c) {
        JsonObject card = card(c.param("cardId"));
        int limit = c.query("limit") == null ? 20 : Integer.parseInt(c.query("limit"));
        int page = c.query("page") == null ? 1 : Math.max(1, Integer.parseInt(c.query("page")));
        JsonArray all = arr(card, "movements");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
        return b.o("code", 0, "datetime", MainApi.isoDate(System.currentTimeMillis()), "message", "OK", "data", out);
    }

    /** POST cards/sendmoney: moves amount (+fee, tax) from sender to receiver card. */
    private static Object sendMoney(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject from = card(str(obj(req, "sender"), "cardId"));
        JsonObject to = card(str(obj(req, "receiver"), "cardId"));
        if (from == to) throw error(400, 4001, "No puedes enviarte dinero a ti misma");
        double amount = MainApi.parse(str(req, "amount"), 0);
        double fee = MainApi.parse(str(req, "fee"), 0) + MainApi.parse(str(req, "tax"), 0);
        if (amount <= 0) throw error(400, 4002, "Monto inválido");
        if (bool(from, "locked") || bool(to, "locked")) throw error(400, 4003, "Tarjeta bloqueada");
        if (num(from, "balance") < amount + fee) throw error(400, 4004, "Saldo insuficiente");
        from.addProperty("balance", money(num(from, "balance") - amount - fee));
        to.addProperty("balance", money(num(to, "balance") + amount));
        String id = String.valueOf(b.nextId("walletTransfer", 880001));
        String auth = b.newDigits(6);
        String now = MainApi.isoDate(System.currentTimeMillis());
        JsonObject out = movement(id, auth, now, amount, fee, from, to, "P2P_OUT", str(req, "description"));
        StubBackend.prepend(arr(from, "movements"), out);
        StubBackend.prepend(arr(to, "movements"), movement(id, auth, now, amount, 0, from, to, "P2P_IN", str(req, "description")));
        return b.o("code", 0, "datetime", now, "message", "OK", "authCode", auth, "status", "APPROVED",
                "transactionIdentifier", id);
    }

    static boolean bool(JsonObject o, String k) {
        return StubBackend.bool(o, k);
    }

    static JsonObject movement(String id, String auth, String date, double amount, double fee, JsonObject from, JsonObject to,
            String type, String description) {
        return b.o("amount", amount(type.endsWith("OUT") ? -amount : amount), "brandType", "VISA", "commissionFee", amount(fee),
                "date", date, "description", description, "externalId", "-", "originAccount", str(from, "account"),
                "receivingAccount", str(to, "account"), "receivingCard", str(to, "maskedNumber"),
                "receivingName", str(to, "holder"), "referenceNumber", id, "source", "Transfer", "tax", "0.00",
                "responseCode", "00", "authCode", auth, "transactionCode", type, "transactionIdentifier", id,
                "transactionType", type, "merchantName", "", "originCard", str(from, "maskedNumber"),
                "originName", str(from, "holder"), "channel", "APP");
    }
}
