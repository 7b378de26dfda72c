package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;

/** Makes the AICore connections of the summarizers and the summarization clients on them. */
public final class ModelClientFactory {

    public ModelClientFactory() {
    }

    public ModelClientFactory(int unused) {
        this();
    }

    /** The AICore connection of the i18n summarizer. */
    public static AiCoreClient createPrimary(Context context) {
        return new AiCoreClientImpl(context, Executors.newCachedThreadPool());
    }

    /** The AICore connection of the summarizer of the default feature. */
    public static AiCoreClient createSecondary(Context context) {
        return new AiCoreClientImpl(context, Executors.newCachedThreadPool());
    }

    /** A client of the feature's summarization service; the listener follows model downloads. */
    public SummaryClient createSummaryClient(AiCoreClient client, AiCoreFeature feature,
            FeatureDownloadListener downloadListener) {
        return new SummaryClient(client, feature, downloadListener);
    }

    /** The number of rows the last statement on the connection changed. */
    public static int countChanges(DbConnection connection) {
        DbStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
