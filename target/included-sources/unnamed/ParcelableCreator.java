package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// kind selects which parcelable type this creator reads and allocates
public final class ParcelableCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                final int header = ParcelCodec.readHeader(parcel);
                int code = 0;
                ConnectionResult connectionResult = null;
                ResolveAccountResult resolveAccountResult = null;
                while (parcel.dataPosition() < header) {
                    final int field = parcel.readInt();
                    final char fieldId = (char)field;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                ParcelCodec.skipUnknownField(parcel, field);
                            }
                            else {
                                resolveAccountResult = (ResolveAccountResult)ParcelCodec.readParcelable(parcel, field, ResolveAccountResult.CREATOR);
                            }
                        }
                        else {
                            connectionResult = (ConnectionResult)ParcelCodec.readParcelable(parcel, field, ConnectionResult.CREATOR);
                        }
                    }
                    else {
                        code = ParcelCodec.readInt(parcel, field);
                    }
                }
                ParcelCodec.validateHeaderEnd(parcel, header);
                return new SignInTask(code, connectionResult, resolveAccountResult);
            }
            if (kind == 2) {
                final int header = ParcelCodec.readHeader(parcel);
                String regionId = null;
                Rect bounds = null;
                List points = null;
                String text = null;
                List spans = null;
                float maxX = 0.0f;
                float maxY = 0.0f;
                while (parcel.dataPosition() < header) {
                    final int field = parcel.readInt();
                    switch ((char)field) {
                        case 7: {
                            spans = ParcelCodec.readTypedList(parcel, field, (Parcelable.Creator)ScoredRegion.CREATOR);
                            continue;
                        }
                        case 6: {
                            maxX = ParcelCodec.readFloat(parcel, field);
                            continue;
                        }
                        case 5: {
                            maxY = ParcelCodec.readFloat(parcel, field);
                            continue;
                        }
                        case 4: {
                            text = ParcelCodec.readString(parcel, field);
                            continue;
                        }
                        case 3: {
                            points = ParcelCodec.readTypedList(parcel, field, (Parcelable.Creator)Point.CREATOR);
                            continue;
                        }
                        case 2: {
                            bounds = (Rect)ParcelCodec.readParcelable(parcel, field, (Parcelable.Creator)Rect.CREATOR);
                            continue;
                        }
                        case 1: {
                            regionId = ParcelCodec.readString(parcel, field);
                            continue;
                        }
                    }
                    ParcelCodec.skipUnknownField(parcel, field);
                }
                ParcelCodec.validateHeaderEnd(parcel, header);
                return new SpanRegion(regionId, bounds, points, text, maxY, maxX, spans);
            }
            if (kind == 3) {
                final int header = ParcelCodec.readHeader(parcel);
                String regionId = null;
                Rect bounds = null;
                List points = null;
                String text = null;
                List actions = null;
                float minY = 0.0f;
                float maxY = 0.0f;
                while (parcel.dataPosition() < header) {
                    final int field = parcel.readInt();
                    switch ((char)field) {
                        case 7: {
                            minY = ParcelCodec.readFloat(parcel, field);
                            continue;
                        }
                        case 6: {
                            maxY = ParcelCodec.readFloat(parcel, field);
                            continue;
                        }
                        case 5: {
                            actions = ParcelCodec.readTypedList(parcel, field, (Parcelable.Creator)SpanRegion.CREATOR);
                            continue;
                        }
                        case 4: {
                            text = ParcelCodec.readString(parcel, field);
                            continue;
                        }
                        case 3: {
                            points = ParcelCodec.readTypedList(parcel, field, (Parcelable.Creator)Point.CREATOR);
                            continue;
                        }
                        case 2: {
                            bounds = (Rect)ParcelCodec.readParcelable(parcel, field, (Parcelable.Creator)Rect.CREATOR);
                            continue;
                        }
                        case 1: {
                            regionId = ParcelCodec.readString(parcel, field);
                            continue;
                        }
                    }
                    ParcelCodec.skipUnknownField(parcel, field);
                }
                ParcelCodec.validateHeaderEnd(parcel, header);
                return new ActionRegion(regionId, bounds, points, text, actions, maxY, minY);
            }
            if (kind == 4) {
                final int header = ParcelCodec.readHeader(parcel);
                String label = null;
                List actions = null;
                while (parcel.dataPosition() < header) {
                    final int field = parcel.readInt();
                    final char fieldId = (char)field;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelCodec.skipUnknownField(parcel, field);
                        }
                        else {
                            actions = ParcelCodec.readTypedList(parcel, field, (Parcelable.Creator)TextRegion.CREATOR);
                        }
                    }
                    else {
                        label = ParcelCodec.readString(parcel, field);
                    }
                }
                ParcelCodec.validateHeaderEnd(parcel, header);
                return new ContextualActions(label, actions);
            }
            final int header = ParcelCodec.readHeader(parcel);
            String text = null;
            Rect bounds = null;
            List points = null;
            float minScore = 0.0f;
            float maxScore = 0.0f;
            while (parcel.dataPosition() < header) {
                final int field = parcel.readInt();
                switch ((char)field) {
                    case 5: {
                        maxScore = ParcelCodec.readFloat(parcel, field);
                        continue;
                    }
                    case 4: {
                        minScore = ParcelCodec.readFloat(parcel, field);
                        continue;
                    }
                    case 3: {
                        points = ParcelCodec.readTypedList(parcel, field, Point.CREATOR);
                        continue;
                    }
                    case 2: {
                        bounds = (Rect)ParcelCodec.readParcelable(parcel, field, Rect.CREATOR);
                        continue;
                    }
                    case 1: {
                        text = ParcelCodec.readString(parcel, field);
                        continue;
                    }
                }
                ParcelCodec.skipUnknownField(parcel, field);
            }
            ParcelCodec.validateHeaderEnd(parcel, header);
            return new ScoredRegion(text, bounds, points, minScore, maxScore);
        }
        final int header = ParcelCodec.readHeader(parcel);
        String text = null;
        Rect bounds = null;
        List points = null;
        String regionId = null;
        List spans = null;
        while (parcel.dataPosition() < header) {
            final int field = parcel.readInt();
            final char fieldId = (char)field;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            if (fieldId != '\u0005') {
                                ParcelCodec.skipUnknownField(parcel, field);
                            }
                            else {
                                spans = ParcelCodec.readTypedList(parcel, field, (Parcelable.Creator)ActionRegion.CREATOR);
                            }
                        }
                        else {
                            regionId = ParcelCodec.readString(parcel, field);
                        }
                    }
                    else {
                        points = ParcelCodec.readTypedList(parcel, field, (Parcelable.Creator)Point.CREATOR);
                    }
                }
                else {
                    bounds = (Rect)ParcelCodec.readParcelable(parcel, field, (Parcelable.Creator)Rect.CREATOR);
                }
            }
            else {
                text = ParcelCodec.readString(parcel, field);
            }
        }
        ParcelCodec.validateHeaderEnd(parcel, header);
        return new TextRegion(text, bounds, points, regionId, spans);
    }

    @Override
    public final Object[] newArray(final int n) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                return (Object[])new SignInTask[n];
            }
            if (kind == 2) {
                return (Object[])new SpanRegion[n];
            }
            if (kind == 3) {
                return (Object[])new ActionRegion[n];
            }
            if (kind == 4) {
                return (Object[])new ContextualActions[n];
            }
            return (Object[])new ScoredRegion[n];
        }
        else {
            return (Object[])new TextRegion[n];
        }
    }
}
