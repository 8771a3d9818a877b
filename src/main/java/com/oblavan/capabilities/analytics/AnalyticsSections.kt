/*
 * Defines the fixed text labels that analytics events use for screens and for the components
 * within them, as a sealed hierarchy so a `when` over them can be exhaustive. Every label is held
 * in the base `value` property. Screen entries add a `rootSection` flag, while Component entries
 * carry only text, some of it built from a constructor argument. The companion's valueOf turns a
 * section key into a Screen instance and creates a new object on each call.
 */
package com.oblavan.capabilities.analytics

/**
 * Subclasses pass their label up through the constructor without redeclaring it, so `value` is the
 * one property that reads the label for any entry.
 */
sealed class AnalyticsSections(val value: String) {

    companion object{
        // Maps a section key to its screen; unknown keys fall back to Home.
        fun valueOf(value :String): AnalyticsSections = when(value){
            "unbeatable_sets" ->  Screen.UnbeatableSets()
            "ofertas_ganamas" ->  Screen.Gana()
            "incentivos" ->  Screen.Bonus()
            "orders_and_campaigns" -> Screen.OrderCampaigns()
            "ingresar_a_pedidos" -> Screen.Checkout(true)
            "pedido" -> Screen.Checkout(true)
            "virtual_assistant" -> Screen.VirtualAssistant()
            "referrals" -> Screen.Referrals()
            "gana_drawer" -> Screen.Gana()
            "revista_gana" -> Screen.GanaMagazine()
            "magazine_drawer" -> Screen.GanaMagazine()
            "returns_and_exchanges" -> Screen.ReturnsAndExchanges()
            "social_media_materials" -> Screen.Materials()
            "gana" -> Screen.Gana()
            "home" -> Screen.Home()
            "yiro" -> Screen.Yiro()
            "bonus" -> Screen.Bonus()
            "discount_scale" -> Screen.DiscountScale()
            "festival" -> Screen.Festival()
            "catalog_drawer" -> Screen.Catalog()
            "catalog" -> Screen.Catalog()
            "stock_out_product" -> Screen.StockOutProduct()
            "festivales" -> Screen.Festival()
            "clients" -> Screen.Clients()
            "camino_brillante" -> Screen.BrillianteScreen()
            "troubleshoot" -> Screen.Troubleshoot()
            "accounts_and_payments" -> Screen.AccountsAndPayments()
            "liquidacion" -> Screen.Liquidations()
            "liquidation" -> Screen.Liquidations()
            "gana_revista" -> Screen.GanaMagazine()
            else -> Screen.Home()
        }
    }

    /**
     * Component labels are not unique: HomeCarousel, CheckoutGana and GanaEventCarousel(1) all
     * yield "venta_1", so the value alone cannot tell them apart.
     */
    sealed class Component(value: String) : AnalyticsSections(value) {
        /**
         * These data classes compare by their argument, so two GanaEventTitle instances with the
         * same title are equal, and the label is the argument itself.
         */
        data class GanaEventTitle( val eventTitle:String) : Component(eventTitle)
        data class GanaEvent( val event:String) : Component(event)
        /**
         * The number is inserted as given, so GanaCarrousel("3") has the value "venta_3", the same
         * as GanaEventCarousel(3).
         */
        data class GanaCarrousel(val number:String) : Component("venta_${number}")

        /**
         * Unlike the data classes beside it, this plain class has no equals of its own, so two
         * instances with the same index compare unequal.
         */
        class GanaEventCarousel(
            eventIndex: Int
        ) : Component(value = "venta_${eventIndex}")

        data object HomeCarousel : Component(value = "venta_1")
        data object CheckoutBestSelling : Component(value = "venta_2")
        data object CheckoutGana : Component(value = "venta_1")

        data object BestEarnings :
            Component(value = "mejor oferta")

        data object Earning : Component(value = "premio")
        data object YourReferrals :
            Component(value = "tus referidos")
        data object YourEarnings :
            Component(value = "tus premios")

        data object Refer : Component(value = "refiere")
        data object Recommended :
            Component(value = "recomendado")
        data object MaterialsFullscreen :
            Component(value = "pantalla completa")
        data object MaterialsDetail :
            Component(value = "detalle")
        /**
         * The step follows the prefix with no separator, so step "2" gives "oferta_agotada_paso2".
         */
        data class PendingOrderStep( val step:String) : Component("oferta_agotada_paso${step}")
        data object Suggested : Component(value = "sugerido")
        data object AddClient : Component(value = "añadir cliente")
        data object CheckoutSearch : Component(value = "digitado")
        data object CheckoutSearchSuggestion :
            Component(value = "ofertas similares")
        /**
         * UnbeatableSet and UnbeatableSets carry the same label and differ only as types.
         */
        data object UnbeatableSet :
            Component(value = "set_insuperable")
        data object UnbeatableSets :
            Component(value = "set_insuperable")
        data object OfferNotAvailable :
            Component(value = "oferta no disponible")

        data object AltReplacement :
            Component(value = "reemplazo")
        data object Demostradores : Component(value = "demostradores")
        data object Variable : Component(value = "variable")
        data object BestSellers : Component(value = "best sellers")
        data object Popup : Component(value = "pop up")
        data object Empty : Component(value = "")
    }

    /**
     * rootSection is fixed for each instance when it is constructed. Most subclasses give it a
     * default that callers can override, while the screens built from a name or id pin it to false
     * or default it to false.
     */
    sealed class Screen(
        value: String,
        val rootSection: Boolean
    ) :AnalyticsSections(value) {
        /**
         * Screen subclasses are plain classes, so equality is by reference, and each valueOf call
         * returns an object distinct from any earlier one.
         */
        class Home(rootSection: Boolean = true)
            : Screen(value = "home", rootSection)
        class BrillianteScreen(rootSection: Boolean = true)
            : Screen(value = "camino brilliante", rootSection)
        class Catalog(rootSection: Boolean = true)
            : Screen(value = "catalogos", rootSection)
        /**
         * The category name is appended after " :: ", so "Shoes" gives "categorias :: Shoes".
         * rootSection is always false here and in GanaBrand, and valueOf never returns either of
         * these argument-built screens.
         */
        class GanaCategory(categoryName: String)
            : Screen(value = "categorias :: $categoryName", false)
        class GanaBrand(brandName: String)
            : Screen(value = "brand :: $brandName", false)
        /**
         * Unlike GanaCategory and GanaBrand, this screen lets the caller set rootSection, which
         * defaults to false.
         */
        class GanaEvent(eventId:String,rootSection: Boolean= false)
            : Screen(value = "eventos :: $eventId",rootSection)
        class Troubleshoot(rootSection: Boolean = true)
            : Screen(value = "solucionar probleas", rootSection)
        class Clients(rootSection: Boolean = true)
            : Screen(value = "mis clientes", rootSection)
        class Checkout(rootSection: Boolean = false)
            : Screen(value = "pedido", rootSection)
        class Notifications(rootSection: Boolean = true)
            : Screen(value = "notificaciones", rootSection)
        class UnbeatableSets(rootSection: Boolean = true)
            : Screen(value = "sets insuperables", rootSection)
        class SearchListPage(rootSection: Boolean = true)
            : Screen(value = "slp", rootSection)
        class MiniSearchListPage(rootSection: Boolean = true)
            : Screen(value = "mini_slp", rootSection)
        /**
         * The product detail screens default to non-root, as do Checkout, PendingOrder,
         * FestivalPrize and ClientsInfo.
         */
        class ProductDetailPage(rootSection: Boolean = false)
            : Screen(value = "pdp", rootSection)
        class MiniProductDetailPage(rootSection: Boolean = false)
            : Screen(value = "mini_pdp", rootSection)
        class Upselling(rootSection: Boolean = true)
            : Screen(value = "upselling", rootSection)
        class OrderCampaigns(rootSection: Boolean = true)
            : Screen(value = "pedidos y campañas", rootSection)
        class PendingOrder(rootSection: Boolean = false)
            : Screen(value = "pedidos por aprobar", rootSection)
        class ReferAndWin(rootSection: Boolean = true)
            : Screen(value = "gana refiriendo", rootSection)
        class Referrals(rootSection: Boolean = true)
            : Screen(value = "refiere y gana", rootSection)
        class Materials(rootSection: Boolean = true)
            : Screen(value = "mis materiales", rootSection)
        class Gana(rootSection: Boolean = true)
            : Screen(value = "gana", rootSection)
        class GanaMagazine(rootSection: Boolean = true)
            : Screen(value = "revista gana", rootSection)
        class Yiro(rootSection: Boolean = true)
            : Screen(value = "billetera yiro", rootSection)
        class Bonus(rootSection: Boolean = true)
            : Screen(value = "bonificaciones", rootSection)
        class ReturnsAndExchanges(rootSection: Boolean = true)
            : Screen(value = "cambios devoluciones", rootSection)
        class DiscountScale(rootSection: Boolean = true)
            : Screen(value = "escala descuentos", rootSection)
        class Festival(rootSection: Boolean = true)
            : Screen(value = "festival", rootSection)
        class FestivalPrize(rootSection: Boolean = false)
            : Screen(value = "festival premio", rootSection)
        class Login(rootSection: Boolean = true)
            : Screen(value = "login", rootSection)

        class ClientsInfo(rootSection: Boolean = false)
            : Screen(value = "informacion cliente", rootSection)
        class StockOutProduct(rootSection: Boolean = true)
            : Screen(value = "productos agotados", rootSection)
        class VirtualAssistant(rootSection: Boolean = true)
            : Screen(value = "asistente virtual", rootSection)

        class Liquidations(rootSection: Boolean = true)
            : Screen(value = "liquidacion", rootSection)

        class AccountsAndPayments(rootSection: Boolean = true)
            : Screen(value = "cuentas y pagos", rootSection)


        /**
         * The label nests a sub-screen under its parent label, using the same " :: " separator as
         * the argument-built screens.
         */
        class PayOnline(rootSection: Boolean = true)
            : Screen(value = "estado de cuenta :: pago en linea", rootSection)
    }
}
