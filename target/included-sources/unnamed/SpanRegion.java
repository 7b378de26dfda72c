package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A span of recognized text with its outline and extent; its parts are ScoredRegions. Field ids 1
 * to 7 match kind 2 of ParcelableCreator.
 */
public final class SpanRegion extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(2);
    public final String regionId;
    public final Rect bounds;
    public final List points;
    public final String text;
    public final float maxY;
    public final float maxX;
    public final List spans;

    public SpanRegion(String regionId, Rect bounds, List points, String text, float maxY, float maxX, List spans) {
        this.regionId = regionId;
        this.bounds = bounds;
        this.points = points;
        this.text = text;
        this.maxY = maxY;
        this.maxX = maxX;
        this.spans = spans;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeString(parcel, 1, this.regionId);
        ParcelCodec.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelCodec.writeTypedList(parcel, 3, this.points);
        ParcelCodec.writeString(parcel, 4, this.text);
        ParcelCodec.writeFloat(parcel, 5, this.maxY);
        ParcelCodec.writeFloat(parcel, 6, this.maxX);
        ParcelCodec.writeTypedList(parcel, 7, this.spans);
        ParcelCodec.endHeader(parcel, start);
    }
}
