/*
 * Holds one commission record: order, user and buyer fields, status, and timestamps. Every
 * property has a default, so an instance can be built with no arguments and filled in later.
 */
package com.example.tools.dto

/**
 * Amounts and the rate are nullable strings, not numbers, so any arithmetic on them needs parsing
 * and null handling first.
 */
data class CommissionItem (
    var id: Int = 0,
    var order_sn: String? = null,
    var order_id: Int = 0,
    var type: Int = 0,
    var user_id: Int = 0,
    var from_user_id: Int = 0,
    var order_amount: String? = null,
    var commission_rate: String? = null,
    var commission_amount: String? = null,
    var status: Int = 0,
    var settle_time: String? = null,
    var remark: String? = null,
    var createtime: Long = 0,
    var updatetime: Long = 0,
    var beneficiary_nickname: String? = null,
    var beneficiary_mobile: String? = null,
    var buyer_nickname: String? = null,
    var buyer_mobile: String? = null
)
