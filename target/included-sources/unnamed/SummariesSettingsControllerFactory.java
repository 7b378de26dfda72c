package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a controller together with a newly created summarizer each time get() is called.
 */
public final class SummariesSettingsControllerFactory implements Factory {
    private final Provider contextHolder;
    private final Provider coroutineScope;
    private final Provider flagsProvider;
    private final Provider summarizerFactory;
    private final Provider inferenceClient;
    private final Provider buildTypeProvider;
    private final Provider dumper;
    private final Provider notificationManager;
    private final Provider languageChecker;
    private final Provider supportedStateSetter;
    private final Provider localeRegistry;

    public SummariesSettingsControllerFactory(Provider contextHolder, Provider coroutineScope,
                                               Provider flagsProvider, Provider summarizerFactory,
                                               Provider inferenceClient, Provider buildTypeProvider,
                                               Provider dumper, Provider notificationManager,
                                               Provider languageChecker,
                                               Provider supportedStateSetter,
                                               Provider localeRegistry) {
        this.contextHolder = contextHolder;
        this.coroutineScope = coroutineScope;
        this.flagsProvider = flagsProvider;
        this.summarizerFactory = summarizerFactory;
        this.inferenceClient = inferenceClient;
        this.buildTypeProvider = buildTypeProvider;
        this.dumper = dumper;
        this.notificationManager = notificationManager;
        this.languageChecker = languageChecker;
        this.supportedStateSetter = supportedStateSetter;
        this.localeRegistry = localeRegistry;
    }

    @Override
    public Object get() {
        Context context = ((ContextHolder2) contextHolder).getContext();
        CoroutineScope scope = (CoroutineScope) coroutineScope.get();
        FlagSource flags = (FlagSource) flagsProvider.get();
        // summarizerFactory must be the NotificationSummarizerFactory itself. Its get() builds a
        // new summarizer each time, which registers its own receivers.
        NotificationSummarizer summarizer =
            ((NotificationSummarizerFactory) summarizerFactory).get();
        InferenceClient client = (InferenceClient) inferenceClient.get();
        // The log gate is fixed to SYSIMG_RELEASE, the same value the summarizer factory uses.
        LogGate logGate = LogGate.SYSIMG_RELEASE;
        SettingsDumper settingsDumper = (SettingsDumper) dumper.get();
        NotificationManager notifManager = (NotificationManager) notificationManager.get();
        LanguageChecker langChecker = (LanguageChecker) languageChecker.get();
        // supportedStateSetter must be a SupportedStateSetterProvider, or this cast throws.
        SupportedStateSetter setter = ((SupportedStateSetterProvider) supportedStateSetter)
            .get();
        ListenerRegistry listenerReg = (ListenerRegistry) localeRegistry.get();
        return new SummariesSettingsController(context, scope, flags, summarizer, client,
            logGate, settingsDumper, notifManager, langChecker, setter, listenerReg);
    }
}
