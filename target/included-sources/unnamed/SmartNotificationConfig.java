package unnamed;

import android.app.Notification;
import android.content.Context;
import kotlin.collections.SetsKt;

public final class SmartNotificationConfig {
    public final Context context;

    static {
        Logger5 logger5 = AnalyzerConstants.CONFIG;
        // Registers three Notification style class names once, at class load.
        SetsKt.setOf(new String[]{Notification.MediaStyle.class.getName(), Notification.BigPictureStyle.class.getName(), Notification.CallStyle.class.getName()});
    }

    public SmartNotificationConfig(Context context, TextAnalyzer x, ActionProvider y) {
        // Null-checked via getClass(), then dropped.
        x.getClass();
        y.getClass();
        this.context = context;
    }
}
