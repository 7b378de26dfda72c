/*
 * Schedules the periodic task set at startup when the current PeriodicTasksSettings value is
 * enabled, and only logs when it is disabled. In both cases it then attaches a
 * ScheduleTasksListener to the flag source, built from the same scheduling controller and task
 * set.
 */
package com.google.android.apps.miphone.nas.common.mdd;

import unnamed.ActionProvider;
import unnamed.FlagSource;
import unnamed.Initializable;
import unnamed.Logger3;
import unnamed.Logger5;
import unnamed.MddLogs;
import unnamed.PeriodicTasks;
import unnamed.PeriodicTasksSettings;
import unnamed.ScheduleTasksListener;

public final class PeriodicTasksInitializer implements Initializable {
    public final FlagSource flagSource;
    public final ActionProvider schedulingController;
    public final PeriodicTasks periodicTasks;

    public PeriodicTasksInitializer(FlagSource flagSource, ActionProvider schedulingController, PeriodicTasks periodicTasks) {
        this.flagSource = flagSource;
        this.schedulingController = schedulingController;
        this.periodicTasks = periodicTasks;
    }

    @Override
    public final void initialize() {
        FlagSource flagSource = this.flagSource;
        // The flag is read once here; any later change reaches only the listener added at the end.
        boolean enabled = ((PeriodicTasksSettings) flagSource.getValue()).isEnabled();
        ActionProvider schedulingController = this.schedulingController;
        PeriodicTasks periodicTasks = this.periodicTasks;
        if (enabled) {
            Logger5 logger = MddLogs.LOGGER;
            ((Logger3) ((Logger3) logger.atInfo())
                    .withInjectedLogSite("com/google/android/apps/miphone/nas/common/mdd/MddModule", "providePeriodicTasksAppInitializer",
                    113, "MddModule.java")).log("Scheduling periodic tasks...");
            // The MDD logger is handed to the controller along with the task list.
            schedulingController.schedule(periodicTasks.getTasks(), logger);
        } else {
            ((Logger3) ((Logger3) MddLogs.LOGGER.atInfo())
                    .withInjectedLogSite("com/google/android/apps/miphone/nas/common/mdd/MddModule", "providePeriodicTasksAppInitializer",
                    116, "MddModule.java")).log("Periodic tasks are disabled");
        }
        // Registered whether or not tasks were scheduled above, so a disabled start still leaves
        // the controller and tasks attached to the flag source.
        flagSource.addListener(new ScheduleTasksListener(schedulingController, periodicTasks));
    }
}
