package com.example.tools.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * One price plan of a goods entry. deadline is a month count held as a string ("3", "6", "12").
 * check is the client-side selection flag: Kotlin reads it as `check`, Java as `isCheck()`.
 */
data class PriceInfo(
    val id: Int = 0,
    val price: String = "",
    val deadline: String = ""
) : Parcelable {

    @get:JvmName("isCheck")
    var check: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(price)
        dest.writeString(deadline)
        dest.writeInt(if (check) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PriceInfo> {
        override fun createFromParcel(source: Parcel): PriceInfo =
            PriceInfo(source.readInt(), source.readString() ?: "", source.readString() ?: "").apply {
                check = source.readInt() != 0
            }

        override fun newArray(size: Int): Array<PriceInfo?> = arrayOfNulls(size)
    }
}
