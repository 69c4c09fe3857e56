/*
 * Ranks category entries across several review progress records and posts the top entries to
 * LiveData. invokeSuspend collects each record's entries for one category index into the
 * categoriesAndAmounts list, then flattens them. It sorts them with ScoreComparator and posts at
 * most resultLimit of them. create and invoke make and run a copy that shares the same lists and
 * LiveData.
 */
package app.viewmodel;

import android.util.Log;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.ralrotec.ralrotec.viewmodel.AnalyticsViewModel$orderProgressByCategories$1",f="AnalyticsViewModel.kt",l={},m="invokeSuspend")
public final class OrderProgressByCategories extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
  public OrderProgressByCategories(List list, List categoriesAndAmounts,
      int index, androidx.lifecycle.MutableLiveData resultLive, int limit, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    progressList = list;
    this.categoriesAndAmounts = categoriesAndAmounts;
    categoryIndex = index;
    resultLiveData = resultLive;
    resultLimit = limit;
  }

  public final List categoriesAndAmounts;

  @Override
  public final Object invokeSuspend(Object result)
  {
    kotlin.ResultKt.throwOnFailure(result);
    try {
      for (ReviewProgress progress : (List<ReviewProgress>) progressList) {
        // Appends to the caller's list rather than to a new one, so any entries already in
        // categoriesAndAmounts are ranked as well.
        categoriesAndAmounts.add(progress.getCategoriesAndAmount(categoryIndex));
      }
      Iterable nested = categoriesAndAmounts;
      ArrayList flattened = new ArrayList<>();
      for (Iterable iterable : (Iterable<Iterable>) nested) {
        kotlin.collections.CollectionsKt.addAll(flattened, iterable);
      }
      // Elements must be kotlin Pairs with Float second values, and they are sorted largest first.
      // For example, (A,3), (B,7), (C,5) with a limit of 2 post [(B,7), (C,5)], and a limit larger
      // than the list posts every entry.
      List sorted = kotlin.collections.CollectionsKt.sortedWith(flattened, new ScoreComparator<>());
      resultLiveData.postValue(kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.take(sorted, resultLimit)));
    }
    catch (Exception e) {
      Log.e("AnalyticsFragment", "Error in orderProgressByCategories(). " + e.getMessage());
    }
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    n0.p.b.j.e(completion, "completion");
    Object copy = new OrderProgressByCategories(progressList,
        categoriesAndAmounts, categoryIndex, resultLiveData, resultLimit, completion);
    return (kotlin.coroutines.Continuation<kotlin.Unit>) copy;
  }

  // Runs a fresh copy made by create rather than this instance, and returns only once the copy's
  // body has finished.
  @Override
  public final Object invoke(Object receiver, Object continuation)
  {
    OrderProgressByCategories task = (OrderProgressByCategories) (Object) create(receiver, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }

  public final int resultLimit;
  public final androidx.lifecycle.MutableLiveData resultLiveData;
  public final int categoryIndex;
  public final List progressList;
}
