package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Read back by ParcelableCreator kind 5 and by any kind outside 0 to 4. Field 4 holds minScore and
 * field 5 holds maxScore, so swapping ids would swap the two values.
 */
public final class ScoredRegion extends ParcelableBase {
    public static final Parcelable.Creator CREATOR;
    public final String text;
    public final Rect bounds;
    public final List points;
    public final float minScore;
    public final float maxScore;

    static {
        CREATOR = new ParcelableCreator(5);
    }

    public ScoredRegion(final String text, final Rect bounds, final List points, final float minScore, final float maxScore) {
        super();
        this.text = text;
        this.bounds = bounds;
        this.points = points;
        this.minScore = minScore;
        this.maxScore = maxScore;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final String text = this.text;
        final int beginHeader = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeString(parcel, 1, text);
        ParcelCodec.writeParcelable(parcel, 2, (Parcelable)this.bounds, n);
        ParcelCodec.writeTypedList(parcel, 3, this.points);
        ParcelCodec.writeFloat(parcel, 4, this.minScore);
        ParcelCodec.writeFloat(parcel, 5, this.maxScore);
        ParcelCodec.endHeader(parcel, beginHeader);
    }
}
