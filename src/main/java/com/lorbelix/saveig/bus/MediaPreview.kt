/*
 * Carries a video's details between screens as a Parcelable. writeToParcel flattens the fields,
 * with the media list as a count followed by four values per item, and CREATOR reads them back in
 * that same order.
 */
package com.lorbelix.saveig.bus

import android.os.Parcel
import android.os.Parcelable

/**
 * A video to preview (PreviewIGTVActivity's extra): the post's id and shortcode, its size and time,
 * its media (thumb the picture, url the video's, filled once fetched) and its owner's picture.
 */
data class MediaPreview(
    val id: Long,
    val height: Int,
    val shortcode: String,
    val timestamp: Long,
    val width: Int,
    val type: Int,
    val media: ArrayList<Media>,
    val profilePicUrl: String
) : Parcelable {
    data class Media(val thumb: String, var url: String, val width: Int, val height: Int)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(height)
        dest.writeString(shortcode)
        dest.writeLong(timestamp)
        dest.writeInt(width)
        dest.writeInt(type)
        dest.writeInt(media.size)
        media.forEach {
            dest.writeString(it.thumb)
            dest.writeString(it.url)
            dest.writeInt(it.width)
            dest.writeInt(it.height)
        }
        dest.writeString(profilePicUrl)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<MediaPreview> {
        override fun createFromParcel(source: Parcel) = with(source) {
            // Arguments evaluate left to right and List builds index 0 upward, so the reads follow
            // the writes exactly; any change to one side must be made to the other. The !! holds
            // for parcels from writeToParcel, which writes only non-null strings.
            MediaPreview(
                readLong(), readInt(), readString()!!, readLong(), readInt(), readInt(),
                ArrayList(List(readInt()) { Media(readString()!!, readString()!!, readInt(), readInt()) }),
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MediaPreview>(size)
    }
}
