// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Set;

/**
 * Gana+ thematic events (festival, liquidation...): the banner configuration of an event, and which
 * products each event lists (the seed's "thematicProducts", event code or festival category id to
 * CUVs), used by the search when it is filtered by the "CampaniaTematica" group, the festival
 * category or an event's lever.
 */
final class OffersApi {

    private static StubBackend b;

    private OffersApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.3/Ofertas/CampaniaTematica/Configuracion", true, OffersApi::eventBanner);
    }

    /** True when the seed lists products for this event code (or festival category id). */
    static boolean isTheme(String code) {
        if (code == null) return false;
        for (String key : obj(b.state, "thematicProducts").keySet()) {
            if (key.equalsIgnoreCase(code)) return true;
        }
        return false;
    }

    /** True when the product (by CUV) belongs to one of the thematic events named (by code). */
    static boolean inThemes(String cuv, Set<String> codes) {
        JsonObject byEvent = obj(b.state, "thematicProducts");
        for (String code : codes) {
            for (String key : byEvent.keySet()) {
                if (!key.equalsIgnoreCase(code)) continue;
                for (JsonElement e : arr(byEvent, key)) {
                    if (e.getAsString().equals(cuv)) return true;
                }
            }
        }
        return false;
    }

    /**
     * GET api/v1.3/Ofertas/CampaniaTematica/Configuracion?codigoCampania&idCampaniaTematica: the
     * event's configuration with its banner; an unknown id (the offers home asks for 0) has no banner.
     */
    private static Object eventBanner(Call c) {
        int campaign = MainApi.campaignParam(c, "codigoCampania");
        String id = c.query("idCampaniaTematica");
        JsonObject event = StubBackend.find(MainApi.forCampaign("thematicCampaigns", campaign, str(c.account, "country")),
                "CampaniaTematicaId", id);
        if (event == null) {
            return MainApi.legacy(MainApi.OK, "OK", b.o("CampaniaTematicaId", 0, "Campania", campaign, "Banner", JsonNull.INSTANCE));
        }
        int eventId = (int) num(event, "CampaniaTematicaId");
        String image = str(event, "ImgRectangular") != null ? str(event, "ImgRectangular") : str(event, "ImgCuadrangular");
        JsonObject banner = b.o("CampaniaTematicaBannerId", eventId, "CampaniaTematicaId", eventId,
                "BannerDescripcion1", str(event, "Nombre"), "BannerEsImagen", true,
                "BannerImgDesktop", image, "BannerImgMobile", image);
        return MainApi.legacy(MainApi.OK, "OK", b.o("CampaniaTematicaId", eventId, "Campania", campaign,
                "Nombre", str(event, "Nombre"), "Activo", true, "Banner", banner, "ImagenHomeMenu", str(event, "ImgCuadrangular")));
    }
}
