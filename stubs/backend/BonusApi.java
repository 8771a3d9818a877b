// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.MainApi.OK;
import static backend.MainApi.legacy;
import static backend.StubBackend.arr;
import static backend.StubBackend.bool;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The consultant's incentives ("Mis incentivos") on the main API (CommonApiService, BonusApiService):
 * the contests running in a campaign with her points, levels and prizes, the finished ones, the
 * screen's messages, and the order's product lookup the prizes are added through. Everything comes
 * from the seed's bonuses object: contests with their campaigns, levels (points asked) and prizes
 * (CUVs of bonuses.products, which MainApi.product finds too, so they can be ordered). A contest's
 * points are the consultant's seed points plus the points of the products in her current order; the
 * prize of a level added to the order last is the chosen one. A new consultant also gets her
 * program's gifts (UpsellingApi) as a contest. Answers use the legacy
 * Code/Message/Data envelope.
 */
final class BonusApi {

    private static StubBackend b;

    private BonusApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.1/Incentivo", true, c -> contests(c, false));
        b.route("main", "GET", "api/v1.1/Incentivo/Historico", true, c -> contests(c, true));
        b.route("main", "GET", "api/v1.1/Incentivo/ConfiguracionIncentivo", true, BonusApi::configuration);
        b.route("main", "GET", "api/v1.1/Pedido/Producto", true, BonusApi::orderProduct);
    }

    private static JsonObject bonuses() {
        return obj(b.state, "bonuses");
    }

    /** GET Incentivo (contests running in CodigoCampania) or Incentivo/Historico (contests already over). */
    private static Object contests(Call c, boolean history) {
        int campaign = MainApi.campaignParam(c, "CodigoCampania");
        String country = str(c.account, "country");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(bonuses(), "contests")) {
            JsonObject contest = e.getAsJsonObject();
            if (!country.equalsIgnoreCase(str(contest, "country"))) continue;
            int start = (int) num(contest, "startCampaign");
            int end = (int) num(contest, "endCampaign");
            boolean running = start <= campaign && campaign <= end;
            if (history ? end < campaign : running) out.add(contestJson(c.account, contest, campaign));
        }
        JsonObject program = history ? null : programContest(c.account, campaign);
        if (program != null) out.add(contestJson(c.account, program, campaign));
        return legacy(OK, "OK", out);
    }

    /**
     * A new consultant's program gifts (those the checkout's gift answer offers, UpsellingApi.gifts)
     * as a contest of the campaign with one level that asks no points, so the gift in her order
     * ("Cambia o elige tu favorito") can be changed here; null when she is not in a program.
     */
    private static JsonObject programContest(JsonObject who, int campaign) {
        JsonObject profile = obj(who, "profile");
        if (num(profile, "consecutiveNew") <= 0) return null;
        JsonArray prizes = new JsonArray();
        for (JsonElement e : UpsellingApi.loyaltyGifts(str(profile, "programCode"))) {
            String cuv = str(e.getAsJsonObject(), "cuv");
            prizes.add(b.o("cuv", cuv, "parent", cuv));
        }
        if (prizes.isEmpty()) return null;
        String name = UpsellingApi.loyaltyProgramName();
        JsonArray levels = new JsonArray();
        levels.add(b.o("code", 1, "name", name, "points", 0, "prizes", prizes));
        return b.o("code", str(profile, "programCode"), "name", name, "description", name, "type", "N",
                "startCampaign", campaign, "endCampaign", campaign, "awardCampaign", campaign, "levels", levels);
    }

    /** The consultant's points in a contest: her seed points plus, while it runs, her order's. */
    private static int points(JsonObject who, JsonObject contest, int campaign) {
        int points = (int) num(obj(obj(bonuses(), "points"), MainApi.id(who)), str(contest, "code"));
        JsonObject order = MainApi.order(who);
        if ((int) num(contest, "endCampaign") < campaign || (int) num(order, "campaign") != campaign) return points;
        for (JsonElement e : arr(order, "items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = MainApi.product(str(line, "cuv"), campaign);
            if (p != null) points += (int) num(p, "points") * (int) num(line, "quantity");
        }
        return points;
    }

    /** The level's chosen prize: of its prizes in the order, the one added last (a change of choice adds the new one). */
    private static String chosen(JsonObject who, JsonObject level) {
        String cuv = null;
        double last = -1;
        for (JsonElement e : arr(MainApi.order(who), "items")) {
            JsonObject line = e.getAsJsonObject();
            if (num(line, "quantity") <= 0 || num(line, "pedidoDetalleId") <= last) continue;
            for (JsonElement pe : arr(level, "prizes")) {
                if (str(pe.getAsJsonObject(), "cuv").equals(str(line, "cuv"))) {
                    cuv = str(line, "cuv");
                    last = num(line, "pedidoDetalleId");
                }
            }
        }
        return cuv;
    }

    /** One contest in the BonusResponseData field names; a level is reached once its points are. */
    private static JsonObject contestJson(JsonObject who, JsonObject contest, int campaign) {
        int points = points(who, contest, campaign);
        JsonArray seedLevels = arr(contest, "levels");
        int reached = 0;
        String reachedName = "";
        for (JsonElement e : seedLevels) {
            JsonObject l = e.getAsJsonObject();
            if (points >= (int) num(l, "points")) {
                reached = (int) num(l, "code");
                reachedName = str(l, "name");
            }
        }
        JsonArray levels = new JsonArray();
        JsonObject next = null;
        for (JsonElement e : seedLevels) {
            JsonObject l = e.getAsJsonObject();
            int code = (int) num(l, "code");
            int required = (int) num(l, "points");
            if (next == null && code > reached) next = l;
            JsonArray prizes = new JsonArray();
            String chosen = chosen(who, l);
            int number = 0;
            for (JsonElement pe : arr(l, "prizes")) {
                JsonObject prize = pe.getAsJsonObject();
                JsonObject p = MainApi.product(str(prize, "cuv"), campaign);
                number++;
                prizes.add(b.o("Agotado", p == null || num(p, "stock") <= 0, "CodigoNivel", code,
                        "CodigoPremio", str(prize, "cuv"), "CodigoPremioPadre", str(prize, "parent"),
                        "DescripcionPremio", p == null ? "" : str(p, "description"), "ImagenPremio", p == null ? "" : str(p, "image"),
                        "NumeroPremio", String.valueOf(number), "NumeroPremioOrdenado", String.valueOf(number),
                        "PremioSeleccionado", str(prize, "cuv").equals(chosen) ? 1 : 0, "RemesaHabilitado", !bool(contest, "closed")));
            }
            int missing = Math.max(0, required - points);
            levels.add(b.o("BloqueoSICC", 0, "CodigoConcurso", str(contest, "code"), "CodigoNivel", code,
                    "FechaVentaRetail", "", "FlagPoputPasePedido", false, "IndicadorBelCenter", false,
                    "IndicadorNivelElectivo", false, "IndicadorPremiacionPedido", false, "IsLockPoputPasePedido", false,
                    "MontoPremiacionPedido", 0.0, "NombreNivel", str(l, "name"), "Premios", prizes,
                    "PuntosExigidos", required, "PuntosExigidosFaltantes", missing, "PuntosFaltantes", missing, "PuntosNivel", required));
        }
        return b.o("CampaniaID", campaign, "CampaniaIDInicio", (int) num(contest, "startCampaign"),
                "CampaniaIDFin", (int) num(contest, "endCampaign"), "CampaniaIDPremiacion", (int) num(contest, "awardCampaign"),
                "CodigoConcurso", str(contest, "code"), "Condiciones", str(contest, "conditions"),
                "DescripcionConcurso", str(contest, "description"), "EstadoConcurso", (int) num(contest, "endCampaign") < campaign ? "FINALIZADO" : "VIGENTE",
                "FlagAnual", false, "FlagCampaniaEntrega", false, "FlagConcursoVentas", true, "ImportePedido", 0.0,
                "IndicadorPremioAcumulativo", false, "MensajeNivelInicial", "", "NivelAlcanzado", reached,
                "NivelSiguiente", next == null ? reached : (int) num(next, "code"), "Niveles", levels,
                "NombreFiltro", str(contest, "name"), "NombreNivelActual", reachedName,
                "NombreNivelSiguiente", next == null ? "" : str(next, "name"),
                "PuntajeExigido", next == null ? 0 : (int) num(next, "points"), "PuntosAcumulados", points,
                "TipoConcurso", str(contest, "type"), "TipoBonificacion", str(contest, "type"), "FolletoURL", str(contest, "flyerUrl"));
    }

    /** GET Incentivo/ConfiguracionIncentivo: the screen's messages and disclaimers. */
    private static Object configuration(Call c) {
        JsonObject config = obj(bonuses(), "configuration");
        JsonArray disclaimers = new JsonArray();
        int order = 0;
        for (JsonElement e : arr(config, "disclaimers")) {
            order++;
            disclaimers.add(b.o("Id", order, "Texto", e.getAsString(), "Orden", order));
        }
        return legacy(OK, "OK", b.o("MsgNivelAlcanzado", str(config, "levelReached"), "MsgBarraCompleta", str(config, "fullBar"),
                "MsgCampaniaEntrega", str(config, "deliveryCampaign"), "MessageSectionSingular", str(config, "sectionSingular"),
                "MessageSectionPlural", str(config, "sectionPlural"),
                "lstIncentivoDisclaimer", disclaimers));
    }

    /**
     * GET api/v1.1/Pedido/Producto?inModel.cUV&inModel.campaniaID: the product as the order adds it
     * (ProductDataInfo); a contest's prize carries the contest, its level and its number.
     */
    private static Object orderProduct(Call c) {
        int campaign = MainApi.campaignParam(c, "inModel.campaniaID");
        String cuv = c.query("inModel.cUV");
        JsonObject p = MainApi.product(cuv, campaign);
        if (p == null) return legacy("1101", "El código " + cuv + " no existe en esta campaña.", null);
        JsonObject data = MainApi.productJson(p);
        data.add("Analytics", new JsonObject());
        data.add("ComponentesAnalytics", new JsonArray());
        for (JsonElement e : arr(bonuses(), "contests")) {
            JsonObject contest = e.getAsJsonObject();
            for (JsonElement le : arr(contest, "levels")) {
                int number = 0;
                for (JsonElement pe : arr(le.getAsJsonObject(), "prizes")) {
                    number++;
                    if (!cuv.equals(str(pe.getAsJsonObject(), "cuv"))) continue;
                    data.addProperty("FlagIncentivos", true);
                    data.addProperty("CodigoConcurso", str(contest, "code"));
                    data.addProperty("NivelPremio", (int) num(le.getAsJsonObject(), "code"));
                    data.addProperty("NumeroPremio", number);
                }
            }
        }
        return legacy(OK, "OK", data);
    }
}
