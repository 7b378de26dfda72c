/*
 * CaseSupplier is a ValueProvider whose get() picks one branch by the caseId fixed at construction
 * and casts target to the type that branch expects. Cases 0 to 4 wrap a WorkDatabase in a new DAO
 * object. Case 5 cancels scheduled jobs and reschedules stored work. Case 11 cleans text, detects
 * its language, and times and logs the run. Other cases read platform services, the app version or
 * wrapped providers, and unknown ids return target itself.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserManager;
import android.provider.Telephony;
import android.view.textclassifier.TextLanguage;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import com.google.common.base.Ticker;

import java.time.Duration;
import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Supplies one of several values, chosen by the case id given at construction. */
public final class CaseSupplier implements ValueProvider {
	/**
	 * target is the only input for every branch; a target of the wrong type for its caseId fails
	 * with ClassCastException when get() runs, not at construction.
	 */
	public final Object target;
	private final int caseId;

	public CaseSupplier(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final Object get() {
		Object o;
		// Nothing is cached, so each call repeats its branch: cases 0 to 4 return a fresh DAO
		// every time and case 5 cancels and reschedules again.
		switch (this.caseId) {
			case 0:
				o = new EntryDao((WorkDatabase) target);
				break;
			case 1:
				o = new RecordDao((WorkDatabase) target);
				break;
			case 2:
				o = new ItemDao((WorkDatabase) target);
				break;
			case 3:
				o = new RowDao((WorkDatabase) target);
				break;
			case 4:
				o = new StateDao((WorkDatabase) target);
				break;
			case 5:
				// Cancel every pending system job, then reset and reschedule the stored work.
				WorkManagerImpl state = (WorkManagerImpl) target;
				Context context = state.getApplicationContext();
				Class<SystemJobScheduler> tag = SystemJobScheduler.class;
				SystemJobScheduler.cancelAll(context);
				JobScheduler jobScheduler =
						(JobScheduler) context.getSystemService("jobscheduler");
				List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
				// A null or empty pending list skips the loop; the later reset and reschedule
				// still run.
				if (jobs != null && !jobs.isEmpty()) {
					for (JobInfo j : jobs) {
						jobScheduler.cancel(j.getId());
					}
				}
				// Clearing the scheduled marks before Schedulers.schedule lets the schedulers pick
				// up that work again after its jobs were cancelled above.
				state.getWorkDatabase().workSpecDao().resetScheduledState();
				Schedulers.schedule(state.getConfiguration(), state.getWorkDatabase(), state.getSchedulers());
				o = Unit.INSTANCE;
				break;
			case 6:
				((ValueProvider) target).get();
				return Unit.INSTANCE;
			case 7:
				// Only the path is built; the file is neither created nor read here.
				o = new File(
						((Context) target).getApplicationContext().getFilesDir(),
						"datastore/besties_notification_data_store.preferences_pb");
				break;
			case 8:
				return CategoryIndexMapper.create(((LlmTextAnalyzer) target).context);
			case 9:
				return Telephony.Sms.getDefaultSmsPackage(((SmartNotificationConfig) target).context);
			case 10:
				return (UserManager) ((NotificationAdjudicator) target).context.getSystemService(UserManager.class);
			case 11:
				Ticker clock = Ticker.systemTicker();
				ElapsedTimer stopwatch = new ElapsedTimer(clock);
				// Starting before cleanup makes the logged latency cover text cleanup as well as
				// classification.
				stopwatch.start();
				Logger5 logger = LanguageDetector.LOG;
				((Logger3) logger.atInfo()).log("performLanguageDetection");
				LanguageDetector detector = (LanguageDetector) target;
				String processedText;
				if (detector.usePatternCleanup) {
					// Remove every match of the noise pattern, then trim.
					String text = detector.text;
					Matcher matcher = TextPatterns.NOISE.matcher(text);
					while (matcher.find()) {
						String match = matcher.group(0);
						if (match != null) {
							// The matcher stays bound to the original text, so reassigning text
							// does not disturb the scan; the replace also removes every other
							// occurrence of the same match.
							text = StringsKt.replace(text, match, "", false);
						}
					}
					processedText = StringsKt.trim(text).toString();
				} else {
					// Cut out each URL, from its prefix up to the nearest terminator or the end of the text.
					processedText = detector.text;
					for (String prefix : (List<String>) LanguageDetector.URL_PREFIXES) {
						int start = StringsKt.indexOf(processedText, prefix, 0, false);
						while (start != -1) {
							Iterable<String> terminators = (Iterable<String>) LanguageDetector.WHITESPACE_CHARS;
							// One index per terminator, searched from start; -1 marks a terminator
							// that does not occur there.
							List<Integer> ends = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(terminators, 10));
							for (String terminator : terminators) {
								ends.add(StringsKt.indexOf(processedText, terminator, start, false));
							}
							Collection<Integer> foundEnds = new ArrayList<>();
							for (Integer end : ends) {
								if (end.intValue() != -1) {
									foundEnds.add(end);
								}
							}
							// The end is the nearest terminator found after start.
							Integer firstEnd = foundEnds.isEmpty() ? null : Collections.min(foundEnds);
							int end;
							if (firstEnd != null) {
								end = firstEnd;
							} else {
								end = processedText.length();
							}
							String url = processedText.substring(start, end);
							((Logger3) logger.atInfo()).log("URL string found %s", url);
							String before = processedText.substring(0, start);
							String after = processedText.substring(end);
							processedText = before.concat(after);
							// The search resumes at start, because the text that followed the
							// removed URL now begins there, so a prefix right after it is still
							// found.
							start = StringsKt.indexOf(processedText, prefix, start, false);
						}
					}
				}
				TextLanguage response = detector.textClassifier.detectLanguage(new TextLanguage.Request.Builder(processedText).build());
				response.getClass();
				// Only the first hypothesis is used; a response with no hypotheses yields an empty
				// Optional.
				Optional<String> detectedLanguageTag = (response.getLocaleHypothesisCount() > 0)
						                                       ? Optional.of(response.getLocale(0).getLanguage())
						                                       : Optional.empty();

				// The stopwatch is stopped by hand: checkState throws if it is not running, then
				// the span since startTick is added, so a startTick of 1000 and a reading of 6000
				// add 5000 ns.
				long elapsedNanos = stopwatch.clock.read();
				SetFactory.checkState(stopwatch.running, "This stopwatch is already stopped.");
				stopwatch.running = false;
				stopwatch.totalNanos += elapsedNanos - stopwatch.startTick;
				long j = stopwatch.elapsed(TimeUnit.NANOSECONDS);
				Duration duration = Duration.ofNanos(j);
				duration.getClass();

				EventLogger eventLogger = detector.eventLogger;
				// toMillis truncates, so any run under one millisecond is logged as 0.
				eventLogger.logLatencyMillis(duration.toMillis());

				if (detectedLanguageTag.isPresent()) {
					((Logger3) logger.atInfo()).log(
							"detected language = %s", detectedLanguageTag.get());
					eventLogger.logOutcome(NotificationFlags.DETECTED);
					detectedLanguageTag.get();
					return new LanguageResult(detectedLanguageTag.get(), duration, processedText);
				} else {
					((Logger3) logger.atWarning()).log("can not detect language");
					eventLogger.logOutcome(NotificationFlags.NOT_DETECTED);
					// An empty language string marks a failed detection; the cleaned text and
					// duration are still returned.
					return new LanguageResult("", duration, processedText);
				}
			case 12:
				AiNotificationLogger logger2 = (AiNotificationLogger) target;
				long versionCode;
				try {
					Context applicationContext = logger2.context;
					versionCode = applicationContext
							              .getPackageManager()
							              .getPackageInfo(applicationContext.getPackageName(), 0)
							              .getLongVersionCode();
				} catch (PackageManager.NameNotFoundException e) {
					LogHelper.logWithCause(logger2.settings.atSevere(), "Cannot get app package name.", e);
					// A failed package lookup is logged and turned into -1 instead of an
					// exception.
					versionCode = -1L;
				}
				return versionCode;
			case 13:
				return ModelClientFactory.createPrimary(((AiCoreSummarizer) target).context);
			case 14:
				return ModelClientFactory.createSecondary(((AiCoreSummarizer2) target).context);
			case 15:
				return ((LazyValue) target).compute();
			default:
				// Any caseId outside 0 to 15 returns target unchanged.
				o = target;
		}

		return o;
	}
}
