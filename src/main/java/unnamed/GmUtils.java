package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Environment;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GmUtils {
  public static boolean isExternalStorageReady() {
    String state;
    state = Environment.getExternalStorageState();
    if(state != null && state.length() > 0){
      // These are the Android MEDIA_MOUNTED and MEDIA_MOUNTED_READ_ONLY state strings, so
      // read-only storage also counts as ready.
      if(state.equals("mounted") || state.equals("mounted_ro")){
        if(Environment.getExternalStorageDirectory() != null){
          return true;
        }
      }
    }
    return false;
  }

  public static final ExecutorService newBoundedThreadPool(boolean shutdownRemovesThreadTimeout) {
    BoundedThreadFactory threadFactory;
    ExecutorService executorService;
    threadFactory = new BoundedThreadFactory(shutdownRemovesThreadTimeout);
    final int availableProcessors = Runtime.getRuntime().availableProcessors();
    // Thread count is processors minus one, clamped to [2, 4]. With 8 cores, min(7, 4) gives 4
    // threads. With 2 cores, min(1, 4) is 1, which is raised to 2.
    executorService = Executors.newFixedThreadPool(Math.max(2, Math.min(availableProcessors - 1, 4)), threadFactory);
    return executorService;
  }

  public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
    // endIndex may equal size, since the end is exclusive. An inverted pair such as start 5 and
    // end 3 inside the bounds is not thrown here but is reported through DebugLog.fail.
    if(startIndex < 0 || endIndex > size){
      throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
    }
    if(startIndex > endIndex){
      DebugLog.fail(DebugStrings.joinWithInts("startIndex: ", startIndex, endIndex, " > endIndex: "));
    }
  }

  public static boolean isMpGmCompatPresent() {
    try {
      // Catching Throwable makes linkage errors, not only ClassNotFoundException, count as the
      // class being absent.
      Class.forName("com.mpaas.gm.compat.api.MPGmCompat");
      return true;
    } catch (Throwable e) {
      LogUtils.log("MPGmCompat");
      return false;
    }
  }

  public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
    // Same contract as checkStartEndIndex: out-of-bounds values throw, and fromIndex greater than
    // toIndex goes to DebugLog.fail.
    if(fromIndex < 0 || toIndex > size){
      throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
    }
    if(fromIndex > toIndex){
      DebugLog.fail(DebugStrings.joinWithInts("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
    }
  }

  public static final List readForeignKeys(SqlStatement statement) {
    final int IdIndex;
    final int toIndex;
    final int seqIndex;
    final int fromIndex;
    ListAccumulator readListContent;

    // Column positions are resolved once by name before stepping, so the loop reads each row by
    // index.
    IdIndex = BaseList.columnIndex(statement, "id");
    seqIndex = BaseList.columnIndex(statement, "seq");
    fromIndex = BaseList.columnIndex(statement, "from");
    toIndex = BaseList.columnIndex(statement, "to");
    readListContent = BaseList.newAccumulator();
    while(statement.step()){
      readListContent.add(
          new ForeignKeyInfo(
              statement.getText(fromIndex),
              (int) statement.getLong(IdIndex),
              (int) statement.getLong(seqIndex),
              statement.getText(toIndex)));
    }
    // The accumulated rows are sorted before return, so the result does not depend on the order in
    // which rows come back.
    return ListUtils.sorted(BaseList.build(readListContent));
  }

  public static final IndexInfo readIndexInfo(
      Priority database, 
      String tableName, 
      boolean unique
      ) {
    final IndexInfo info;
    final SqlStatement statement;
    Throwable th = null;
    final int seqColumnIndex;
    final int cidIndex;
    final int nameIndex;
    final int descColumnIndex;

    statement = database.prepare("PRAGMA index_xinfo(`" + tableName + "`)");
    try {
      seqColumnIndex = BaseList.columnIndex(statement, "seqno");
      cidIndex = BaseList.columnIndex(statement, "cid");
      nameIndex = BaseList.columnIndex(statement, "name");
      descColumnIndex = BaseList.columnIndex(statement, "desc");
      // If any expected column is absent the method returns null, and the finally block still
      // closes the statement.
      if(seqColumnIndex == -1 || cidIndex == -1 || nameIndex == -1 || descColumnIndex == -1){
        return null;
      }

      // Both maps are keyed by seqno so column names and sort orders can later be put into the
      // same seqno order. A repeated seqno would overwrite the earlier entry.
      final LinkedHashMap seqnoToColumn = new LinkedHashMap();
      final LinkedHashMap seqnoToOrder = new LinkedHashMap();
      while(statement.step()){
        final int cidValue;

        cidValue = (int) statement.getLong(cidIndex);
        // SQLite reports a negative cid for rowid or expression entries in index_xinfo, and those
        // rows are skipped.
        if(cidValue < 0){
          continue;
        }
        final int seq;
        final String columnName;
        final String order;

        seq = (int) statement.getLong(seqColumnIndex);
        columnName = statement.getText(nameIndex);
        // A desc value of 1 maps to "DESC", and 0 maps to "ASC".
        if(statement.getLong(descColumnIndex) > 0){
          order = "DESC";
        }else{
          order = "ASC";
        }
        seqnoToColumn.put(seq, columnName);
        seqnoToOrder.put(seq, order);
      }

      final List sortedColumnNames;
      final List sortedOrders;
      // Entries pass through ListUtils.sortedWith before their values are copied out. The
      // ArrayList capacity falls back to 10 when CollectionSizes supplies no size.
      final Iterable sortedColumnEntries = ListUtils.sortedWith( 
              seqnoToColumn.entrySet(), 
              new TaskExecutor(
                  10));
      final ArrayList columnNames = new ArrayList(CollectionSizes.sizeOrDefault(sortedColumnEntries, 10));
      for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumnEntries) {
        columnNames.add((String) entry.getValue());
      }
      sortedColumnNames = ListUtils.toList(columnNames);

      final Iterable sortedOrderEntries = ListUtils.sortedWith(
                    seqnoToOrder.entrySet(), 
                    new TaskExecutor(
                        11));
      final ArrayList orders = new ArrayList(CollectionSizes.sizeOrDefault(sortedOrderEntries, 10));
      for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrderEntries) {
        orders.add((String) entry.getValue());
      }
      sortedOrders = ListUtils.toList(orders);

      info = new IndexInfo(tableName, unique, sortedColumnNames, sortedOrders);
    } catch (final Throwable caughtException) {
      // The failure is kept so closeResource receives it alongside the statement, and it is then
      // rethrown unchanged.
      th = caughtException;
      throw caughtException;
    } finally {
      WorkUtils.closeResource(statement, th);
    }

    return info;
  }

  public static int resolveThemeAttributeId(Context context, int attr) {
    TypedArray obtainStyledAttributes;
    // The attribute is resolved against the Animation_Activity style. getResourceId returns -1
    // when it is not set, and the TypedArray is recycled before returning.
    obtainStyledAttributes = context.obtainStyledAttributes(
        android.R.style.Animation_Activity, 
        new int[]{attr});
    int resourceId;
    resourceId = obtainStyledAttributes.getResourceId(0, -1);
    obtainStyledAttributes.recycle();
    return resourceId;
  }

  public static void assertMainThread() {
    // Off the main looper, the call is reported through DebugLog2.fail instead of returning
    // silently.
    if(Looper.getMainLooper() == Looper.myLooper()) {
      return;
    }
    DebugLog2.fail("Must be called from the main thread.");
  }
}
