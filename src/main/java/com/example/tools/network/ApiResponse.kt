package com.example.tools.network

/**
 * Envelope of every API reply: {"code": Int, "msg": String, "data": ...}. Success is code 200 for
 * most endpoints (1 for version, 200 or 1 for the hyperlink list). ErrorHandler builds the same
 * shape, with null data, for failures that never reached the server. Not a data class: the view
 * models publish replies through StateFlows, which drop a value equal to the last one, and each
 * reply (a retry answered as before) must reach the screen.
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?)
