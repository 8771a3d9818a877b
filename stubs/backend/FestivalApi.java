// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.MainApi.OK;
import static backend.MainApi.legacy;
import static backend.StubBackend.arr;
import static backend.StubBackend.money;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The festival part of the main API (CommonApiService): the festival's texts for the campaign and
 * its prize levels, each with the consultant's progress worked out from her current order. The
 * festival comes from the seed's festival object (one campaign, its config and its levels); each
 * level's prize is a seed product (MainApi.product finds them too, so a chosen prize can be added
 * to the order). Answers use the legacy Code/Message/Data envelope.
 */
final class FestivalApi {

    private static StubBackend b;

    private FestivalApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.0/Festival/Configuracion", true, FestivalApi::configuration);
        b.route("main", "GET", "api/v1.0/Festival/Premios", true, FestivalApi::prizes);
    }

    private static JsonObject festival() {
        return obj(b.state, "festival");
    }

    /** The prize levels, in the seed's order. */
    static JsonArray levels() {
        return arr(festival(), "levels");
    }

    /** GET Configuracion?campaniaId=: the festival's texts, no data when the campaign has none. */
    private static Object configuration(Call c) {
        int campaign = MainApi.campaignParam(c, "campaniaId");
        if ((int) num(festival(), "campaign") != campaign) return legacy(OK, "OK", null);
        JsonObject data = obj(festival(), "config").deepCopy();
        data.addProperty("CampaniaId", campaign);
        return legacy(OK, "OK", data);
    }

    /**
     * GET Premios?CampaniaId=: one entry per level. The order's amount without the prizes counts
     * towards each level; a level's prize is marked added when its CUV is in the order.
     */
    private static Object prizes(Call c) {
        int campaign = MainApi.campaignParam(c, "CampaniaId");
        JsonArray out = new JsonArray();
        if ((int) num(festival(), "campaign") != campaign) return legacy(OK, "OK", out);
        JsonObject order = MainApi.order(c.account);
        double amount = 0;
        for (JsonElement e : arr(order, "items")) {
            JsonObject line = e.getAsJsonObject();
            if (prize(str(line, "cuv")) == null) amount += num(line, "quantity") * num(line, "price");
        }
        for (JsonElement e : levels()) {
            JsonObject level = e.getAsJsonObject();
            JsonObject p = level.getAsJsonObject("prize");
            double target = num(level, "amount");
            int progress = target <= 0 ? 100 : (int) Math.min(100, Math.floor(amount * 100 / target));
            JsonObject prize = MainApi.productJson(p);
            prize.addProperty("NombreMarca", str(p, "brand"));
            prize.addProperty("Ganancia", money(num(p, "valuedPrice") - num(p, "price")));
            prize.addProperty("CodigoTipoEstrategia", str(p, "strategy"));
            out.add(b.o("MontoTotalNivel", money(target), "MontoRestante", money(Math.max(0, target - amount)),
                    "ProgresoNivel", progress, "FlagPremioAgregado", MainApi.findLine(order, null, str(p, "cuv")) != null,
                    "Nivel", (int) num(level, "level"), "IndicadorDigitable", 1, "color", str(level, "color"),
                    "Premio", prize));
        }
        return legacy(OK, "OK", out);
    }

    /** The prize product with that CUV, or null. */
    static JsonObject prize(String cuv) {
        for (JsonElement e : levels()) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("prize");
            if (str(p, "cuv").equals(cuv)) return p;
        }
        return null;
    }
}
