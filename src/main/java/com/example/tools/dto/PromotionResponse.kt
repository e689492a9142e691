package com.example.tools.dto

/**
 * What SharePageActivity shows: invite code and link, invited count, earned money.
 */
data class PromotionResponse(
    val invite_code: String? = null,
    val invite_url: String? = null,
    val invite_count: Int = 0,
    val money: String? = null
)
