/*
 * Applies a worker's outcome to its stored work record and returns a Boolean telling the caller
 * whether rescheduling is needed. call branches on the result kind. A success is checked against
 * the record's current state before anything is written, and a RescheduleResult is recorded as
 * failed. A stop either records a stop reason or puts the record back to ENQUEUED, and any other
 * kind throws. The store, the dependency store, the database holder and the clock are all reached
 * through workSpec.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {

    public final WorkResult worker;
    public final WorkSpecRecord workSpec;

    public WorkerCallable(WorkResult worker, WorkSpecRecord workSpec) {
        this.worker = worker;
        this.workSpec = workSpec;

    }

    @Override
    public final Object call() {
        // Stays false on every path that does not set it, including a missing or already finished
        // record.
        boolean rescheduleNeeded = false;
        if (this.worker instanceof SuccessResult) {
            ResultData result = ((SuccessResult) this.worker).result;
            // workSpec中的成员
            Pane config = this.workSpec.config;
            String id = this.workSpec.id;
            WorkStore workSpecDao = this.workSpec.workSpecDao;

            // State is read before the transaction below runs, so later branches act on the value
            // from before it.
            WorkState state = workSpecDao.queryHost(id);
            WorkDatabase database = this.workSpec.databaseHolder.getDatabase();
            database.getClass();
            Checker.runTransaction(database.db, false, true, new StringCallTask(id, 7));

            if (state != null) { // 1. 任务还在
                if (state == WorkState.RUNNING) { // 1.1 任务处于running 状态
                    if (result instanceof BlobResult) { // 2. 执行结果
                        int tag = WorkerLogTags.TAG;
                        WorkerLogger.get().getClass();
                        // A stop request turns even a successful result into a reschedule instead
                        // of SUCCEEDED.
                        if (config.isStopped()) {
                            this.workSpec.reschedule();
                        } else {
                            workSpecDao.updateEntry(WorkState.SUCCEEDED, id); // 更新状态
                            BlobData updateResult = ((BlobResult) result).data;// 更新结果
                            updateResult.getClass();
                            Checker.runTransaction(workSpecDao.handler, false, true, new ObjectParamCall(15, updateResult, id));
                            this.workSpec.clock.getClass();
                            // One timestamp is shared by all dependents released in this pass.
                            long triggerTime = System.currentTimeMillis();
                            DependencyStore dependencyStore = this.workSpec.dependencyStore;
                            Iterator ids = ((List) dependencyStore.getDependentIds(id)).iterator();
                            // 获取依赖项并继续执行
                            while (ids.hasNext()) {
                                String dependentId = (String) ids.next();
                                // A dependent is released only if it is BLOCKED and the
                                // dependency-store transaction returns true for it; others keep
                                // their state.
                                if (workSpecDao.queryHost(dependentId) == WorkState.BLOCKED && (Boolean) Checker
                                        .runTransaction(dependencyStore.db, true, false, new StringCallTask(dependentId, 2))) {
                                    tag = WorkerLogTags.TAG;
                                    WorkerLogger.get().getClass();
                                    workSpecDao.updateEntry(WorkState.ENQUEUED, dependentId);
                                    workSpecDao.insertLong(triggerTime, dependentId);
                                }
                            }
                        }
                    } else if (result instanceof ErrorResult) {
                        int tag = WorkerLogTags.TAG;
                        WorkerLogger.get().getClass();
                        // An error result always asks for rescheduling and never marks the record
                        // failed.
                        this.workSpec.setStopReason(-256);
                        rescheduleNeeded = true;
                    } else {
                        int tag = WorkerLogTags.TAG;
                        WorkerLogger.get().getClass();
                        if (config.isStopped()) {
                            this.workSpec.reschedule();
                        } else {
                            this.workSpec.setFailed(result);
                        }
                    }
                } else if (!state.isFinished()) { // 任务不是结束状态
                    this.workSpec.setStopReason(-512);
                    rescheduleNeeded = true;
                }
            }
        } else if (this.worker instanceof RescheduleResult) {
            // Despite its name, this result is recorded as a failure and no reschedule is
            // requested.
            this.workSpec.setFailed(((RescheduleResult) this.worker).result);
            rescheduleNeeded = false;
        } else {
            if (!(this.worker instanceof StoppedResult)) {
                throw new UnknownKindException();
            }

            int errorcode = ((StoppedResult) this.worker).errorCode;
            // When the config's interrupted flag matches TRUE, the error code becomes the stop
            // reason and nothing is written to the store here.
            if (SwitchConfig.matches(this.workSpec.config.interrupted, Boolean.TRUE)) {
                int tag = WorkerLogTags.TAG;
                WorkerLogger.get().getClass();
                this.workSpec.setStopReason(errorcode);
                rescheduleNeeded = true;
            } else {
                WorkState state = this.workSpec.workSpecDao.queryHost(this.workSpec.id);
                if (state != null && !state.isFinished()) {
                    int tag = WorkerLogTags.TAG;
                    WorkerLogger logger = WorkerLogger.get();
                    state.toString();
                    logger.getClass();
                    WorkStore workSpecDao = this.workSpec.workSpecDao;
                    WorkState enqueued = WorkState.ENQUEUED;
                    String id = this.workSpec.id;
                    // Re-enqueues the unfinished record, stores the stop's error code and writes
                    // -1 to its long field.
                    workSpecDao.updateEntry(enqueued, id);
                    this.workSpec.workSpecDao.insertInt(errorcode, id);
                    this.workSpec.workSpecDao.updateLong(-1L, id);
                    rescheduleNeeded = true;
                } else {
                    int tag = WorkerLogTags.TAG;
                    WorkerLogger logger = WorkerLogger.get();
                    Objects.toString(state);
                    logger.getClass();
                }
            }
        }

        return rescheduleNeeded;
    }
}
