// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.bool;
import static backend.StubBackend.num;

import backend.StubBackend.Call;
import com.google.gson.JsonObject;

/**
 * Multi-billing campaign migration: a consultant of a country with multi-billing (the seed's
 * country "multiBilling") moves her order to the next campaign, which becomes her profile's
 * "campaign" (after the last of her "numberOfCampaigns" comes campaign 01 of the next year).
 */
final class MultiBillingApi {

    private static StubBackend b;

    private MultiBillingApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "POST", "api/v1.3/Pedido/MultiBilling/MigracionCampania", true, MultiBillingApi::migrate);
    }

    /** POST /api/v1.3/Pedido/MultiBilling/MigracionCampania?appVersion&campaign. */
    private static Object migrate(Call c) {
        JsonObject who = c.account;
        if (!bool(MainApi.country(who), "multiBilling")) {
            throw MainApi.fail(400, 400, "La consultora no tiene multifacturación.");
        }
        int campaign = MainApi.campaign(who);
        if (c.query("campaign") != null && !c.query("campaign").equals(String.valueOf(campaign))) {
            throw MainApi.fail(400, 400, "La campaña no es la actual.");
        }
        JsonObject profile = who.getAsJsonObject("profile");
        int campaigns = profile.has("numberOfCampaigns") ? (int) num(profile, "numberOfCampaigns") : 18;
        int next = campaign % 100 < campaigns ? campaign + 1 : (campaign / 100 + 1) * 100 + 1;
        profile.addProperty("campaign", String.valueOf(next));
        return MainApi.legacy(MainApi.OK, "OK", String.valueOf(next));
    }
}
