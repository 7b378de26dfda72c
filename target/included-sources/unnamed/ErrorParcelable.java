package unnamed;

import android.os.Parcelable;

/**
 * An error that crosses processes as a Parcelable.
 */
public interface ErrorParcelable extends Parcelable {
}
