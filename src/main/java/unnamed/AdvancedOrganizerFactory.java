/*
 * Assembles a NotificationAdjudicator from fifteen providers supplied at construction. The
 * constructor only stores the providers and fetches nothing. Each call to a() asks every provider
 * again and builds a new adjudicator, so whether dependencies are shared between adjudicators
 * depends on the providers themselves. The context provider is read through getContext() rather
 * than a(), so it has to be a ContextHolder2.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import kotlinx.coroutines.CoroutineScope;

public final class AdvancedOrganizerFactory implements DependentProvider {
   /**
    * Must be a ContextHolder2 at runtime, because a() casts it; any other type fails with
    * ClassCastException when a() runs, not at construction.
    */
   private final BaseProvider contextSource;
   private final BaseProvider packageManagerSource;
   private final BaseProvider settingsSource;
   private final BaseProvider actionProviderSource;
   private final BaseProvider callbacksSource;
   private final BaseProvider categoryTrackerSource;
   private final BaseProvider botRepositorySource;
   private final BaseProvider configSource;
   /**
    * The two coroutine scope providers are kept apart and passed in this order, primary then
    * secondary.
    */
   private final BaseProvider coroutineSource;
   private final BaseProvider secondaryCoroutineSource;
   private final BaseProvider notificationManagerSource;
   private final BaseProvider expiryTrackerSource;
   private final BaseProvider languageCheckerSource;
   private final BaseProvider eventLoggerSource;
   private final BaseProvider dataFileMapperSource;

   public AdvancedOrganizerFactory(BaseProvider contextSource, BaseProvider packageManagerSource, BaseProvider settingsSource, BaseProvider actionProviderSource, BaseProvider callbacksSource,
                                   BaseProvider categoryTrackerSource, BaseProvider botRepositorySource,
                                   BaseProvider configSource, BaseProvider coroutineSource, BaseProvider secondaryCoroutineSource, BaseProvider notificationManagerSource, BaseProvider expiryTrackerSource, BaseProvider languageCheckerSource,
                                   BaseProvider eventLoggerSource,
                                   BaseProvider dataFileMapperSource) {
      this.contextSource = contextSource;
      this.packageManagerSource = packageManagerSource;
      this.settingsSource = settingsSource;
      this.actionProviderSource = actionProviderSource;
      this.callbacksSource = callbacksSource;
      this.categoryTrackerSource = categoryTrackerSource;
      this.botRepositorySource = botRepositorySource;
      this.configSource = configSource;
      this.coroutineSource = coroutineSource;
      this.secondaryCoroutineSource = secondaryCoroutineSource;
      this.notificationManagerSource = notificationManagerSource;
      this.expiryTrackerSource = expiryTrackerSource;
      this.languageCheckerSource = languageCheckerSource;
      this.eventLoggerSource = eventLoggerSource;
      this.dataFileMapperSource = dataFileMapperSource;
   }

   /**
    * Arguments follow the adjudicator constructor's parameter order. Each provider's result is
    * cast to the type of its slot, so a provider returning the wrong type throws
    * ClassCastException here rather than when the factory is built.
    */
   @Override
   public final Object a() {
      return new NotificationAdjudicator(
         ((ContextHolder2) this.contextSource).getContext(),
         (PackageManager)this.packageManagerSource.a(),
         (FlagSource)this.settingsSource.a(),
         (ActionProvider)this.actionProviderSource.a(),
         (OrganizerCallbacks)this.callbacksSource.a(),
         (AppCategoryProvider)this.categoryTrackerSource.a(),
         (BotRepository)this.botRepositorySource.a(),
         (NotificationRuleStore)this.configSource.a(),
         (CoroutineScope)this.coroutineSource.a(),
         (CoroutineScope)this.secondaryCoroutineSource.a(),
         (NotificationManager)this.notificationManagerSource.a(),
         (HighlightExpiryTracker)this.expiryTrackerSource.a(),
         (LanguageChecker)this.languageCheckerSource.a(),
         (EventLogger)this.eventLoggerSource.a(),
         (DataFileMapper)this.dataFileMapperSource.a()
      );
   }
}
