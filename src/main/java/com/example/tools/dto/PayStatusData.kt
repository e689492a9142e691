package com.example.tools.dto

/**
 * pay_status 1 means paid; the pay screens keep polling on any other value.
 */
data class PayStatusData(
    val pay_status: Int = 0
)
