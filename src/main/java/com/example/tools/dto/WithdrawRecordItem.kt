package com.example.tools.dto

/**
 * status: 0 pending review, 1 paying out, 2 rejected, 3 paid. Amounts stay unparsed strings.
 */
data class WithdrawRecordItem(
    val create_time: String? = null,
    val money: String? = null,
    val admin_remark: String? = null,
    val status: Int = 0
)
