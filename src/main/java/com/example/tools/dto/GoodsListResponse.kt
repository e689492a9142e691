package com.example.tools.dto

/**
 * One page of goods. data stays null, not empty, when absent.
 */
data class GoodsListResponse(
    val current_page: Int = 0,
    val last_page: Int = 0,
    val data: List<GoodsInfo>? = null
)
