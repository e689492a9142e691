/*
 * Holds one page of servers along with its paging counters.
 */
package com.example.tools.dto

data class ServerListData(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<Server>
)
