// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Alternative replacements, asked before a product goes into the order: the replacement the seed
 * names for a CUV (the seed's "replacements", by "cuv"), or the backend's "no record" answer.
 */
final class ReplacementApi {

    private static StubBackend b;

    private ReplacementApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.2/Pedido/ReemplazoAlternativo/GetCuvInfo", true, ReplacementApi::cuvInfo);
        b.route("main", "POST", "api/v1.2/Pedido/ReemplazoAlternativo/InsertarLog", true, c -> MainApi.v2(MainApi.OK, "OK", null));
    }

    /** GET api/v1.2/Pedido/ReemplazoAlternativo/GetCuvInfo?inModel.campania&inModel.cuv. */
    private static Object cuvInfo(Call c) {
        String cuv = c.query("inModel.cuv");
        JsonObject known = StubBackend.find(arr(b.state, "replacements"), "cuv", cuv);
        JsonArray data = new JsonArray();
        data.add(known != null
                ? b.o("title", str(known, "title"), "message", str(known, "message"), "productName", str(known, "productName"),
                        "imageUrl", str(known, "imageUrl"), "price", str(known, "price"))
                : b.o("title", "", "message", "No replacement record found", "productName", "", "imageUrl", "", "price", ""));
        return MainApi.v2(MainApi.OK, "OK", data);
    }
}
