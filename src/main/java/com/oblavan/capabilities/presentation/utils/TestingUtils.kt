/*
 * Supplies a fully populated Product built from placeholder text, example URLs and small fixed
 * numbers, so code that needs a complete product can be run with known values. Passing withOptions
 * = true fills listaTonos with two shade entries, a red one and a blue one, each with its own
 * codes and colour hex. By default that list is empty. Most other collections are empty lists. A
 * few optional fields, such as listaAsociadas, urlPadreMasGrande and descripcionMarcaMandante, are
 * null, so consumers of this sample go through their handling of missing values for those fields.
 */
package com.oblavan.capabilities.presentation.utils

import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.EscalaDescuento
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono

/**
 * Each call builds a new Product. Outside Chile, getProductPriceTitle returns "Cliente: " for this
 * sample because codigoTipoEstrategia is "Offer type" rather than "LIQ". The discount scale list
 * holds a single tier from 50.0 to 100.0 units at 10.0. PedidoDetalle and Analytics come from
 * their getEmptyValue helpers, so any fields read from them carry whatever values those helpers
 * set.
 */
fun getProductSample(withOptions: Boolean = false) = Product(
    edad = 1,
    marcaId = "123456",
    imagenClon = "ABC123",
    imagenUrl = "https://example.com/image.jpg",
    descripcion = "Sample product description",
    auxDescripcion = "Short description",
    detalle = "Detailed description",
    imgPrecio = 10.0,
    nivelId = 1,
    descripcionNivel = "Level description",
    versionMarcaDescripcion = "Brand description",
    categoriaDescripcion = "Category description",
    codigoMandante = "Strategy code",
    codigoTipoEstrategia = "Offer type",
    estrategiaId = "Strategy ID",
    factorIncentivo = 5,
    cuvAlt = "Web order origin",
    auxCuvAlt = "Web order origin ficha",
    auxMostrarMensajePapaCatalogo = true,
    ordenOrigenWeb = "Offer code",
    ordenFijada = false,
    codigoPedido = 0,
    indicadorMecanico = true,
    indicadorEstrategiaPapi = false,
    pagina = false,
    esFicha = true,
    codigoConcurso = "Contest code",
    codigoSubZona = 2,
    estrategiaPadreId = 1,
    indicadorEjecucion = true,
    esNuevo = false,
    urlNegroWebp = "https://example.com/banner.jpg",
    unidadesPedidas = 100.0,
    abrirEstrategia = true,
    indicadorPixel = false,
    esResultadoBusqueda = false,
    esTonoResultadoBusqueda = true,
    tacticaPadre = false,
    tacticaFlag = "Tactic flag",
    tieneTacticaAsociada = false,
    pedidoDetalle = PedidoDetalle.getEmptyValue(),
    listaMensajes = emptyList(),
    nivelCodigo = "Level code",
    descripcionMarcaMandante = null,
    tipoOfertaDescripcion = null,
    estrategiaPosicion = 1,
    codigoMacroEstrategia = "Strategy code",
    listaEstrategiaCondiciones = emptyList(),
    listaTonos = if (withOptions) listOf(
        Tono("SAP001", "Red", "https://example.com/red.jpg",
            "https://example.com/red_papi.jpg",
            "Red", "#FF0000", "Bright Red", "CUV001", 9.99,
            true, "Group1", 1, false, 100),

        Tono("SAP002", "Blue", "https://example.com/blue.jpg",
            "https://example.com/blue_papi.jpg",
            "Blue", "#0000FF", "Deep Blue", "CUV002", 8.99,
            false, "Group2", 2, true, 0)
    ) else emptyList(),
    tonoBase = emptyList(),
    lista = emptyList(),
    listaAsociadas = null,
    ofertaCodigo = "Linked strategy code",
    tipoOferta = "Offer code",
    cuv = "CUV123",
    arquetipoMandante = "Personalization type",
    resultado1 = 90.0,
    resultado2 = 80.0,
    descripcionEstrategia = "Strategy description",
    precioCredito = true,
    indicadorEscalas = true,
    ofertaEspecial = true,
    descuento = false,
    descuentoMaximo = 10,
    tasaDescuento = 20.0,
    tipoDescuento = "Discount type",
    escalasDescuento = listOf(
        EscalaDescuento(
            desdeUnidades = 50.0,
            hastaUnidades = 100.0,
            porcentajeUnidades = 10.0
        )
    ),
    descuentoTotal = 15.0,
    monedaId = 100,
    porcentajeDescuento = "Seal",
    urlPadreMasGrande = null,
    analytics = Analytics.getEmptyValue(),

    // Resto de variables como nulas o vacías
    cantidadGanadoras = emptyList(),
)
