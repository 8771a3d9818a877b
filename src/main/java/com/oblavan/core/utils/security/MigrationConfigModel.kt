/*
 * Gson-mapped root settings: an enabled flag, a global algorithm and key, and MigrationConfig
 * entries stored in a map under string keys.
 */
package com.oblavan.core.utils.security

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class MigrationConfigModel(

    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("global_algorithm")
    val globalAlgorithm: String,
    @SerializedName("global_key")
    val globalKey: String,
    @SerializedName("migration_config")
    val migrationConfig: HashMap<String, MigrationConfig>
)
