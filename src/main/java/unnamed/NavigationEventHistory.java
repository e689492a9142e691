/*
 * Pairs a history list with the index of its current entry, and the constructor checks the two
 * together. The no-argument constructor gives the empty state, an empty list with index -1.
 * equals, hashCode and toString all use both fields, so two histories are equal exactly when their
 * indices match and their lists are equal.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class NavigationEventHistory {
  public final List mergedHistory;
  public final int currentIndex;

  public NavigationEventHistory(List mergedHistory, int currentIndex) {
    this.mergedHistory = mergedHistory;
    this.currentIndex = currentIndex;
    // Valid when empty with index -1, or non-empty with the index inside its bounds.
    if (!mergedHistory.isEmpty() || currentIndex != -1) {
      // Example: a 3-item list accepts indices 0 to 2, and index 3 or -1 throws with bounds shown
      // as 0..2; an empty list with index 0 throws with bounds 0..-1.
      if (!mergedHistory.isEmpty() && currentIndex >= 0 && currentIndex < mergedHistory.size()) {
        return;
      }
      String message = StringBuilders.surround(currentIndex,
          "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '",
          "', bounds = '").append(new IntRange(0, mergedHistory.size() - 1)).append("'.").toString();
      throw new IllegalArgumentException(message);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null && NavigationEventHistory.class == o.getClass()) {
      NavigationEventHistory other = (NavigationEventHistory) o;
      if (currentIndex != other.currentIndex) {
        return false;
      }
      return Intrinsics.areEqual(mergedHistory, other.mergedHistory);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Adds the list's hash to 31 times the index; it agrees with equals because both depend on the
    // same two fields.
    return mergedHistory.hashCode() + currentIndex * 31;
  }

  @Override
  public final String toString() {
    return "NavigationEventHistory(currentIndex=" + currentIndex + ", mergedHistory=" + mergedHistory + ")";
  }

  public NavigationEventHistory() {
    this(CollectionsKt.emptyList(), -1);
  }
}
