package com.example.tools.util

import java.util.UUID

object Utils {

    /**
     * A new random id without dashes, used as the key of a stored profile.
     */
    fun getUuid(): String = UUID.randomUUID().toString().replace("-", "")
}
