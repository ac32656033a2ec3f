/*
 * Holds one fair record that Moshi builds from JSON, mapping the keys fairtitle, ftimage and
 * idfairtitle onto title, image and id, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes all fifteen strings in one fixed order, and the Parcel
 * constructor reads them back in that same order, so the two lists must stay aligned. CREATOR is
 * what rebuilds instances on the receiving side. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.soltenor.app.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class InternalFairResponse(
    @param:Json(name = "addressline") val addressline: String?,
    @param:Json(name = "description") val description: String?,
    @param:Json(name = "endat") val endat: String?,
    @param:Json(name = "fairtitle") val title: String?,
    @param:Json(name = "fax") val fax: String?,
    @param:Json(name = "ftimage") val image: String?,
    @param:Json(name = "idfairtitle") val id: String?,
    @param:Json(name = "mojri") val mojri: String?,
    @param:Json(name = "phone1") val phone1: String?,
    @param:Json(name = "phone2") val phone2: String?,
    @param:Json(name = "postcode") val postcode: String?,
    @param:Json(name = "startat") val startat: String?,
    @param:Json(name = "starttime") val starttime: String?,
    @param:Json(name = "endtime") val endtime: String?,
    @param:Json(name = "website") val website: String?
) : Parcelable {

    /**
     * Reads the fields by position only, so a field added to the class needs a readString here at
     * the same index as its writeString. A null that writeString wrote comes back as null.
     */
    constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString()
    )

    /**
     * Zero means the parcel holds no file descriptors; only strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags value is ignored. The write order is the wire format: swapping title and fax here
     * would hand the fax number to title on the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressline)
        dest.writeString(description)
        dest.writeString(endat)
        dest.writeString(title)
        dest.writeString(fax)
        dest.writeString(image)
        dest.writeString(id)
        dest.writeString(mojri)
        dest.writeString(phone1)
        dest.writeString(phone2)
        dest.writeString(postcode)
        dest.writeString(startat)
        dest.writeString(starttime)
        dest.writeString(endtime)
        dest.writeString(website)
    }

    /**
     * Android looks up a static field named CREATOR when it unparcels an object; naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<InternalFairResponse> {
        override fun createFromParcel(`in`: Parcel): InternalFairResponse {
            return InternalFairResponse(`in`)
        }

        /**
         * The array starts filled with nulls, to be filled in by the caller.
         */
        override fun newArray(size: Int): Array<InternalFairResponse?> {
            return arrayOfNulls(size)
        }
    }
}
