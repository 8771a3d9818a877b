/*
 * Username and password are saved together, but the password can be removed alone.
 */
package com.oblavan.core.interactions.session.loginCreds

interface LoginCredsStorageContract {
    fun saveUsernameAndPassword(userName: String, password: String)
    fun getPassword(): String?
    fun getUserName(): String?
    fun removeUsernameAndPassword()
    fun removePassword()
}
