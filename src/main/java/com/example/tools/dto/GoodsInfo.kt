package com.example.tools.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * A goods entry with its price plans. Parcelable because RepayActivity receives it as the
 * "goods_info" extra; written by hand, field by field in constructor order.
 */
data class GoodsInfo(
    val id: Int = 0,
    val good_name: String? = null,
    val price_info: List<PriceInfo>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(good_name)
        dest.writeTypedList(price_info)
    }

    companion object CREATOR : Parcelable.Creator<GoodsInfo> {
        override fun createFromParcel(source: Parcel): GoodsInfo =
            GoodsInfo(source.readInt(), source.readString(), source.createTypedArrayList(PriceInfo))

        override fun newArray(size: Int): Array<GoodsInfo?> = arrayOfNulls(size)
    }
}
