// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.MainApi.OK;
import static backend.MainApi.fail;
import static backend.MainApi.legacy;
import static backend.StubBackend.arr;
import static backend.StubBackend.find;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;

/**
 * The main API's shareable-materials endpoints (MaterialsApiService), in the Code/Message/Data
 * envelope, and the posts' media files. The materials (brands, categories, types, tags, posts) are
 * shared, under "materials" in the seed; the posts' media paths there are relative, and are answered
 * as URLs on this server (its loopback address and port, known only at run time), so the app's plain
 * connections to them reach it.
 */
final class ContentApi {

    private static StubBackend b;

    private ContentApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        // Shareable materials
        String m = "api/v1.3/Consultora/Contenido/MaterialCompartible/";
        b.route("main", "GET", m + "ObtenerMarcas", true, c -> legacy(OK, "OK", materials("brands")));
        b.route("main", "GET", m + "ObtenerCategorias", true, c -> legacy(OK, "OK", active(materials("categories"), c)));
        b.route("main", "GET", m + "ObtenerTipos", true, c -> legacy(OK, "OK", active(materials("types"), c)));
        b.route("main", "GET", m + "ObtenerTagsPorCampania", true, ContentApi::tags);
        b.route("main", "GET", m + "CantidadPost", true, c -> legacy(OK, "OK", materials("postQuantities")));
        b.route("main", "POST", m + "ObtenerPosts", true, ContentApi::posts);
        b.route("main", "GET", m + "ObtenerPost", true, ContentApi::post);
        // The posts' media, at the URLs the posts carry (on this server)
        b.route("main", "GET", "posts/{file}", false, ContentApi::media);
    }

    // ---------------------------------------------------------------- clients

    /** The seed's materials under key. */
    private static JsonArray materials(String key) {
        return arr(obj(b.state, "materials"), key);
    }

    /** With Activo=true (the app's default) only the entries marked Activo. */
    private static JsonArray active(JsonArray all, Call c) {
        if (!"true".equalsIgnoreCase(c.query("Activo"))) return all;
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (StubBackend.bool(e.getAsJsonObject(), "Activo")) out.add(e);
        }
        return out;
    }

    /** GET ObtenerTagsPorCampania?Campania=: the tags of that campaign, and those of every campaign. */
    private static Object tags(Call c) {
        String campaign = c.query("Campania");
        JsonArray out = new JsonArray();
        for (JsonElement e : materials("tags")) {
            String of = str(e.getAsJsonObject(), "Campania");
            if (of == null || campaign == null || campaign.isEmpty() || of.equals(campaign)) out.add(e);
        }
        return legacy(OK, "OK", out);
    }

    /**
     * POST ObtenerPosts: the posts of the campaign matching every filter given (comma-separated ids of
     * brands, types, categories, tags; empty means any), page Pagina (from 0) of CantidadPag posts, all
     * when CantidadPag is 0.
     */
    private static Object posts(Call c) {
        JsonObject req = c.jsonObject();
        JsonArray matching = new JsonArray();
        for (JsonElement e : materials("posts")) {
            JsonObject p = e.getAsJsonObject();
            String campaign = str(req, "Campania");
            if (campaign != null && !campaign.isEmpty() && str(p, "Campania") != null && !campaign.equals(str(p, "Campania"))) continue;
            if (!matches(str(req, "Marcas"), str(p, "Marca"))) continue;
            if (!matches(str(req, "Tipos"), str(p, "TypeId"))) continue;
            if (!matches(str(req, "Categorias"), str(p, "CategoryId"))) continue;
            if (!anyTag(str(req, "Tags"), arr(p, "Tags"))) continue;
            matching.add(withMediaUrls(p));
        }
        int size = (int) num(req, "CantidadPag");
        if (size <= 0) return legacy(OK, "OK", matching);
        int from = (int) num(req, "Pagina") * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, matching.size()); i++) page.add(matching.get(i));
        return legacy(OK, "OK", page);
    }

    /** GET ObtenerPost?PostId=: one post. */
    private static Object post(Call c) {
        JsonObject p = find(materials("posts"), "PostId", c.query("PostId"));
        if (p == null) throw fail(404, 404, "Material no encontrado");
        return legacy(OK, "OK", withMediaUrls(p));
    }

    /** A copy of the post whose relative media paths (Url, ImagenPreviaPath, the resources' Path) are URLs on this server. */
    private static JsonObject withMediaUrls(JsonObject post) {
        JsonObject p = post.deepCopy();
        absolute(p, "Url");
        absolute(p, "ImagenPreviaPath");
        for (JsonElement r : arr(p, "Recursos")) absolute(r.getAsJsonObject(), "Path");
        return p;
    }

    private static void absolute(JsonObject o, String key) {
        String path = str(o, key);
        if (path != null && !path.contains("://")) o.addProperty(key, b.url() + "/" + path);
    }

    /**
     * GET posts/{file}: the resource of a post with that file name, typed as the post says, or a
     * post's preview image; a short text stands in for the media's bytes.
     */
    private static Object media(Call c) {
        String path = c.path;
        for (JsonElement e : materials("posts")) {
            for (JsonElement r : arr(e.getAsJsonObject(), "Recursos")) {
                if (path.equalsIgnoreCase(str(r.getAsJsonObject(), "Path"))) {
                    return new StubBackend.Reply(200, "media " + path,
                            java.util.Map.of("Content-Type", str(r.getAsJsonObject(), "Tipo")));
                }
            }
            if (path.equalsIgnoreCase(str(e.getAsJsonObject(), "ImagenPreviaPath"))) {
                return new StubBackend.Reply(200, "media " + path, java.util.Map.of("Content-Type", "image/jpeg"));
            }
        }
        throw fail(404, 404, "Recurso no encontrado");
    }

    /** Whether value is one of the comma-separated ids; an empty filter matches everything. */
    private static boolean matches(String filter, String value) {
        if (filter == null || filter.isBlank()) return true;
        return value != null && Arrays.stream(filter.split(",")).map(String::trim).anyMatch(value::equals);
    }

    private static boolean anyTag(String filter, JsonArray tags) {
        if (filter == null || filter.isBlank()) return true;
        for (JsonElement t : tags) {
            if (matches(filter, str(t.getAsJsonObject(), "TagId"))) return true;
        }
        return false;
    }
}
