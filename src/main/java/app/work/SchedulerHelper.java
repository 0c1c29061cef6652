/*
 * Hands eligible work specs from the work database to a list of schedulers. Inside one transaction
 * it reads already-scheduled eligible work, then work up to the configured limit, then all
 * eligible work, and stamps the first two groups with a schedule-request time. After the
 * transaction ends, schedulers with limited slots get the first two groups combined, and the rest
 * get the full eligible set.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import app.support.WorkSpec;
import app.support.WorkSpecDao;

import app.time.Clock;

import app.workconfig.Configuration;
import app.workconfig.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerHelper {
    public static final String TAG = Logger.createTag("Schedulers");

    public static void scheduleWorkers(
            Configuration configuration,
            WorkDatabase workDatabase,
            List<Scheduler> schedulers) {

        // With no scheduler there is nothing to hand work to, so the method returns before
        // touching the database.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        final WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        ArrayList<WorkSpec> eligibleWorkSpecsForLimitedSlots;
        ArrayList<WorkSpec> allEligibleWorkSpecs;

        // The reads and the timestamp writes share one transaction, so either every stamp is
        // stored or none is.
        workDatabase.beginTransaction();
        try {
            ArrayList<WorkSpec> eligibleScheduledWorkSpecs = workSpecDao.getEligibleScheduledWork();
            // Mark all the workSpecs as scheduled.
            markScheduled(workSpecDao, configuration.clock, eligibleScheduledWorkSpecs);

            // The configured maxSchedulerLimit is passed to the DAO query as the cap for
            // limited-slot scheduling.
            eligibleWorkSpecsForLimitedSlots = workSpecDao.getEligibleWorkForScheduling(configuration.maxSchedulerLimit);
            markScheduled(workSpecDao, configuration.clock, eligibleWorkSpecsForLimitedSlots);

            // Enqueued workSpecs when scheduling limits are applicable.
            eligibleWorkSpecsForLimitedSlots.addAll(eligibleScheduledWorkSpecs);
            // Get all the remaining workSpecs that are eligible for scheduling.
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkForScheduling();
            // Without this call, endTransaction rolls back the timestamps written above.
            workDatabase.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even when a DAO call throws.
            workDatabase.endTransaction();
        }

        // If we have enqueued workSpecs which need scheduling then schedule them.
        if (eligibleWorkSpecsForLimitedSlots.size() > 0) {
            // The array is built once and shared by every limited-slot scheduler.
            WorkSpec[] enqueuedWorkSpecsArray = eligibleWorkSpecsForLimitedSlots
                    .toArray(new WorkSpec[eligibleWorkSpecsForLimitedSlots.size()]);

            // Delegate to the underlying scheduler.
            for (Scheduler scheduler : schedulers) {
                // Each scheduler receives exactly one of the two arrays, chosen by
                // hasLimitedSchedulingSlots.
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(enqueuedWorkSpecsArray);
                }
            }
        }

        // Now schedule any pending executions.
        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] allEligibleWorkSpecsArray = allEligibleWorkSpecs
                    .toArray(new WorkSpec[allEligibleWorkSpecs.size()]);

            // Delegate to the underlying scheduler.
            for (Scheduler scheduler : schedulers) {
                if (!scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(allEligibleWorkSpecsArray);
                }
            }
        }
    }

    /**
     * Stamps each spec in the list with one shared current time in milliseconds, so specs marked
     * in the same call carry equal values; an empty list writes nothing.
     */
    public static void markScheduled(
            WorkSpecDao dao,
            Clock clock,
            ArrayList<WorkSpec> eligibleWorkSpecs) {
        if (eligibleWorkSpecs.size() > 0) {
            long now = System.currentTimeMillis();
            // If we have eligible workSpecs, mark all of them as scheduled.
            for (WorkSpec workSpec : eligibleWorkSpecs) {
                dao.setScheduleRequestedAt(now, workSpec.id);
            }
        }
    }
}
