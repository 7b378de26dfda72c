package unnamed;

import android.service.notification.StatusBarNotification;


import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.function.Consumer;

/** Forwards a dump request, or a removal notice for a notification, to a callback. */
public final class DumpConsumer implements Consumer<Object> {

  private final int caseId;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  /**
   * The writer is stored in arg1 and the descriptor in arg2. Accept passes arg2 first to match
   * dump's parameter order. Use with case id 1 or any id other than 0.
   */
  public DumpConsumer(FileDescriptor arg2, PrintWriter arg1, String[] arg3, int caseId) {
    this.caseId = caseId;
    this.arg2 = arg2;
    this.arg1 = arg1;
    this.arg3 = arg3;
  }

  /**
   * Only case id 0 reads these fields as registry and notification. Under any other id, the dump
   * branches cast them to FileDescriptor and PrintWriter and fail.
   */
  public DumpConsumer(NotificationRegistry arg1, StatusBarNotification arg2, String arg3, int caseId) {
    this.caseId = caseId;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final void accept(Object callback) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        ((NasNotificationCallbacks) callback).dump((FileDescriptor) arg2, (PrintWriter) arg1, (String[]) arg3);
      } else {
        ((NotificationAssistant) callback).dump((FileDescriptor) arg2, (PrintWriter) arg1, (String[]) arg3);
      }
    } else {
      String key = ((StatusBarNotification) arg2).getKey();
      RankedEntry entry = ((NotificationRegistry) arg1).store.getTracked(key);
      ((NotificationAssistant) callback).onNotificationRemoved();
    }
  }

  public final Consumer<Object> andThen(Consumer<? super Object> after) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        return Consumer.super.andThen(after);
      } else {
        return Consumer.super.andThen(after);
      }
    } else {
      return Consumer.super.andThen(after);
    }
  }
}
