/*
 * Declares the REST endpoints that Retrofit turns into suspend HTTP calls. Each call returns the
 * raw Response, so status and body checks happen in the caller. Client reads share one GET path,
 * client writes share one POST sync path, and notes sit under a client id in the path.
 */
package com.oblavan.clients.clients.data.remote.datasources.apiservice

import com.oblavan.clients.clients.data.remote.models.ClientResponseModel
import com.oblavan.clients.clients.data.remote.models.GetClientsResponseModel
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteResponse
import com.oblavan.clients.clients.data.remote.models.clientprofile.EditNoteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientsApiService {

    @GET(value = "api/Cliente/Clientes")
    suspend fun getClients(): Response<GetClientsResponseModel>

    /**
     * Uses the same path as getClients, with the id sent as a query string, e.g. id "12" gives
     * api/Cliente/Clientes?ClienteID=12.
     */
    @GET(value = "api/Cliente/Clientes")
    suspend fun getClientById(@Query(value = "ClienteID") id: String): Response<GetClientsResponseModel>

    @POST(value = "api/Cliente/Sincronizar")
    suspend fun addClients(@Body clientList: List<ClientResponseModel>): Response<GetClientsResponseModel>

    /**
     * Same URL and body shape as addClients, so an edit is sent as a one-element list to the sync
     * endpoint.
     */
    @POST(value = "api/Cliente/Sincronizar")
    suspend fun editClient(@Body client: List<ClientResponseModel>): Response<GetClientsResponseModel>

    @POST(value = "api/Cliente/{clientId}/Nota")
    suspend fun addNote(
        @Path(value = "clientId") clientId: Int,
        @Body addNoteRequest: AddNoteRequest
    ): Response<AddNoteResponse>

    /**
     * Both ids are put into the URL, e.g. clientId 5 and noteId 9 give api/Cliente/5/Nota/9;
     * editing reuses AddNoteRequest as its body.
     */
    @PUT(value = "api/Cliente/{clientId}/Nota/{noteId}")
    suspend fun editNote(
        @Path(value = "clientId") clientId: Int,
        @Path(value = "noteId") noteId: Int,
        @Body addNoteRequest: AddNoteRequest,
    ): Response<EditNoteResponse>

    @DELETE(value = "api/Cliente/{clientId}/Nota/{noteId}")
    suspend fun deleteNote(
        @Path(value = "clientId") clientId: Int,
        @Path(value = "noteId") noteId: Int
    ): Response<EditNoteResponse>

}
