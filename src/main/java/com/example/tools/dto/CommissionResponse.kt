/*
 * Pairs balance figures, all nullable strings, with an optional page of commission records; every
 * property defaults to null.
 */
package com.example.tools.dto

data class CommissionResponse(
    val money: String? = null,
    val may_amount: String? = null,
    val freeze_amount: String? = null,
    val withdraw_amount: String? = null,
    val com_balance: String? = null,
    val commission_list:CommissionListData? = null
)
