package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Field ids 1 to 5 must stay in step with kind 0 of ParcelableCreator. That reader decodes field 5
 * with ActionRegion.CREATOR.
 */
public final class TextRegion extends ParcelableBase {
    public static final Parcelable.Creator CREATOR;
    public final String text;
    public final Rect bounds;
    public final List points;
    public final String regionId;
    public final List spans;

    static {
        CREATOR = new ParcelableCreator(0);
    }

    public TextRegion(final String text, final Rect bounds, final List points, final String regionId, final List spans) {
        super();
        this.text = text;
        this.bounds = bounds;
        this.points = points;
        this.regionId = regionId;
        this.spans = spans;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final String text = this.text;
        final int beginHeader = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeString(parcel, 1, text);
        ParcelCodec.writeParcelable(parcel, 2, (Parcelable)this.bounds, n);
        ParcelCodec.writeTypedList(parcel, 3, this.points);
        ParcelCodec.writeString(parcel, 4, this.regionId);
        ParcelCodec.writeTypedList(parcel, 5, this.spans);
        // Closes the header opened above. Readers loop until its recorded end.
        ParcelCodec.endHeader(parcel, beginHeader);
    }
}
