package com.oblavan.clients.clients.domain.converters

import com.oblavan.clients.clients.data.remote.models.AnnotationResponseModel
import com.oblavan.clients.clients.data.remote.models.ClientMovementResponseModel
import com.oblavan.clients.clients.data.remote.models.ClientResponseModel
import com.oblavan.clients.clients.data.remote.models.ContactResponseModel
import com.oblavan.clients.clients.data.remote.models.ProductResponseModel
import com.oblavan.clients.clients.data.remote.models.ReminderResponseModel
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.models.ClientMovementModel
import com.oblavan.clients.clients.domain.models.ContactModel
import com.oblavan.clients.clients.domain.models.ProductModel
import com.oblavan.clients.clients.domain.models.ReminderModel
import com.oblavan.core.models.PhoneContactModel

/**
 * Copies every movement field under the same name; only the nested product list needs conversion
 * item by item.
 */
fun ClientMovementResponseModel.toDomainModel(): ClientMovementModel =
    ClientMovementModel(
        id = id,
        movementID = movementID,
        amount = amount,
        description = description,
        campaingCode = campaingCode,
        movementType = movementType,
        note = note,
        date = date,
        clientID = clientID,
        clienteLocalID = clienteLocalID,
        clientCode = clientCode,
        sincronizado = sincronizado,
        saldo = saldo,
        estado = estado,
        message = message,
        code = code,
        productList = productList?.map {
            // A null productList stays null rather than becoming empty. Items are used without a
            // safe call, so this list holds only non-null products.
            it.toDomainModel()
        },
    )

/**
 * Maps the English-named domain fields back to the Spanish-named remote fields; for example,
 * lastName goes to apellidos and debtTotal goes to totalDeuda.
 */
fun ClientModel.toResponseModel(): ClientResponseModel =
    ClientResponseModel(
        id = id,
        clienteID = clientID,
        apellidos = lastName,
        nombres = name,
        alias = alias,
        foto = photo,
        fechaNacimiento = birthday,
        sexo = gender,
        documento = document,
        origen = origin,
        favorito = favorite,
        estado = state,
        tipoRegistro = registerType,
        totalDeuda = debtTotal,
        sincronizado = synchronized,
        tipoContactoFavorito = favoriteContactType,
        cantidadProductos = productQuantity,
        codigoRespuesta = answerCode,
        mensajeRespuesta = answerMessage,
        cantidadPedido = orderQuantity,
        montoPedido = orderMount,
        contactoEntities = contactEntities?.map {
            // The safe call keeps null entries as null entries, so a list of [contact, null]
            // converts to [response, null] and keeps its size; a null list itself stays null.
            it?.toResponseModel()
        },
        anotacionEntities = annotationEntities?.map {
            it?.toResponseModel()
        },
        recordatorioEntities = reminderEntities?.map {
            it?.toResponseModel()
        },
        movimientoEntities = movementEntities?.map {
            // Each movement goes through ClientMovementModel.toResponseModel, which also converts
            // that movement's products.
            it?.toResponseModel()
        }
    )

fun AnnotationResponseModel.toDomainModel(): AnnotationModel =
    AnnotationModel(
        id = id,
        anotacionID = anotacionID,
        descripcion = descripcion,
        estado = estado,
        clienteID = clienteID,
        clienteLocalID = clienteLocalID,
        fecha = fecha,
        sincronizado = sincronizado
    )

/**
 * Renames two fields on the way in: cuv becomes code and description becomes name. The other
 * fields copy unchanged.
 */
fun ProductResponseModel.toDomainModel(): ProductModel = ProductModel(
    productMovementID = productMovementID,
    movementId = movementId,
    clientID = clientID,
    quantity = quantity,
    code = cuv,
    name = description,
    price = price
)

/**
 * Inverse of ClientModel.toResponseModel, with the same null handling for each nested list: null
 * lists stay null and null entries stay null.
 */
fun ClientResponseModel.toDomainModel(): ClientModel =
    ClientModel(
        id = id,
        clientID = clienteID,
        lastName = apellidos,
        name = nombres,
        alias = alias,
        photo = foto,
        birthday = fechaNacimiento,
        gender = sexo,
        document = documento,
        origin = origen,
        favorite = favorito,
        state = estado,
        registerType = tipoRegistro,
        debtTotal = totalDeuda,
        synchronized = sincronizado,
        favoriteContactType = tipoContactoFavorito,
        productQuantity = cantidadProductos,
        answerCode = codigoRespuesta,
        answerMessage = mensajeRespuesta,
        orderQuantity = cantidadPedido,
        orderMount = montoPedido,
        contactEntities = contactoEntities?.map {
            it?.toDomainModel()
        },
        annotationEntities = anotacionEntities?.map {
            it?.toDomainModel()
        },
        reminderEntities = recordatorioEntities?.map {
            it?.toDomainModel()
        },
        movementEntities = movimientoEntities?.map {
            it?.toDomainModel()
        }
    )

/**
 * ContactModel keeps the remote field names, so this function and ContactModel.toResponseModel are
 * plain copies under the same names.
 */
fun ContactResponseModel.toDomainModel(): ContactModel =
    ContactModel(
        id = id,
        contactoClienteID = contactoClienteID,
        clienteID = clienteID,
        tipoContactoID = tipoContactoID,
        valor = valor,
        clienteLocalID = clienteLocalID,
        estado = estado
    )

/**
 * Copies fields under the same names; ReminderModel.toResponseModel is its exact inverse.
 */
fun ReminderResponseModel.toDomainModel(): ReminderModel =
    ReminderModel(
        id = id,
        recordatorioId = recordatorioId,
        clienteID = clienteID,
        clienteLocalID = clienteLocalID,
        fecha = fecha,
        descripcion = descripcion,
        sincronizado = sincronizado,
        estado = estado
    )

fun ContactModel.toResponseModel(): ContactResponseModel =
    ContactResponseModel(
        id = id,
        contactoClienteID = contactoClienteID,
        clienteID = clienteID,
        tipoContactoID = tipoContactoID,
        valor = valor,
        clienteLocalID = clienteLocalID,
        estado = estado
    )

fun AnnotationModel.toResponseModel(): AnnotationResponseModel =
    AnnotationResponseModel(
        id = id,
        anotacionID = anotacionID,
        descripcion = descripcion,
        estado = estado,
        clienteID = clienteID,
        clienteLocalID = clienteLocalID,
        fecha = fecha,
        sincronizado = sincronizado
    )

fun ReminderModel.toResponseModel(): ReminderResponseModel =
    ReminderResponseModel(
        id = id,
        recordatorioId = recordatorioId,
        clienteID = clienteID,
        clienteLocalID = clienteLocalID,
        fecha = fecha,
        descripcion = descripcion,
        sincronizado = sincronizado,
        estado = estado
    )

/**
 * Reverses the product renames: code goes back to cuv and name goes back to description.
 */
fun ProductModel.toResponseModel(): ProductResponseModel =
    ProductResponseModel(
        productMovementID = productMovementID,
        movementId = movementId,
        clientID = clientID,
        quantity = quantity,
        cuv = code,
        description = name,
        price = price
    )

fun ClientMovementModel.toResponseModel(): ClientMovementResponseModel =
    ClientMovementResponseModel(
        id = id,
        movementID = movementID,
        amount = amount,
        description = description,
        campaingCode = campaingCode,
        movementType = movementType,
        note = note,
        date = date,
        clientID = clientID,
        clienteLocalID = clienteLocalID,
        clientCode = clientCode,
        sincronizado = sincronizado,
        saldo = saldo,
        estado = estado,
        message = message,
        code = code,
        productList = productList?.map {
            // Follows the same null rule as the inbound direction, so a null product list stays
            // null.
            it.toResponseModel()
        }
    )

/**
 * Builds a new client from a device phone contact. Every id is 0, origin is the fixed "APPCONS"
 * value and state is 1. The only contact entry holds the phone number in valor, with
 * tipoContactoID set to 1. Annotation and reminder lists are empty lists rather than null.
 * clientID, movementEntities and any other field not listed here take the defaults declared on
 * ClientModel.
 */
fun PhoneContactModel.toClientModel(): ClientModel = ClientModel(
    id = 0,
    lastName = "",
    name = name,
    birthday = "",
    origin = "APPCONS",
    favorite = 0,
    state = 1,
    registerType = 0,
    favoriteContactType = 0,
    productQuantity = 0,
    contactEntities = listOf(
        ContactModel(
            id = 0,
            contactoClienteID = 0,
            clienteID = 0,
            tipoContactoID = 1,
            valor = phoneNumber,
            estado = 1
        )
    ),
    annotationEntities = listOf(),
    reminderEntities = listOf()
)
