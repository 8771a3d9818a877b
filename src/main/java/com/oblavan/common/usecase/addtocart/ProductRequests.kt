/*
 * Turns several product models (Product, SpecialOfferedProduct, ProductListResponseData,
 * UpsellingProduct, ProductDataInfo and GiftProduct) into the ProductRequest or GiftProductRequest
 * used when adding to the cart. Each top-level function works on its own. It reads fields from one
 * source model and copies most of them across unchanged. Fields the source does not carry get an
 * empty string, null or the emptyValue() of their type. The functions differ mainly in how they
 * set the order origin: some use a fixed literal, and others take the product's own origin,
 * replace an empty one with a fallback literal and pass it through generateOriginDePedidoApp with
 * the country code. No state is shared between calls, so they can be called in any order.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.capabilities.util.CommonExtensions.getValueOrTrue
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonExtensions.toTitleCase
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.addtocart.GiftProductRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.core.utils.emptyValue

/**
 * Builds a request from a Product with the order origin fixed to the literal 7181901, so the
 * product's own origenPedidoWeb is never read. Photo, description, brand description and detail
 * are sent as empty strings. aceptaPersonalizacion is always false. relatedProductList is passed
 * through as listaOpciones, null included.
 */
fun getBrilliantProductRequest(
    brilliantProduct: Product,
    codigoPais: String,
    relatedProductList: List<ProductCUVOpcion>?
): ProductRequest {
    // Each local below is a plain read of one Product property. The only one that changes form is
    // tipoEstrategiaID, which becomes text via toString because the request holds it as a string.
    val brand = brilliantProduct.marcaID
    val productDescription = brilliantProduct.descripcionCategoria
    val tipoEstrategia = brilliantProduct.tipoEstrategiaID.toString()
    val saleLimit = brilliantProduct.limiteVenta
    val festivalFlag = brilliantProduct.flagFestival
    val festivalType = brilliantProduct.tipoFestival
    val favouriteFlag = brilliantProduct.flagFavorito
    val newFlag = brilliantProduct.flagNovedad
    val notifyMeFlag = brilliantProduct.flagAvisame
    val isKit = brilliantProduct.esKitPrograma
    val strategyId = brilliantProduct.estrategiaID
    val strategyCode = brilliantProduct.codigoEstrategia
    val cuv = brilliantProduct.cuv
    val personalisation = brilliantProduct.tipoPersonalizacion
    val catalogPrice = brilliantProduct.precioCatalogo
    val valuedPrice = brilliantProduct.precioValorizado
    val isPromotion = brilliantProduct.esPromocion
    val hasPromotion = brilliantProduct.tienePromocion
    val stock = brilliantProduct.stock
    val isSoldOut = brilliantProduct.agotado
    val stockAvailable = brilliantProduct.stockDisponible
    val discount = brilliantProduct.descuento
    val discountType = brilliantProduct.tipoDescuento
    val maximumDiscountPercentage = brilliantProduct.porcentajeDescuentoMaximo
    val points = brilliantProduct.puntos
    // The origin is the same literal for every call whatever the product. The remaining fields map
    // one to one from the locals above.
    return ProductRequest(
        fotoProductoSmall = "",
        descripcion = "",
        marcaID = brand,
        descripcionMarca = "",
        descripcionCategoria = productDescription,
        tipoEstrategiaID = tipoEstrategia,
        limiteVenta = saleLimit,
        origenPedidoWeb = "7181901",
        flagFestival = festivalFlag,
        tipoFestival = festivalType,
        flagFavorito = favouriteFlag,
        flagNovedad = newFlag,
        aceptaPersonalizacion = false,
        plazoPersonalizacion = "",
        flagAvisame = notifyMeFlag,
        esKitPrograma = isKit,
        estrategiaID = strategyId,
        codigoEstrategia = strategyCode,
        cuv = cuv,
        tipoPersonalizacion = personalisation,
        precioCatalogo = catalogPrice,
        precioValorizado = valuedPrice,
        esPromocion = isPromotion,
        tienePromocion = hasPromotion,
        stock = stock,
        agotado = isSoldOut,
        stockDisponible = stockAvailable,
        descuento = discount,
        tipoDescuento = discountType,
        porcentajeDescuentoMaximo = maximumDiscountPercentage,
        puntos = points,
        detail = "",
        listaOpciones = relatedProductList
    )
}

/**
 * General builder for a Product. It copies the same fields as getBrilliantProductRequest, but it
 * derives the order origin from the product and the country code. It also forwards
 * isSuggestedProduct, which is false unless the caller passes true.
 */
fun getProductRequest(
    product: Product,
    codigoPais: String,
    relatedProductList: List<ProductCUVOpcion>?,
    isSuggestedProduct: Boolean = false
): ProductRequest {

    val brand = product.marcaID
    val productDescription = product.descripcionCategoria
    val tipoEstrategia = product.tipoEstrategiaID.toString()
    val saleLimit = product.limiteVenta
    val webOrigin = product.origenPedidoWeb
    // An empty origin is first replaced by the fallback 7999999, so generateOriginDePedidoApp
    // never receives an empty code. For example, origenPedidoWeb "" with codigoPais c becomes
    // "7999999".generateOriginDePedidoApp(c). A non-empty origin is passed on as it is.
    val origenPedido = webOrigin.ifEmpty { "7999999" }.generateOriginDePedidoApp(codigoPais)
    val festivalFlag = product.flagFestival
    val festivalType = product.tipoFestival
    val favouriteFlag = product.flagFavorito
    val newFlag = product.flagNovedad
    val notifyMeFlag = product.flagAvisame
    val isKit = product.esKitPrograma
    val strategyId = product.estrategiaID
    val strategyCode = product.codigoEstrategia
    val cuv = product.cuv
    val personalisation = product.tipoPersonalizacion
    val catalogPrice = product.precioCatalogo
    val valuedPrice = product.precioValorizado
    val isPromotion = product.esPromocion
    val hasPromotion = product.tienePromocion
    val stock = product.stock
    val isSoldOut = product.agotado
    val stockAvailable = product.stockDisponible
    val discount = product.descuento
    val discountType = product.tipoDescuento
    val maximumDiscountPercentage = product.porcentajeDescuentoMaximo
    val points = product.puntos
    // Fields that Product does not supply are hard-coded. Photo, description, brand description,
    // personalisation term and detail get empty strings, and aceptaPersonalizacion gets false.
    return ProductRequest(
        fotoProductoSmall = "",
        descripcion = "",
        marcaID = brand,
        descripcionMarca = "",
        descripcionCategoria = productDescription,
        tipoEstrategiaID = tipoEstrategia,
        limiteVenta = saleLimit,
        origenPedidoWeb = origenPedido,
        flagFestival = festivalFlag,
        tipoFestival = festivalType,
        flagFavorito = favouriteFlag,
        flagNovedad = newFlag,
        aceptaPersonalizacion = false,
        plazoPersonalizacion = "",
        flagAvisame = notifyMeFlag,
        esKitPrograma = isKit,
        estrategiaID = strategyId,
        codigoEstrategia = strategyCode,
        cuv = cuv,
        tipoPersonalizacion = personalisation,
        precioCatalogo = catalogPrice,
        precioValorizado = valuedPrice,
        esPromocion = isPromotion,
        tienePromocion = hasPromotion,
        stock = stock,
        agotado = isSoldOut,
        stockDisponible = stockAvailable,
        descuento = discount,
        tipoDescuento = discountType,
        porcentajeDescuentoMaximo = maximumDiscountPercentage,
        puntos = points,
        detail = "",
        listaOpciones = relatedProductList,
        isSuggestedProduct = isSuggestedProduct
    )
}

/**
 * Builds a request from a ProductDataInfo for bonus items. Only identity, description, price,
 * suggestion and prize fields come from the source. Festival, favourite, promotion, discount,
 * points and similar flags all get their type's emptyValue(), and tipoDescuento gets an empty
 * string.
 */
fun getProductRequestForBonuses(productDataInfo: ProductDataInfo): ProductRequest {
    // The product code is held in a local named anoCampanaVenta and ends up in productCode. The
    // variant held in codigoVariante ends up in offerConfigurationID.
    val anoCampanaVenta = productDataInfo.productCode
    val codigoVariante = productDataInfo.offerConfigurationID
    val cuv = productDataInfo.cuv
    val descripcionCategoria = productDataInfo.categoryDescription
    val marca = productDataInfo.brandDescription
    val nombre = productDataInfo.description
    val precioCatalogo = productDataInfo.catalogPrice
    val precioValorizado = productDataInfo.valuedPrice
    // strategyID feeds estrategiaID, while strategyTypeID feeds tipoEstrategiaID directly in the
    // call below. Keep the two apart when editing.
    val tipoEstrategiaId = productDataInfo.strategyID
    // newFlag is text here but flagNueva takes an integer, so it is parsed. "1" gives 1, while
    // null, "" or "abc" give null instead of throwing.
    val esNuevo = productDataInfo.newFlag?.toIntOrNull()
    val tipoPedido = productDataInfo.allowsAddingOrder
    // stock is the negation of Boolean.emptyValue(), so it always holds the opposite of the empty
    // boolean flags around it. isSuggestedProduct is set explicitly to the empty value instead of
    // being left to a default.
    return ProductRequest(
        descripcion = nombre,
        marcaID = productDataInfo.brandID,
        descripcionMarca = marca,
        descripcionCategoria = descripcionCategoria,
        tipoEstrategiaID = productDataInfo.strategyTypeID,
        flagFestival = Boolean.emptyValue(),
        tipoFestival = Int.emptyValue(),
        flagFavorito = Boolean.emptyValue(),
        flagNovedad = Boolean.emptyValue(),
        aceptaPersonalizacion = Boolean.emptyValue(),
        flagAvisame = Boolean.emptyValue(),
        esKitPrograma = Boolean.emptyValue(),
        estrategiaID = tipoEstrategiaId,
        cuv = cuv,
        precioCatalogo = precioCatalogo,
        precioValorizado = precioValorizado,
        esPromocion = Boolean.emptyValue(),
        tienePromocion = Boolean.emptyValue(),
        stock = !Boolean.emptyValue(),
        agotado = Boolean.emptyValue(),
        stockDisponible = Int.emptyValue(),
        descuento = Double.emptyValue(),
        tipoDescuento = "",
        porcentajeDescuentoMaximo = Double.emptyValue(),
        puntos = Int.emptyValue(),
        flagSugerido2 = productDataInfo.suggestedFlag2,
        indicadorMontoMinimo = productDataInfo.minimumAmountIndicator,
        flagIncentivos = productDataInfo.incentivesFlag,
        flagNoAcumula = Boolean.emptyValue(),
        permiteAgregarPedido = tipoPedido,
        esSugerido = productDataInfo.isSuggested,
        tieneOfertasRelacionadas = productDataInfo.hasRelatedOffers,
        nivelPremio = productDataInfo.prizeLevel,
        numeroPremio = productDataInfo.prizeNumber,
        sugeridoDescripcion = productDataInfo.suggestedDescription,
        sugeridoImagenURL = productDataInfo.suggestedImageURL,
        ofertaFinal = Boolean.emptyValue(),
        productCode = anoCampanaVenta,
        offerConfigurationID = codigoVariante,
        flagNueva = esNuevo,
        factorRepetido = Int.emptyValue(),
        isSuggestedProduct = Boolean.emptyValue()
    )
}

/**
 * Builds the same request from a ProductDataInfo as getProductRequestForBonuses, field for field.
 * That includes the parsing of newFlag and the negated empty value for stock. The two bodies are
 * separate copies, so a change made to one mapping does not reach the other.
 */
fun getProductRequestForCommercialProduct(productDataInfo: ProductDataInfo): ProductRequest {
    val anoCampanaVenta = productDataInfo.productCode
    val codigoVariante = productDataInfo.offerConfigurationID
    val cuv = productDataInfo.cuv
    val descripcionCategoria = productDataInfo.categoryDescription
    val marca = productDataInfo.brandDescription
    val nombre = productDataInfo.description
    val precioCatalogo = productDataInfo.catalogPrice
    val precioValorizado = productDataInfo.valuedPrice
    val tipoEstrategiaId = productDataInfo.strategyID
    val esNuevo = productDataInfo.newFlag?.toIntOrNull()
    val tipoPedido = productDataInfo.allowsAddingOrder

    return ProductRequest(
        descripcion = nombre,
        marcaID = productDataInfo.brandID,
        descripcionMarca = marca,
        descripcionCategoria = descripcionCategoria,
        tipoEstrategiaID = productDataInfo.strategyTypeID,
        flagFestival = Boolean.emptyValue(),
        tipoFestival = Int.emptyValue(),
        flagFavorito = Boolean.emptyValue(),
        flagNovedad = Boolean.emptyValue(),
        aceptaPersonalizacion = Boolean.emptyValue(),
        flagAvisame = Boolean.emptyValue(),
        esKitPrograma = Boolean.emptyValue(),
        estrategiaID = tipoEstrategiaId,
        cuv = cuv,
        precioCatalogo = precioCatalogo,
        precioValorizado = precioValorizado,
        esPromocion = Boolean.emptyValue(),
        tienePromocion = Boolean.emptyValue(),
        stock = !Boolean.emptyValue(),
        agotado = Boolean.emptyValue(),
        stockDisponible = Int.emptyValue(),
        descuento = Double.emptyValue(),
        tipoDescuento = "",
        porcentajeDescuentoMaximo = Double.emptyValue(),
        puntos = Int.emptyValue(),
        flagSugerido2 = productDataInfo.suggestedFlag2,
        indicadorMontoMinimo = productDataInfo.minimumAmountIndicator,
        flagIncentivos = productDataInfo.incentivesFlag,
        flagNoAcumula = Boolean.emptyValue(),
        permiteAgregarPedido = tipoPedido,
        esSugerido = productDataInfo.isSuggested,
        tieneOfertasRelacionadas = productDataInfo.hasRelatedOffers,
        nivelPremio = productDataInfo.prizeLevel,
        numeroPremio = productDataInfo.prizeNumber,
        sugeridoDescripcion = productDataInfo.suggestedDescription,
        sugeridoImagenURL = productDataInfo.suggestedImageURL,
        ofertaFinal = Boolean.emptyValue(),
        productCode = anoCampanaVenta,
        offerConfigurationID = codigoVariante,
        flagNueva = esNuevo,
        factorRepetido = Int.emptyValue(),
        isSuggestedProduct = Boolean.emptyValue()
    )
}

/**
 * Builds a GiftProductRequest for a loyalty-program GiftProduct by position, not by parameter
 * name. Each argument's meaning therefore depends only on the order of GiftProductRequest's
 * constructor parameters. Adding or reordering a parameter there shifts these values without error
 * wherever the types still line up. Only cuv, the stock flag, strategyID, newFlag,
 * minimumAmountIndicator, brandID and strategyTypeID come from the product, and the nullable ones
 * among them go through getValueOrZero. Every other slot gets an empty string or its type's
 * emptyValue().
 */
fun getProductRequestForLoyaltyProgram(product: GiftProduct): GiftProductRequest {
    // The first argument is inStock passed through getValueOrTrue and then negated, so it carries
    // the opposite of that result.
    return GiftProductRequest(
        product.inStock.getValueOrTrue().not(),
        "",
        Int.emptyValue(),
        product.cuv,
        Double.emptyValue(),
        Boolean.emptyValue(),
        product.strategyID.getValueOrZero(),
        Boolean.emptyValue(),
        Boolean.emptyValue(),
        Boolean.emptyValue(),
        product.newFlag.getValueOrZero(),
        Int.emptyValue(),
        "",
        product.minimumAmountIndicator.getValueOrZero(),
        Boolean.emptyValue(),
        Boolean.emptyValue(),
        Boolean.emptyValue(),
        Boolean.emptyValue(),
        product.brandID.getValueOrZero(),
        Int.emptyValue(),
        Int.emptyValue(),
        Double.emptyValue(),
        Double.emptyValue(),
        Int.emptyValue(),
        Int.emptyValue(),
        "",
        "",
        Boolean.emptyValue(),
        Boolean.emptyValue(),
        "",
        product.strategyTypeID,
        Int.emptyValue()
    )
}

/**
 * Builds a request from a product-detail response. Unlike the Product-based builders, it fills
 * photo, description and brand name from the response. It sends imageURL both as fotoProductoSmall
 * and as detail.
 */
fun getProductRequestForPdp(
    product: ProductListResponseData,
    codigoPais: String,
    relatedProductList: List<ProductCUVOpcion>?,
    isIdealRaflePdpButtonVisible: Boolean
): ProductRequest {
    val imagen = product.imageURL
    val nombre = product.offerName
    val marcaId = product.brandId
    val marca = product.brandName
    val descripcionCategoria = product.categoryDescription
    val tipoEstrategia = product.strategyTypeId
    val limiteVentas = product.saleLimit
    // When isIdealRaflePdpButtonVisible is true, the origin is the fixed 7181901 and the product's
    // origin is ignored. Otherwise, a null origenPedidoWeb leaves origenPedido null, because the
    // ?. call skips the block. An empty origin becomes the 7999999 fallback, and either that
    // fallback or the non-empty value is passed through generateOriginDePedidoApp with codigoPais.
    val origenPedido =
        if (isIdealRaflePdpButtonVisible) "7181901" else product.origenPedidoWeb?.let {
            it.ifEmpty { "7999999" }.generateOriginDePedidoApp(codigoPais)
        }
    val flagFestival = product.festivalFlag
    val tipoFestival = product.festivalType
    val flagFavorito = product.favouriteFlag
    val flagNovedad = product.newFlag
    val flagAvisame = product.notifyMeFlag
    val esKitPrograma = product.isProgramKit
    val estrategiaId = product.strategyID
    val codigoEstrategia = product.strategyCode
    val cuv = product.cuv
    val tipoPersonalizacion = product.personalisationType
    val precioCatalogo = product.catalogPrice
    val precioValorizado = product.valuedPrice
    // esPromocion is null, not false, when productConfigurationType is null.
    val esPromocion = product.productConfigurationType?.isPromotion
    val tienePromocion = product.hasPromotion
    val stock = product.stock
    val agotado = product.exhausted
    val numeroUnidadesPermitidas = product.stockAvailable
    val descuento = product.discount
    val tipoDescuento = product.discountType
    val descuentoMaximoVenta = product.maximumDiscountPercentage.toDouble()
    val puntos = product.points
    val detail = product.imageURL
    return ProductRequest(
        fotoProductoSmall = imagen,
        descripcion = nombre,
        marcaID = marcaId,
        descripcionMarca = marca,
        descripcionCategoria = descripcionCategoria,
        tipoEstrategiaID = tipoEstrategia,
        limiteVenta = limiteVentas,
        origenPedidoWeb = origenPedido,
        flagFestival = flagFestival,
        tipoFestival = tipoFestival,
        flagFavorito = flagFavorito,
        flagNovedad = flagNovedad,
        aceptaPersonalizacion = false,
        plazoPersonalizacion = "",
        flagAvisame = flagAvisame,
        esKitPrograma = esKitPrograma,
        estrategiaID = estrategiaId,
        codigoEstrategia = codigoEstrategia,
        cuv = cuv,
        tipoPersonalizacion = tipoPersonalizacion,
        precioCatalogo = precioCatalogo,
        precioValorizado = precioValorizado,
        esPromocion = esPromocion,
        tienePromocion = tienePromocion,
        stock = stock,
        agotado = agotado,
        stockDisponible = numeroUnidadesPermitidas,
        descuento = descuento,
        tipoDescuento = tipoDescuento,
        porcentajeDescuentoMaximo = descuentoMaximoVenta,
        puntos = puntos,
        detail = detail,
        listaOpciones = relatedProductList
    )
}

/**
 * Builds a request from an UpsellingProduct. The brand name is looked up from the brand ID, and
 * the single price serves as both catalog and valued price. Nearly every flag, prize and
 * suggestion field gets its type's emptyValue(), an empty string or null.
 */
fun getProductRequestForUpselling(product: UpsellingProduct, codigoPais: String): ProductRequest {
    val cuv = product.cuv
    // codigoEstrategia is the text form of Int.emptyValue(), not a value read from the product.
    val codigoEstrategia = Int.emptyValue().toString()
    // Uses the same origin rule as getProductRequest: an empty webOrderOriginData is replaced by
    // the 7999999 fallback before generateOriginDePedidoApp is applied with codigoPais.
    val origenPedido = product.webOrderOriginData.let {
        it.ifEmpty { "7999999" }.generateOriginDePedidoApp(codigoPais)
    }
    // brandID goes through getValueOrZero and is turned into text. That text is used for the
    // brand-name lookup in CommonUtils, and the result is title-cased. marcaID in the call below
    // still receives the unconverted brandID.
    val marca = CommonUtils.getBrandNameFromBrandId(product.brandID.getValueOrZero().toString()).toTitleCase()
    val nombre = product.name
    val strategyID = product.strategyId
    // price feeds both precioCatalogo and precioValorizado, so the request shows no gap between
    // catalog and valued price.
    val precioLista = product.price
    val precioValorizado = product.price
    // tipoEstrategiaID takes the product's strategyTypeID, while the separate tipoEstrategiaId
    // parameter gets Int.emptyValue(). productCode, offerConfigurationID, flagNueva,
    // descripcionCategoria and flagFestival are sent as null. fotoProductoSmall, limiteVenta,
    // tipoPersonalizacion, detail, listaOpciones and isSuggestedProduct are not passed at all, so
    // they take ProductRequest's own defaults.
    return ProductRequest(
        descripcion = nombre,
        marcaID = product.brandID,
        descripcionMarca = marca,
        descripcionCategoria = null,
        tipoEstrategiaID = product.strategyTypeID,
        origenPedidoWeb = origenPedido,
        flagFestival = null,
        tipoFestival = Int.emptyValue(),
        flagFavorito = Boolean.emptyValue(),
        flagNovedad = Boolean.emptyValue(),
        aceptaPersonalizacion = Boolean.emptyValue(),
        plazoPersonalizacion = "",
        flagAvisame = Boolean.emptyValue(),
        esKitPrograma = Boolean.emptyValue(),
        estrategiaID = strategyID,
        codigoEstrategia = codigoEstrategia,
        cuv = cuv,
        precioCatalogo = precioLista,
        precioValorizado = precioValorizado,
        esPromocion = Boolean.emptyValue(),
        tienePromocion = Boolean.emptyValue(),
        stock = !Boolean.emptyValue(),
        agotado = Boolean.emptyValue(),
        stockDisponible = Int.emptyValue(),
        descuento = Double.emptyValue(),
        tipoDescuento = "",
        porcentajeDescuentoMaximo = Double.emptyValue(),
        puntos = Int.emptyValue(),
        flagSugerido2 = Int.emptyValue(),
        indicadorMontoMinimo = Int.emptyValue(),
        flagIncentivos = Boolean.emptyValue(),
        flagNoAcumula = Boolean.emptyValue(),
        permiteAgregarPedido = Boolean.emptyValue(),
        esSugerido = Boolean.emptyValue(),
        tieneOfertasRelacionadas = Boolean.emptyValue(),
        nivelPremio = Int.emptyValue(),
        numeroPremio = Int.emptyValue(),
        sugeridoDescripcion = "",
        sugeridoImagenURL = "",
        ofertaFinal = Boolean.emptyValue(),
        productCode = null,
        offerConfigurationID = null,
        flagNueva = null,
        textoCuponOfertaFinal = "",
        tipoEstrategiaId = Int.emptyValue()
    )
}

/**
 * Builds a request from a SpecialOfferedProduct with the same field mapping as getProductRequest,
 * including the fallback and the country-based conversion of the order origin. isSuggestedProduct
 * is not passed, so it takes whatever default ProductRequest declares.
 */
fun getUnbeatableProductRequest(
    specialOfferProduct: SpecialOfferedProduct,
    codigoPais: String,
    relatedProductList: List<ProductCUVOpcion>?
): ProductRequest {
    val marca = specialOfferProduct.marcaID
    val descripcionCategoria = specialOfferProduct.descripcionCategoria
    val tipoEstrategia = specialOfferProduct.tipoEstrategiaID.toString()
    val limiteVentas = specialOfferProduct.limiteVenta
    // origenPedidoWeb is read without a ?. call, so it must be a non-null string. An empty value
    // is swapped for 7999999 before generateOriginDePedidoApp runs.
    val origenPedido = specialOfferProduct.origenPedidoWeb.let {
        it.ifEmpty { "7999999" }.generateOriginDePedidoApp(codigoPais)
    }
    val flagFestival = specialOfferProduct.flagFestival
    val tipoFestival = specialOfferProduct.tipoFestival
    val flagFavorito = specialOfferProduct.flagFavorito
    val flagNovedad = specialOfferProduct.flagNovedad
    val flagAvisame = specialOfferProduct.flagAvisame
    val esKitPrograma = specialOfferProduct.esKitPrograma
    val estrategiaID = specialOfferProduct.estrategiaID
    val codigoEstrategia = specialOfferProduct.codigoEstrategia
    val cuv = specialOfferProduct.cuv
    val tipoPersonalizacion = specialOfferProduct.tipoPersonalizacion
    val precioCatalogo = specialOfferProduct.precioCatalogo
    val precioValorizado = specialOfferProduct.precioValorizado
    val esPromocion = specialOfferProduct.esPromocion
    val tienePromocion = specialOfferProduct.tienePromocion
    val stock = specialOfferProduct.stock
    val agotado = specialOfferProduct.agotado
    val numeroUnidadesPermitidas = specialOfferProduct.stockDisponible
    val descuento = specialOfferProduct.descuento
    val tipoDescuento = specialOfferProduct.tipoDescuento
    val descuentoMaximoVenta = specialOfferProduct.porcentajeDescuentoMaximo
    val puntos = specialOfferProduct.puntos
    // Photo, description, brand description and detail are sent empty here too. relatedProductList
    // becomes listaOpciones unchanged, including when it is null.
    return ProductRequest(
        fotoProductoSmall = "",
        descripcion = "",
        marcaID = marca,
        descripcionMarca = "",
        descripcionCategoria = descripcionCategoria,
        tipoEstrategiaID = tipoEstrategia,
        limiteVenta = limiteVentas,
        origenPedidoWeb = origenPedido,
        flagFestival = flagFestival,
        tipoFestival = tipoFestival,
        flagFavorito = flagFavorito,
        flagNovedad = flagNovedad,
        aceptaPersonalizacion = false,
        plazoPersonalizacion = "",
        flagAvisame = flagAvisame,
        esKitPrograma = esKitPrograma,
        estrategiaID = estrategiaID,
        codigoEstrategia = codigoEstrategia,
        cuv = cuv,
        tipoPersonalizacion = tipoPersonalizacion,
        precioCatalogo = precioCatalogo,
        precioValorizado = precioValorizado,
        esPromocion = esPromocion,
        tienePromocion = tienePromocion,
        stock = stock,
        agotado = agotado,
        stockDisponible = numeroUnidadesPermitidas,
        descuento = descuento,
        tipoDescuento = tipoDescuento,
        porcentajeDescuentoMaximo = descuentoMaximoVenta,
        puntos = puntos,
        detail = "",
        listaOpciones = relatedProductList
    )
}
