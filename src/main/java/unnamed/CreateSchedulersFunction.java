/*
 * Kotlin function reference of arity six whose invoke builds WorkManager's scheduler list from a
 * context, configuration, task executor, database, constraint trackers and processor. It checks
 * the arguments, forces SchedulerSetup to initialize and enables SystemJobService. It then returns
 * a job-scheduler backend followed by a constraint scheduler.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;

public final class CreateSchedulersFunction extends ReflectionFunction implements SixArgFunction {

    /**
     * Shared instance naming createSchedulers on Environment2 together with its JVM signature; the
     * trailing 1 is passed as flags.
     */
    public static final CreateSchedulersFunction instance = new CreateSchedulersFunction(6, Environment2.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    @Override
    public final List invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Context applicationContext = (Context) obj;
        WorkConfiguration configuration = (WorkConfiguration) obj2;
        MainExecutor taskExecutor = (MainExecutor) obj3;
        WorkDatabase workDatabase = (WorkDatabase) obj4;
        ConstraintTrackers trackers = (ConstraintTrackers) obj5;
        WorkProcessor processor = (WorkProcessor) obj6;

        // Only the first five arguments get a getClass() null check; the processor is passed on
        // unchecked.
        applicationContext.getClass();
        configuration.getClass();
        taskExecutor.getClass();
        workDatabase.getClass();
        trackers.getClass();

        // Reading the field makes sure its class is initialized.
        int schedulerTag = SchedulerSetup.DEFAULT_VALUE;
        JobSchedulerBackend backgroundScheduler = new JobSchedulerBackend(applicationContext, workDatabase, configuration);
        // ComponentToggle is told to enable SystemJobService before the schedulers are returned.
        ComponentToggle.setEnabled(applicationContext, SystemJobService.class, true);
        WorkLogger.get();

        // The backend comes first; the constraint scheduler shares the processor and task executor
        // with the CameraManagerBase built for it.
        return CollectionUtils.listOf(new WorkScheduler[]{
                backgroundScheduler,
                new ConstraintScheduler(
                        applicationContext,
                        configuration,
                        trackers,
                        processor,
                        new CameraManagerBase(processor, taskExecutor),
                        taskExecutor
                )
        });
    }

    public CreateSchedulersFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
