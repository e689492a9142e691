package com.example.tools.dto

/**
 * One page of withdrawal records. data stays null, not empty, when absent.
 */
data class WithdrawRecordResponse(
    val current_page: Int = 0,
    val last_page: Int = 0,
    val data: List<WithdrawRecordItem>? = null
)
