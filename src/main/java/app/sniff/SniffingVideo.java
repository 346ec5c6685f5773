/*
 * Describes one video URL found by sniffing, with its content type, its length and two flags
 * derived from the URL. It can be sent in a Parcel.
 */
package app.sniff;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import media.VideoExtra;

public final class SniffingVideo implements Parcelable {
    public static final Parcelable.Creator<SniffingVideo> CREATOR = new parcel.TypedParcelCreator(9);
    public VideoExtra extra;
    public int length;
    public boolean isSuffix;
    public boolean isRedirect;
    public final String contentType;
    public final String type;
    public final String url;

    /**
     * Reads fields in the same order writeToParcel writes them; changing one side without the
     * other mixes up the values.
     */
    public SniffingVideo(Parcel parcel) {
        new HashMap<>(0);
        length = 0;
        isSuffix = true;
        isRedirect = false;
        contentType = parcel.readString();
        type = parcel.readString();
        url = parcel.readString();
        length = parcel.readInt();
        isSuffix = parcel.readByte() != 0;
        isRedirect = parcel.readByte() != 0;
    }

    /**
     * Derives both flags from the url; a null url leaves both false.
     */
    public SniffingVideo(String url, String contentType, String type, int length) {
        new HashMap<>(0);
        isSuffix = true;
        isRedirect = false;
        this.url = url;
        this.length = length;
        this.type = type;
        this.contentType = contentType;
        // A query parameter in a url that does not start with "http" marks a redirect
        isRedirect = url != null && url.contains("=") && url.lastIndexOf("http") != 0;
        // True when the url ends with the content type. For example, url "v/a.mp4" with content
        // type ".mp4" has its last index at 3, which equals 7 - 4. A non-null url needs a non-null
        // content type here.
        isSuffix = url != null && url.lastIndexOf(contentType) == url.length() - contentType.length();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SniffingVideo{contentType='" + contentType + "', type='" + type + "', url='" + url
                + "', length=" + length + ", isSuffix=" + isSuffix + ", isRedirect=" + isRedirect + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(contentType);
        parcel.writeString(type);
        parcel.writeString(url);
        parcel.writeInt(length);
        parcel.writeByte((byte) (isSuffix ? 1 : 0));
        parcel.writeByte((byte) (isRedirect ? 1 : 0));
    }

    /**
     * Never returns null: a null url, possible after reading from a Parcel, becomes an empty
     * string.
     */
    public final String getUrl() {
        String value = url;
        return value == null ? "" : value;
    }
}
