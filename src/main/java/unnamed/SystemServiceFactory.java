/*
 * Multi-purpose provider whose caseId chooses which of twenty-one branches a() takes, all building
 * from one dependency provider. The dependency is used in different ways depending on the case. It
 * can be a plain provider called through a(), a ContextHolder2 for context-based services, or a
 * specific provider type with its own typed a(). Every call builds or looks up the object again;
 * this class caches nothing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.view.textclassifier.TextClassificationManager;

public final class SystemServiceFactory implements DependentProvider {
   /**
    * Selects the branch in a(). Any value other than 0 through 19 does not fail but takes the
    * default branch.
    */
   private final int caseId;
   /**
    * Its required runtime type depends on caseId. A mismatch shows up as ClassCastException when
    * a() runs, not at construction.
    */
   private final BaseProvider dependencyProvider;

   public SystemServiceFactory(BaseProvider dependencyProvider, int caseId) {
      this.caseId = caseId;
      this.dependencyProvider = dependencyProvider;
   }

   // Builds the object selected by caseId from the single dependency.
   @Override
   public final Object a() {
      switch (this.caseId) {
         case 0:
            return new ActionProvider((NotificationRuleStore) this.dependencyProvider.a());
         case 1:
            // This branch does not use the dependency; it builds from a mapper given a null
            // argument.
            return new HighlightWorkerFactory(new CategoryIndexMapper(null));
         case 2:
            return new HighlightWorkerFactory2(((WorkerDependenciesProvider) this.dependencyProvider).a());
         case 3:
            // Cases 3 to 9 fetch a system service by class from the context. A null lookup becomes
            // a NullPointerException, so callers never receive null.
            Object service3 = ((ContextHolder2) this.dependencyProvider).getContext().getSystemService(AppOpsManager.class);
            if (service3 != null) {
               return (AppOpsManager) service3;
            } else {
               throw new NullPointerException();
            }
         case 4:
            Object service4 = ((ContextHolder2) this.dependencyProvider).getContext().getSystemService(NotificationManager.class);
            if (service4 != null) {
               return (NotificationManager) service4;
            } else {
               throw new NullPointerException();
            }
         case 5:
            // The package manager comes from getPackageManager rather than getSystemService, with
            // the same null check.
            PackageManager packageManager = ((ContextHolder2) this.dependencyProvider).getContext().getPackageManager();
            if (packageManager != null) {
               return packageManager;
            } else {
               throw new NullPointerException();
            }
         case 6:
            Object service6 = ((ContextHolder2) this.dependencyProvider).getContext().getSystemService(PowerManager.class);
            if (service6 != null) {
               return (PowerManager) service6;
            } else {
               throw new NullPointerException();
            }
         case 7:
            Object service7 = ((ContextHolder2) this.dependencyProvider).getContext().getSystemService(TelephonyManager.class);
            if (service7 != null) {
               return (TelephonyManager) service7;
            } else {
               throw new NullPointerException();
            }
         case 8:
            Object service8 = ((ContextHolder2) this.dependencyProvider).getContext().getSystemService(TextClassificationManager.class);
            if (service8 != null) {
               return (TextClassificationManager) service8;
            } else {
               throw new NullPointerException();
            }
         case 9:
            Object service9 = (
                  (ContextHolder2) this.dependencyProvider).getContext().getSystemService(UserManager.class);
            if (service9 != null) {
               return (UserManager) service9;
            } else {
               throw new NullPointerException();
            }
         case 10:
            return new CalendarCacheWorkerFactory(((CalendarCacheWorkerProvider) this.dependencyProvider).a()
            );
         case 11:
            // Cases 11 and 12 also ignore the dependency and wrap futures obtained from
            // StatsLogging.
            return FutureUtils.wrap(StatsLogging.provideSchedulerFuture());
         case 12:
            return FutureUtils.wrap(StatsLogging.provideSerialFuture());
         case 13:
            return new TextAnalyzer2(((ContextHolder2) this.dependencyProvider).getContext());
         case 14:
            return new AssistantSettingsWrapper((FlagSource) this.dependencyProvider.a());
         case 15:
            return new PlayStoreCategoryUpdateWorkerFactory(((PlayStoreCategoryUpdateWorkerSpec) this.dependencyProvider).a()
            );
         case 16:
            return new PwmUpdateDataWorkerFactory(((PwmUpdateDataWorkerSpec) this.dependencyProvider).a()
            );
         case 17:
            return new RefreshFileGroupWorkerFactory(((BundleProvider) this.dependencyProvider).a());
         case 18:
            return new ApplicationChannelVerifier((AppFilterRules) this.dependencyProvider.a());
         case 19:
            return new SmartNotificationStoreImpl(((ContextHolder2) this.dependencyProvider).getContext());
         default:
            // Encodes the store produced by the dependency. This branch handles 20 and every other
            // unlisted caseId, including negative values.
            return StringCodec.encode((SmartNotificationStoreImpl) this.dependencyProvider.a());
      }
   }
}
