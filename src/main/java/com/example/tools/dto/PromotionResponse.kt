package com.example.tools.dto

/**
 * No screen in the tree reads this yet (SharePageActivity is missing). The fields are the ones the
 * backend stand-in sends for the share page: invite code and link, invited count, earned money.
 */
data class PromotionResponse(
    val invite_code: String? = null,
    val invite_url: String? = null,
    val invite_count: Int = 0,
    val money: String? = null
)
