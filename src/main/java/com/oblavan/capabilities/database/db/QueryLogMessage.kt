/*
 * Builds the log line for a Room query and its arguments only when invoked.
 */
package com.oblavan.capabilities.database.db

internal class QueryLogMessage(private val query: String, private val args: List<Any?>) :
    Function0<String> {

    override fun invoke(): String =

        "RoomDB SQL Query: $query SQL Args: ${args.joinToString()}"

}
