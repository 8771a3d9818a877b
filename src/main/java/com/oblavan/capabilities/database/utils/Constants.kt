/*
 * Holds the notifications table name and SQLite's bind-parameter limit.
 */
package com.oblavan.capabilities.database.utils

const val NOTIFICATIONS_DATA_TABLE = "NotificationsData"

const val SQLITE_MAX_VARIABLE_NUMBER = 999
