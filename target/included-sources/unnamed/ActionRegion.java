package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A region of recognized text that offers actions, each a SpanRegion. Field ids 1 to 7 match kind
 * 3 of ParcelableCreator.
 */
public final class ActionRegion extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(3);
    public final String regionId;
    public final Rect bounds;
    public final List points;
    public final String text;
    public final List actions;
    public final float maxY;
    public final float minY;

    public ActionRegion(String regionId, Rect bounds, List points, String text, List actions, float maxY, float minY) {
        this.regionId = regionId;
        this.bounds = bounds;
        this.points = points;
        this.text = text;
        this.actions = actions;
        this.maxY = maxY;
        this.minY = minY;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeString(parcel, 1, this.regionId);
        ParcelCodec.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelCodec.writeTypedList(parcel, 3, this.points);
        ParcelCodec.writeString(parcel, 4, this.text);
        ParcelCodec.writeTypedList(parcel, 5, this.actions);
        ParcelCodec.writeFloat(parcel, 6, this.maxY);
        ParcelCodec.writeFloat(parcel, 7, this.minY);
        ParcelCodec.endHeader(parcel, start);
    }
}
