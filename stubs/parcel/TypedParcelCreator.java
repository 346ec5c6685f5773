// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sniff.SniffingVideo;

public class TypedParcelCreator implements Parcelable.Creator<SniffingVideo> {
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public SniffingVideo createFromParcel(Parcel source) {
        return new SniffingVideo(source);
    }

    @Override
    public SniffingVideo[] newArray(int size) {
        return new SniffingVideo[size];
    }
}
