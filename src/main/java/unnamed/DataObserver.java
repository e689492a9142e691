package unnamed;

/**
 * DataObserver 类表示数据观察者，用于观察数据变化并做出相应处理。
 */
public abstract class DataObserver
{
    /**
     * 当整个数据集发生变化时调用。
     */
    public abstract void onChanged();

    /**
     * 当数据集中的某个范围内的项发生变化时调用。
     *
     * @param positionStart 变化开始的位置
     * @param itemCount 变化的项数目
     */
    public abstract void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    /**
     * 当数据集中的某个范围内的项被插入时调用。
     *
     * @param positionStart 插入开始的位置
     * @param itemCount 插入的项数目
     */
    public abstract void onItemRangeInserted(int positionStart, int itemCount);

    /**
     * 当数据集中的某个范围内的项被移动时调用。
     *
     * @param fromPosition 移动的起始位置
     * @param toPosition 移动的目标位置
     * @param itemCount 移动的项数目
     */
    public abstract void onItemRangeMoved(int fromPosition, int toPosition, int itemCount);

    /**
     * 当数据集中的某个范围内的项被移除时调用。
     *
     * @param positionStart 移除开始的位置
     * @param itemCount 移除的项数目
     */
    public abstract void onItemRangeRemoved(int positionStart, int itemCount);

    /**
     * 当数据集的状态恢复策略发生变化时调用。
     * 可选的方法，默认实现为空。
     */
    public void onStateRestorationPolicyChanged()
    {
        // 默认实现为空
    }
}
