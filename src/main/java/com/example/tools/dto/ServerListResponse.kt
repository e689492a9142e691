/*
 * Wraps a server page with the response's code and message.
 */
package com.example.tools.dto

data class ServerListResponse(
    val code: Int,
    val msg: String,
    val data: ServerListData
)
