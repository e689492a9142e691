package com.example.tools.dto

/**
 * One renewal plan of a goods entry: id is the price plan id, good_id its goods. price and deadline
 * (months, as text) are for the item_price row; isCheck is the client-side selection flag.
 */
data class RenewItem(
    val id: Int = 0,
    val good_id: Int = 0,
    val price: String = "",
    val deadline: String = "",
    var isCheck: Boolean = false
)
