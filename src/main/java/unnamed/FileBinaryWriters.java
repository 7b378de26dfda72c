/*
 * Creates WRITER once at class load by wrapping, in an efc, an eje built from the platform's
 * ParcelFileDescriptor creator.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.logging.Logger;

public final class FileBinaryWriters {
   public static final efb WRITER;

   static {
      Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
      eje marshaller = new eje(creator, false);
      // The unused reads below only ensure the classes are initialized.
      int unusedKeyFlag = efb.c;
      WRITER = new efc(marshaller);
      Logger unusedLogger = ecy.c;
      // The ecv built here is not stored, so only its constructor's effects remain.
      new ecv("writeable-file-bin", null);
   }
}
