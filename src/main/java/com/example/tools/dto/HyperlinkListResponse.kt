package com.example.tools.dto

/**
 * One page of links. data stays null, not empty, when absent.
 */
data class HyperlinkListResponse(
    val current_page: Int = 0,
    val last_page: Int = 0,
    val data: List<HyperlinkItem>? = null
)
