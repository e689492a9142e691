/*
 * One page of commission records; defaults are page 1, 20 per page.
 */
package com.example.tools.dto

data class CommissionListData(
    val total: Int = 0,
    val per_page: Int = 20,
    val current_page: Int = 1,
    val last_page: Int = 0,
    val data: List<CommissionItem>? = null
)
