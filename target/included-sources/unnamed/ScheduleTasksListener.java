package unnamed;

/**
 * Schedules the periodic tasks when their setting turns on after startup. Turning it off cancels
 * nothing.
 */
public final class ScheduleTasksListener implements FlagListener {
    private final ActionProvider schedulingController;
    private final PeriodicTasks periodicTasks;

    public ScheduleTasksListener(ActionProvider schedulingController, PeriodicTasks periodicTasks) {
        this.schedulingController = schedulingController;
        this.periodicTasks = periodicTasks;
    }

    @Override
    public void onValueChanged(Object newValue, Object oldValue) {
        boolean enabled = ((PeriodicTasksSettings) newValue).isEnabled();
        boolean wasEnabled = oldValue != null && ((PeriodicTasksSettings) oldValue).isEnabled();
        if (enabled && !wasEnabled) {
            MddLogs.LOGGER.atInfo().log("Periodic tasks enabled, scheduling them...");
            schedulingController.schedule(periodicTasks.getTasks(), MddLogs.LOGGER);
        }
    }
}
