// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.num;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Locale;

/**
 * The consultant's earnings on the app's own API (DiscountScaleApiService): the discount scale of
 * her country, built from the seed's levels (order amount from which each percentage applies).
 */
final class EarningsApi {

    private static StubBackend b;

    private EarningsApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.0/MisGanancias/ObtenerMisGanancias", true, EarningsApi::discountScale);
    }

    /** GET api/v1.0/MisGanancias/ObtenerMisGanancias?IdCountry&CountryAcronym: the country's scale, in three columns. */
    private static Object discountScale(Call c) {
        JsonObject country = MainApi.country(c.account);
        if (!String.valueOf((int) num(country, "id")).equals(c.query("IdCountry"))
                || !str(country, "iso").equalsIgnoreCase(String.valueOf(c.query("CountryAcronym")))) {
            throw MainApi.fail(400, 1301, "El país no corresponde a la consultora");
        }
        String currency = str(country, "currency");
        JsonArray levels = arr(country, "discountScale");
        JsonArray amounts = new JsonArray();
        JsonArray percents = new JsonArray();
        int top = 0;
        for (int i = 0; i < levels.size(); i++) {
            JsonObject level = levels.get(i).getAsJsonObject();
            int percent = (int) num(level, "percent");
            if (percent == 0) continue;
            double from = num(level, "from");
            String to = i + 1 < levels.size() ? " - " + amount(num(levels.get(i + 1).getAsJsonObject(), "from") - 0.01) : " a más";
            amounts.add(b.o("text", currency + " " + amount(from) + to));
            percents.add(b.o("text", percent + "% Nivel " + amounts.size()));
            top = Math.max(top, percent);
        }
        JsonArray total = new JsonArray();
        if (!b.discountScaleWithoutTotal) total.add(b.o("text", "Hasta " + top + "% de ganancia"));
        JsonArray scales = new JsonArray();
        scales.add(b.o("order", 1, "header", "Monto de tu pedido", "ranges", amounts));
        scales.add(b.o("order", 2, "header", "Ganancia en catálogo", "ranges", percents));
        scales.add(b.o("order", 3, "header", "Ganancia total", "ranges", total));
        JsonArray legal = new JsonArray();
        legal.add("Montos a precio de catálogo, sin incluir ofertas especiales.");
        return MainApi.legacy(MainApi.OK, "OK", b.o("country", str(country, "iso"), "title", "Escala de descuentos: " + top + "%",
                "scales_items", scales, "body", b.o("title", "¿Cómo funciona?", "text", "Tu ganancia depende del monto de tu pedido en la campaña."),
                "legal_items", legal, "important_note", "El pedido mínimo es " + currency + " " + amount(num(country, "minimumOrderAmount")) + ".",
                "status", "active"));
    }

    private static String amount(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }
}
