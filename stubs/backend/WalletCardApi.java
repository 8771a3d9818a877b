// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;
import static backend.WalletApi.decrypt;
import static backend.WalletApi.encrypt;
import static backend.WalletApi.error;
import static backend.WalletApi.sealed;
import static backend.WalletApi.session;
import static backend.WalletApi.user;
import static backend.WalletApi.verifiedUser;
import static backend.WalletApi.wallet;

import backend.StubBackend.Call;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Locale;

/**
 * The wallet's card settings and account (yiro CardsApi, UserApi), in the same sealed envelope as {@link WalletApi}:
 * request the physical card (it is "shipped": kept on her card until she scans its QR, which holds its card id),
 * activate it (it becomes her card), a replacement virtual card after a permanent block, the physical card's PIN,
 * and deleting the wallet account. A user's physicalCardStatus ({status: REQUEST or ACTIVE}) goes out with her detail.
 */
final class WalletCardApi {

    private static StubBackend b;

    private WalletCardApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        sealed("POST", "api/v1/cards/users/physicalcard", true, WalletCardApi::requestPhysicalCard);
        sealed("POST", "api/v1/cards/cardholders", true, WalletCardApi::activatePhysicalCard);
        sealed("POST", "api/v1/cards/replacement", true, WalletCardApi::replaceCard);
        sealed("PUT", "api/v1/cards/{cardId}/pin", true, WalletCardApi::changePin);
        sealed("DELETE", "api/v1/users/{userId}", true, WalletCardApi::deleteUser);
    }

    /** The user logged in on this session (users/credentials); [userId] as the app sent it must be hers. */
    private static JsonObject sessionUser(Call c, String userId) {
        String own = str(session(c), "userId");
        if (own == null) throw error(401, 9998, "Sesión sin usuario");
        if (!own.equals(userId)) throw error(403, 4006, "Usuario distinto");
        return user("userId", own);
    }

    private static String physicalStatus(JsonObject u) {
        return u.has("physicalCardStatus") ? str(obj(u, "physicalCardStatus"), "status") : "NONE";
    }

    /** A new card's number, expiry (4 years on) and CVV. */
    private static JsonObject newCard(String cardId) {
        String pan = "4551" + b.newDigits(12);
        LocalDate expiry = LocalDate.now().plusYears(4);
        return b.o("cardId", cardId, "maskedNumber", "4551********" + pan.substring(12), "pan", pan,
                "expiry", String.format(Locale.ROOT, "%02d%02d", expiry.getMonthValue(), expiry.getYear() % 100), "cvv", b.newDigits(3));
    }

    /** POST cards/users/physicalcard: the physical card is made and sent to her; her status becomes REQUEST. */
    private static Object requestPhysicalCard(Call c) {
        JsonObject u = sessionUser(c, str(c.jsonObject(), "userId"));
        if (!"NONE".equals(physicalStatus(u))) throw error(400, 4010, "Ya solicitaste tu tarjeta física");
        JsonObject shipped = newCard("CRD-" + b.nextId("walletPhysicalCard", 5001));
        obj(u, "card").add("shipped", shipped);
        // Her card's QR holds its id, which she reads from the card (the start's `scan` step).
        System.out.println("[stub-backend] wallet physical card shipped to " + str(u, "userId") + ": QR " + str(shipped, "cardId"));
        u.add("physicalCardStatus", b.o("status", "REQUEST"));
        return new JsonObject();
    }

    /**
     * POST cards/cardholders: cardId (scanned from the card's QR) and userId come AES-encrypted; the card must be the
     * one sent to her. It becomes her card (same account and balance); the answer has its id AES-encrypted.
     */
    private static Object activatePhysicalCard(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject u = sessionUser(c, decrypt(c, str(req, "userId")));
        JsonObject card = obj(u, "card");
        JsonObject shipped = card.has("shipped") ? obj(card, "shipped") : null;
        if (!"REQUEST".equals(physicalStatus(u)) || shipped == null) throw error(400, 4011, "No tienes una tarjeta física por activar");
        if (!str(shipped, "cardId").equals(decrypt(c, str(req, "cardId")))) throw error(400, 4012, "El código no corresponde a tu tarjeta");
        card.remove("shipped");
        for (String k : shipped.keySet()) card.add(k, shipped.get(k));
        card.addProperty("type", "PHYSICAL");
        card.addProperty("locked", false);
        u.add("physicalCardStatus", b.o("status", "ACTIVE"));
        return b.o("cardId", encrypt(c, str(card, "cardId")), "userId", str(u, "userId"));
    }

    /**
     * POST cards/replacement (userId AES-encrypted): once her card is blocked for good, a new virtual card takes its
     * place (same account, balance and movements); no physical card is left.
     */
    private static Object replaceCard(Call c) {
        JsonObject u = sessionUser(c, decrypt(c, str(c.jsonObject(), "userId")));
        JsonObject card = obj(u, "card");
        if (!card.has("blockCode")) throw error(400, 4013, "Tu tarjeta sigue activa");
        JsonObject fresh = newCard("CRD-" + b.nextId("walletCard", 9001));
        for (String k : new String[] {"blockCode", "shipped", "pin"}) card.remove(k);
        for (String k : fresh.keySet()) card.add(k, fresh.get(k));
        card.addProperty("type", "VIRTUAL");
        card.addProperty("locked", false);
        u.remove("physicalCardStatus");
        return b.o("cardId", encrypt(c, str(card, "cardId")), "userId", str(u, "userId"));
    }

    /** PUT cards/{cardId}/pin (after the PIN OTP): a new 4-digit PIN, AES-encrypted, for her active physical card. */
    private static Object changePin(Call c) {
        JsonObject card = obj(verifiedUser(c, "CHANGE_PIN_CARD_OTP"), "card");
        if (!String.valueOf(str(card, "cardId")).equals(c.param("cardId"))) throw error(403, 4006, "La tarjeta no es tuya");
        if (!"PHYSICAL".equals(str(card, "type")) || card.has("blockCode")) throw error(400, 4014, "La tarjeta no admite cambio de PIN");
        String pin = decrypt(c, str(c.jsonObject(), "pin"));
        if (pin == null || !pin.matches("\\d{4}")) throw error(400, 4015, "PIN inválido");
        card.addProperty("pin", pin);
        return new JsonObject();
    }

    /**
     * DELETE users/{userId}?reasonCode (after the cancellation OTP): her wallet account and card are closed (the
     * survey's motive, 001 to 005, is kept); she may register again.
     */
    private static Object deleteUser(Call c) {
        JsonObject u = verifiedUser(c, "CARD_CANCELLATION_OTP");
        if (!str(u, "userId").equals(c.param("userId"))) throw error(403, 4006, "Usuario distinto");
        String reason = c.query("reasonCode");
        if (reason == null || !reason.matches("00[1-5]")) throw error(400, 4016, "Motivo inválido");
        arr(wallet(), "users").remove(u);
        arr(wallet(), "deletedUsers").add(b.o("userId", str(u, "userId"), "consultantCode", str(u, "consultantCode"),
                "reasonCode", reason, "date", WalletApi.isoDate(System.currentTimeMillis())));
        return new JsonObject();
    }
}
