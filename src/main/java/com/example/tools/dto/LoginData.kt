package com.example.tools.dto

/**
 * The token is stored under "pref_user_token" and sent back on every request as header "token".
 */
data class LoginData(
    val token: String? = null
)
