// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.money;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The loyalty path ("Camino Brillante") part of the main API (CaminoBrillanteApiService): the
 * consultant's level, the levels with their benefits and her period achievements, the products
 * carousel of a level, the level's kits and demonstrators, and the sort and filter options of the
 * demonstrators list (each filter with how many of her demonstrators it leaves). Everything comes
 * from the seed's caminoBrillante object; the kits and demonstrators are seed products under
 * caminoBrillante.products (MainApi.product finds them too, so they can be added to the order),
 * marked with cbKind and cbLevel (cbLevelName, when given, is the level the card names; a product
 * without it gets the app's quantity counter). Answers use the legacy Code/Message/Data envelope.
 */
final class CaminoApi {

    private static StubBackend b;

    private CaminoApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.3/Consultora/CaminoBrillante", true, CaminoApi::brillanteData);
        b.route("main", "GET", "api/v1.0/CaminoBrillante/Carrusel", true, CaminoApi::carousel);
        b.route("main", "GET", "api/v1.1/Pedido/CaminoBrillante/Kits", true, c -> products(c, "kit"));
        b.route("main", "GET", "api/v1.1/Pedido/CaminoBrillante/Demostradores", true, c -> products(c, "demonstrator"));
        b.route("main", "GET", "api/v1.0/CaminoBrillante/Configuracion", true, CaminoApi::configuration);
    }

    private static JsonObject camino() {
        return obj(b.state, "caminoBrillante");
    }

    /** The consultant's own record (level, period, medals), keyed by consultoraID. */
    private static JsonObject progress(JsonObject who) {
        return obj(obj(camino(), "consultants"), MainApi.id(who));
    }

    /** GET api/v1.3/Consultora/CaminoBrillante: current level, all levels and the achievements. */
    private static Object brillanteData(Call c) {
        JsonObject me = progress(c.account);
        String level = str(me, "level");
        int campaign = MainApi.campaignParam(c, "inModel.campaniaID");
        double accumulated = num(me, "accumulatedAmount");
        JsonArray levels = new JsonArray();
        for (JsonElement e : arr(camino(), "levels")) {
            JsonObject l = e.getAsJsonObject();
            JsonArray benefits = new JsonArray();
            for (JsonElement be : arr(l, "benefits")) {
                JsonObject bo = be.getAsJsonObject();
                benefits.add(b.o("CodigoBeneficio", str(bo, "code"), "CodigoNivel", str(l, "code"),
                        "Descripcion", str(bo, "description"), "Icono", "", "NombreBeneficio", str(bo, "name"), "UrlIcono", ""));
            }
            double min = num(l, "minAmount");
            levels.add(b.o("CodigoNivel", str(l, "code"), "DescripcionNivel", str(l, "name"),
                    "MontoMinimo", String.valueOf(money(min)), "MontoMaximo", String.valueOf(money(num(l, "maxAmount"))),
                    "MontoFaltante", Math.max(0, min - accumulated), "Puntaje", (int) num(l, "points"),
                    "PuntajeAcumulado", (int) num(me, "points"), "Beneficios", benefits, "EnterateMas", 0,
                    "EnterateMasParam", "", "Mensaje", "", "TieneOfertasEspeciales", true));
        }
        JsonArray mine = new JsonArray();
        mine.add(b.o("Campania", String.valueOf(campaign), "EsActual", true, "Nivel", level,
                "EsConsultoraNuevaCB", (int) num(me, "newConsultant"), "ExigenciaSubBrillante", "", "FechaIngreso", "",
                "FlagSeleccionMisGanancias", false, "GananciaAnual", 0, "GananciaCampania", 0, "GananciaPeriodo", 0,
                "IndCambioNivel", "", "KitSolicitado", "", "MensajeCambioNivel", "", "MontoPedido", "",
                "Nivel", level, "NivelSubBrillanteAct", "", "NivelSubBrillanteSgt", "", "PeriodoCae", ""));
        // The period achievement: its code is the period (year and number), its medals the campaigns.
        JsonArray medals = new JsonArray();
        for (JsonElement e : arr(me, "periodCampaigns")) {
            JsonObject m = e.getAsJsonObject();
            medals.add(medal(str(m, "code"), str(m, "status")));
        }
        JsonArray indicators = new JsonArray();
        indicators.add(b.o("Codigo", str(me, "periodCode"), "Descripcion", "", "Medallas", medals, "Orden", 1,
                "Titulo", str(me, "periodTitle")));
        JsonArray achievements = new JsonArray();
        // A test may set backend.caminoWithoutPeriod: she has no period achievement yet.
        if (!Boolean.getBoolean("backend.caminoWithoutPeriod")) {
            achievements.add(b.o("Id", "CONSTANCIA_DETALLADA", "Descripcion", "", "Indicadores", indicators, "Titulo", "Constancia"));
        }
        // The summary: the second medal carries the revalidations.
        JsonArray summaryMedals = new JsonArray();
        summaryMedals.add(medal("NIVEL", level));
        summaryMedals.add(medal("REVALIDACIONES", String.valueOf((int) num(me, "revalidations"))));
        JsonArray summary = new JsonArray();
        summary.add(b.o("Codigo", "RESUMEN_UNIFICADO", "Descripcion", "", "Medallas", summaryMedals, "Orden", 1, "Titulo", "Resumen"));
        JsonObject data = b.o("Logros", achievements, "NivelConsultora", mine, "Niveles", levels,
                "ResumenLogros", b.o("Descripcion", "", "Id", "RESUMEN", "Indicadores", summary, "Titulo", "Resumen"),
                "TieneHistoricoKit", false);
        return MainApi.legacy(MainApi.OK, "OK", data);
    }

    private static JsonObject medal(String value, String status) {
        return b.o("Destacar", false, "Estado", "ok".equals(status), "ModalDescripcion", "", "ModalTitulo", "",
                "Orden", 0, "Subtitulo", status == null ? "" : status, "Tipo", "", "Titulo", value, "Valor", value);
    }

    /** The seed products of one kind for the requested level and campaign, as the app's Product. */
    private static List<JsonObject> seedProducts(Call c, String kind) {
        String level = c.query("inModel.NivelID");
        int campaign = MainApi.campaignParam(c, "inModel.CampaniaID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(camino(), "products")) {
            JsonObject p = e.getAsJsonObject();
            if ((int) num(p, "campaign") == campaign && kind.equals(str(p, "cbKind")) && (level == null || level.equals(str(p, "cbLevel")))) out.add(p);
        }
        return out;
    }

    private static JsonObject caminoProduct(JsonObject p, JsonObject who) {
        JsonObject json = MainApi.productJson(p);
        json.addProperty("CodigoNivel", str(p, "cbLevel"));
        json.addProperty("DescripcionNivel", str(p, "cbLevelName"));
        json.addProperty("Ganancia", num(p, "valuedPrice") - num(p, "price"));
        // A kit counts as chosen once it is in the consultant's order.
        boolean inOrder = false;
        for (JsonElement e : arr(MainApi.order(who), "items")) {
            if (str(e.getAsJsonObject(), "cuv").equals(str(p, "cuv")) && num(e.getAsJsonObject(), "quantity") > 0) inOrder = true;
        }
        json.addProperty("FlagSeleccionado", inOrder);
        return MainApi.withOrderLine(json, MainApi.order(who));
    }

    /** GET Kits / Demostradores: the level's products; demonstrators may be filtered and sorted. */
    private static Object products(Call c, String kind) {
        List<JsonObject> list = seedProducts(c, kind);
        String filter = c.query("inModel.Filtro");
        if (filter != null && !filter.isEmpty()) list.removeIf(p -> !filter.equals(str(p, "cbFilter")));
        String order = c.query("inModel.Orden");
        if ("PRECIO_ASC".equals(order)) list.sort(Comparator.comparingDouble(p -> num(p, "price")));
        if ("PRECIO_DESC".equals(order)) list.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "price")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : list) out.add(caminoProduct(p, c.account));
        return MainApi.legacy(MainApi.OK, "OK", out);
    }

    /** GET api/v1.0/CaminoBrillante/Carrusel: the level's kits and demonstrators, at most carouselSize. */
    private static Object carousel(Call c) {
        int size = (int) num(camino(), "carouselSize");
        JsonArray items = new JsonArray();
        List<JsonObject> all = seedProducts(c, "kit");
        all.addAll(seedProducts(c, "demonstrator"));
        for (JsonObject p : all) {
            if (size > 0 && items.size() >= size) break;
            items.add(caminoProduct(p, c.account));
        }
        return MainApi.legacy(MainApi.OK, "OK", b.o("Items", items, "VerMas", all.size() > items.size()));
    }

    /** GET api/v1.0/CaminoBrillante/Configuracion: the sort options and the filters of the seed. */
    private static Object configuration(Call c) {
        JsonObject config = obj(camino(), "configuration");
        JsonArray sort = new JsonArray();
        for (JsonElement e : arr(config, "sort")) {
            JsonObject s = e.getAsJsonObject();
            sort.add(b.o("Codigo", str(s, "code"), "Valor", str(s, "code"), "Descripcion", str(s, "name")));
        }
        JsonArray groups = new JsonArray();
        groups.add(b.o("NombreGrupo", "Ordenar por", "Opciones", sort));
        // Each filter counts the consultant's demonstrators (her level, this campaign) it leaves.
        String level = str(progress(c.account), "level");
        int campaign = MainApi.campaign(c.account);
        JsonArray options = new JsonArray();
        for (JsonElement e : arr(config, "filters")) {
            JsonObject f = e.getAsJsonObject();
            int count = 0;
            for (JsonElement pe : arr(camino(), "products")) {
                JsonObject p = pe.getAsJsonObject();
                if ((int) num(p, "campaign") == campaign && "demonstrator".equals(str(p, "cbKind"))
                        && level.equals(str(p, "cbLevel")) && str(f, "code").equals(str(p, "cbFilter"))) count++;
            }
            options.add(b.o("IdFiltro", str(f, "code"), "NombreFiltro", str(f, "name"), "Descripcion", str(f, "name"),
                    "Codigo", str(f, "code"), "Marcado", false, "Cantidad", count));
        }
        JsonArray filters = new JsonArray();
        filters.add(b.o("NombreGrupo", "Categoría", "Opciones", options));
        return MainApi.legacy(MainApi.OK, "OK", b.o("Ordenamientos", groups, "Filtros", filters));
    }
}
