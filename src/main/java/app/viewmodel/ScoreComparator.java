package app.viewmodel;

import java.util.Comparator;

// Orders pairs by their float second value, the largest first.
public final class ScoreComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T first, T second) {
    // Swapped arguments give descending order. Null scores sort last.
    return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((kotlin.Pair) second).getSecond(), (Float) ((kotlin.Pair) first).getSecond());
  }
}
