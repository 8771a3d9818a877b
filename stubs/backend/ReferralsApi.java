// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

/**
 * Refer and win (the seed's "referrals" under the consultant: the contest with its campaigns and
 * prize levels, and the people she referred with the campaigns they ordered in), on the app's own
 * API (ReferralsApiService). A referral is effective once she has placed two orders, and each
 * effective referral scores the contest's points.
 */
final class ReferralsApi {

    private static StubBackend b;

    private ReferralsApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.2/Pedido/RefiereYGana/Referidas", true, ReferralsApi::referred);
        b.route("main", "GET", "api/v1.2/Pedido/RefiereYGana/Concurso", true, ReferralsApi::contest);
    }

    /** GET api/v1.2/Pedido/RefiereYGana/Referidas: per contest campaign so far, who joined, her orders and the points. */
    private static Object referred(Call c) {
        JsonObject contest = contest(c.account);
        String currency = str(MainApi.country(c.account), "currency");
        JsonArray periods = new JsonArray();
        JsonArray scores = new JsonArray();
        JsonArray details = new JsonArray();
        for (JsonElement ce : arr(contest, "campaigns")) {
            int campaign = ce.getAsInt();
            if (campaign > MainApi.campaign(c.account)) break;
            int total = 0;
            int one = 0;
            int two = 0;
            double points = 0;
            double billed = 0;
            for (JsonElement re : arr(obj(c.account, "referrals"), "referred")) {
                JsonObject r = re.getAsJsonObject();
                JsonArray orders = arr(r, "orders");
                for (int i = 0; i < orders.size(); i++) {
                    JsonObject o = orders.get(i).getAsJsonObject();
                    if ((int) num(o, "campaign") != campaign) continue;
                    billed += num(o, "amount");
                    if (i == 1) points += num(contest, "pointsPerEffective");
                }
                if ((int) num(r, "campaign") != campaign) continue;
                total++;
                if (orders.size() == 1) one++;
                if (orders.size() >= 2) two++;
                String phone = str(r, "phone");
                boolean hasPhone = phone != null && !phone.isEmpty();
                String message = orders.size() >= 2 ? "¡" + str(r, "name") + " ya es efectiva!"
                        : "Anima a " + str(r, "name") + " a pasar su " + (orders.isEmpty() ? "primer" : "segundo") + " pedido";
                details.add(b.o("CodigoCampania", String.valueOf(campaign), "CodigoReferida", str(r, "code"),
                        "NombreReferida", str(r, "name"), "TelefonoReferida", phone, "TieneTelefono", hasPhone,
                        "PedidoUno", orders.size() >= 1, "PedidoDos", orders.size() >= 2, "Mensaje", message,
                        "UrlMensaje", hasPhone ? "https://wa.me/51" + phone : ""));
            }
            periods.add(b.o("CodigoConsultora", str(c.account, "user"), "CodigoCampania", campaign,
                    "CampaniaShort", "C" + String.format(Locale.ROOT, "%02d", campaign % 100), "DetalleReferidas", total > 0,
                    "TieneReferidas", total > 0, "TotalReferidas", total, "ReferidasUnPedido", one, "ReferidasDosPedido", two,
                    "ReferidasEfectivas", String.valueOf(two), "ReferidasNoEfectivas", String.valueOf(total - two)));
            scores.add(b.o("ValorFacturado", currency + " " + String.format(Locale.ROOT, "%.2f", billed), "Valor", points,
                    "Campania", String.valueOf(campaign)));
        }
        return MainApi.legacy(MainApi.OK, "OK", b.o("TituloEmpty", "Aún no tienes referidas",
                "MensajeEmpty", "Comparte tu enlace y gana premios por cada referida efectiva.", "Puntajes", scores,
                "ReferidasPeriodo", periods, "DetalleReferidasPeriodo", details));
    }

    /** GET api/v1.2/Pedido/RefiereYGana/Concurso: the contest, its prize levels and where her score stands. */
    private static Object contest(Call c) {
        JsonObject contest = contest(c.account);
        String code = str(contest, "code");
        int score = 0;
        for (JsonElement re : arr(obj(c.account, "referrals"), "referred")) {
            if (arr(re.getAsJsonObject(), "orders").size() >= 2) score += (int) num(contest, "pointsPerEffective");
        }
        JsonArray levels = new JsonArray();
        int reached = 0;
        Integer next = null;
        int missing = 0;
        for (JsonElement le : arr(contest, "levels")) {
            JsonObject l = le.getAsJsonObject();
            int number = (int) num(l, "number");
            int min = (int) num(l, "minScore");
            if (score >= min) reached = number;
            else if (next == null) {
                next = number;
                missing = min - score;
            }
            JsonArray prizes = new JsonArray();
            for (JsonElement pe : arr(l, "prizes")) {
                JsonObject p = pe.getAsJsonObject();
                prizes.add(b.o("CodigoConcurso", code, "Descripcion", str(p, "description"), "Importante", 0,
                        "Mensaje", "Desde " + min + " puntos", "NumeroNivel", number, "PuntajeMinimo", min, "Url", str(p, "url")));
            }
            levels.add(b.o("NombreNivel", str(l, "name"), "NumeroNivel", number, "Premios", prizes,
                    "PuntajeMaximo", (int) num(l, "maxScore"), "PuntajeMinimo", min));
        }
        JsonArray campaigns = arr(contest, "campaigns");
        String first = campaigns.get(0).getAsString();
        String last = campaigns.get(campaigns.size() - 1).getAsString();
        return MainApi.legacy(MainApi.OK, "OK", b.o("CampaniaInicio", first, "CampaniaFin", last,
                "CodigoCampania", String.valueOf(MainApi.campaign(c.account)), "CodigoConcurso", code,
                "CodigoConsultora", str(c.account, "user"), "DescripcionConcurso", str(contest, "description"),
                "FechaVentaRetail", null, "IndicadorPremiacionMonto", false, "IndicadorPremiacionPedido", false,
                "IndicadorPremioAcumulativo", false, "Mensaje", next == null ? "¡Alcanzaste el último nivel!"
                        : "Te faltan " + missing + " puntos para el siguiente nivel",
                "TituloEmpty", "Aún no hay premios", "MensajeEmpty", "Pronto conocerás los premios del concurso.",
                "MontoPremiacionPedido", 0.0, "NivelAlcanzado", reached, "NivelSiguiente", next, "Niveles", levels,
                "NumeroNiveles", levels.size(), "PeriodoFinal", last, "PeriodoInicial", first,
                "Premios", null, "PuntajeTotal", score, "PuntosFaltantesSiguienteNivel", missing, "Restriccion", null,
                "Tipo", "R", "TipoConcurso", "Referidas", "Subtitulo", "Del C" + first.substring(4) + " al C" + last.substring(4),
                "FlagTusReferidas", true));
    }

    private static JsonObject contest(JsonObject who) {
        JsonObject contest = obj(obj(who, "referrals"), "contest");
        if (arr(contest, "campaigns").isEmpty()) throw MainApi.fail(404, 1501, "No hay concurso de referidas vigente");
        return contest;
    }
}
