package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Written as field 1, the label, and field 2, the list. Kind 4 of ParcelableCreator reads them
 * back and decodes the list with TextRegion.CREATOR.
 */
public final class ContextualActions extends ParcelableBase {
    public static final Parcelable.Creator CREATOR;
    public final String label;
    public final List actions;

    static {
        CREATOR = new ParcelableCreator(4);
    }

    public ContextualActions(final String label, final List actions) {
        super();
        this.label = label;
        this.actions = actions;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final String label = this.label;
        final int beginHeader = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeString(parcel, 1, label);
        ParcelCodec.writeTypedList(parcel, 2, this.actions);
        ParcelCodec.endHeader(parcel, beginHeader);
    }
}
