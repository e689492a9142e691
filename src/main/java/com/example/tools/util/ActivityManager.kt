/*
 * Tracks the app's live activities in one process-wide list in which insertion order stands for
 * the back stack, with the last element on top. Activities are registered with addActivity. The
 * finishing helpers first take an activity out of the list and then run finish() on its UI thread,
 * skipping any activity that is already finishing or destroyed. Lookups by class compare the exact
 * runtime class, so subclasses never match. Loops that finish entries work on a copy or filtered
 * list, because the live list shrinks as they run.
 */
package com.example.tools.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

object ActivityManager {

    /**
     * Ordered from bottom to top: index 0 is the oldest registered activity and the last element
     * is the current one. Copy-on-write keeps readers iterating over a stable snapshot while
     * entries are removed.
     */
    private val activityStack = CopyOnWriteArrayList<Activity>()

    /**
     * 判断Activity是否已销毁
     */
    private fun Activity.isDestroyedCompat(): Boolean {
        return isDestroyed
    }



    /**
     * 添加Activity到栈（建议在Activity的onCreate中调用）
     */
    fun addActivity(activity: Activity) {
        // Keeps each instance at most once, so registering it again does not move it to the top.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity)
        }
    }

    /**
     * 移除Activity（通常不需要手动调用，finishActivity会自动移除）
     */
    fun removeActivity(activity: Activity) {
        // Only drops the reference; the activity itself is not finished.
        activityStack.remove(activity)
    }

    /**
     * 获取Activity栈中的指定类型的Activity（如果存在）
     */
    inline fun <reified T : Activity> getActivity(): T? {
        // Matches the exact runtime class, so subclasses of T are not found. The last match is the
        // one nearest the top; null when there is none.
        return getActivityStack().lastOrNull { it.javaClass == T::class.java } as T?
    }

    /**
     * 检查指定类型的Activity是否存在于栈中
     */
    inline fun <reified T : Activity> isActivityExists(): Boolean {
        // Uses the same exact-class test as getActivity, so a subclass of T gives false.
        return getActivityStack().any { it.javaClass == T::class.java }
    }

    /**
     * 获取当前栈顶Activity
     */
    fun getCurrentActivity(): Activity? {
        // Null when nothing is registered.
        return activityStack.lastOrNull()
    }


    /**
     * 跳转到指定Activity作为唯一实例，其上的所有Activity都会被关闭
     * 如果指定Activity不存在，会启动它作为新的根Activity
     */
    fun backToHomeWithSingleTask(context: Context, targetActivityClass: Class<out Activity>,
                                 delayMills: Long = 300) {
        // Searches from the top, so the instance nearest the top is kept. For example, [Home, A,
        // Home, B] gives index 2, so only B is finished, and A and the lower Home stay.
        val targetActivityIndex = activityStack.indexOfLast { it.javaClass == targetActivityClass }

        if (targetActivityIndex != -1) {
            // subList is a view over the live list, and it is invalidated once finishActivity
            // removes entries. toList copies it before the loop starts.
            val activitiesAbove = activityStack.subList(targetActivityIndex + 1, activityStack.size)

            activitiesAbove.toList().forEach {
                finishActivity(it)
            }
        } else {
            finishAllActivities()

            // The Handler uses the main looper, so the start runs on the main thread after
            // delayMills (300 ms by default) whatever thread called this.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(context, targetActivityClass).apply {
                    // NEW_TASK lets the start work from a context that is not an activity, such as
                    // the application context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                context.startActivity(intent)
            }, delayMills)
        }
    }

    /**
     * 跳转到指定Activity作为唯一实例，其上的所有Activity都会被关闭
     * 如果指定Activity不存在，会启动它作为新的根Activity
     */
    inline fun <reified T : Activity> backToHomeWithSingleTask(context: Context, delayMills: Long = 300) {
       backToHomeWithSingleTask(context, T::class.java, delayMills)
    }

    /**
     * 关闭指定Activity（带有安全检查）
     */
    fun finishActivity(activity: Activity?) {
        // remove returns false for null, untracked or already removed activities, so those are
        // left alone.
        if (activity != null && activityStack.remove(activity)) {
            // runOnUiThread runs at once when already on the UI thread and otherwise posts the
            // block. The finishing and destroyed checks are therefore made when the block actually
            // runs.
            activity.runOnUiThread {
                if (!activity.isFinishing && !activity.isDestroyedCompat()) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * 关闭指定类型的所有Activity
     */
    fun <T : Activity> finishActivity(clazz: Class<T>) {
        // Closes every registered instance of exactly clazz, and does nothing when there is none.
        activityStack.filter { it.javaClass == clazz }.toList()
            .forEach { finishActivity(it) }
    }

    /**
     * 关闭指定类型的所有Activity
     */
    inline fun <reified T : Activity> finishActivity() {
        finishActivity(T::class.java)
    }

    /**
     * 关闭所有Activity
     */
    fun finishAllActivities() {
        // 确保在主线程执行
        activityStack.toList()
            .reversed()
            .forEach {
                // Removed at once, before the finish below may run, so getCurrentActivity already
                // sees the shrunk stack. The reversed copy closes activities from the top down.
                activityStack.remove(it)
                it.runOnUiThread {
                    if (!it.isFinishing && !it.isDestroyedCompat()) {
                        it.finish()
                    }
                }
            }
    }

    /**
     * 利用系统特性尝试结束所有Activity
     */
    fun exitApp() {
        finishAllActivities()
        // Called off the UI thread, the finish blocks above are only posted, and the process ends
        // right after whether or not they have run.
        android.os.Process.killProcess(android.os.Process.myPid())
    }


    /**
     * 关闭其他类型的Activity
     * @param clazz 要排除的Activity类型
     */
    fun <T : Activity> finishAllActivitiesExcept(clazz: Class<T>) {
        // Keeps every instance of exactly clazz; instances of its subclasses are closed.
        activityStack.filter { it.javaClass != clazz }.toList()
            .forEach { finishActivity(it) }
    }

    /**
     * 关闭其他类型的Activity
     */
    inline fun <reified T : Activity> finishAllActivitiesExcept() {
        finishAllActivitiesExcept(T::class.java)
    }

    /**
     * 关闭其他所有Activity，只保留当前Activity
     */
    fun finishAllActivitiesExceptCurrent() {
        // Does nothing when the stack is empty.
        val app = getCurrentActivity() ?: return
        // Compares instances, so only the top one survives even when others share its class.
        val activitiesToClose = activityStack.filter { it != app }
        activitiesToClose.forEach { finishActivity(it) }
    }

    /**
     * 关闭当前Activity
     */
    fun finishCurrentActivity() {
        getCurrentActivity()?.let { finishActivity(it) }
    }

    /**
     * 关闭到指定类型的Activity之间的所有Activity
     * @param clazz 目标Activity类型
     */
    fun <T : Activity> finishToActivity(clazz: Class<T>) {
        val targetIndex = activityStack.indexOfLast { it.javaClass == clazz }
        // Nothing to close when the target is absent or already on top.
        if (targetIndex != -1 && targetIndex != activityStack.size - 1) {
            // Copied with toList for the same reason as in backToHomeWithSingleTask.
            val activitiesToFinish = activityStack.subList(targetIndex + 1, activityStack.size)
            activitiesToFinish.toList().forEach { finishActivity(it) }
        }
    }

    /**
     * 关闭到指定类型的Activity之间的所有Activity
     */
    inline fun <reified T : Activity> finishToActivity() {
        finishToActivity(T::class.java)
    }

    /**
     * 获取Activity栈
     */
    fun getActivityStack(): CopyOnWriteArrayList<Activity> {
        // Returns the live list, not a copy, so changes made through it alter the tracked stack.
        // The public inline functions cannot reach the private field, so they read it through this
        // method.
        return activityStack
    }

    /**
     * 获取Activity栈的副本
     */
    fun getAllActivities(): List<Activity> {
        // A snapshot, so later finishes do not change it.
        return activityStack.toList()
    }

    /**
     * 获取Activity栈大小
     */
    fun getStackSize(): Int {
        return activityStack.size
    }

    /** What finishActivity posts: finishes the activity unless it is finishing or destroyed already. */
    @JvmStatic fun finishActivitySafely(activity: Activity) { if (!activity.isFinishing && !activity.isDestroyedCompat()) activity.finish() }

    /** What finishAllActivities posts for each activity: the same check, then finish. */
    @JvmStatic fun finishActivityIfAlive(activity: Activity) { if (!activity.isFinishing && !activity.isDestroyedCompat()) activity.finish() }

    /** What backToHomeWithSingleTask posts: starts the target as a new task, clearing what is above it. */
    @JvmStatic fun startHomeTaskActivity(context: Context, targetActivityClass: Class<*>) { context.startActivity(Intent(context, targetActivityClass).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }) }
}
