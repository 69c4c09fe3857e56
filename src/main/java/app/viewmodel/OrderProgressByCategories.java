package app.viewmodel;

import android.util.Log;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.ArrayList;
import java.util.List;

@n0.n.j.a.e(c="com.ralrotec.ralrotec.viewmodel.AnalyticsViewModel$orderProgressByCategories$1",f="AnalyticsViewModel.kt",l={},m="invokeSuspend")
public final class OrderProgressByCategories extends n0.n.j.a.h implements n0.p.a.p
{
  public OrderProgressByCategories(List list, List categoriesAndAmounts,
      int index, k0.q.d0 resultLive, int limit, n0.n.d completion)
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
  public final Object r(Object result)
  {
    b.j.a.c.h0(result);
    try {
      for (ReviewProgress progress : (List<ReviewProgress>) progressList) {
        categoriesAndAmounts.add(progress.getCategoriesAndAmount(categoryIndex));
      }
      Iterable nested = categoriesAndAmounts;
      ArrayList flattened = new ArrayList<>();
      for (Iterable iterable : (Iterable<Iterable>) nested) {
        b.j.a.c.d(flattened, iterable);
      }
      List sorted = n0.m.c.m(flattened, new ScoreComparator<>());
      resultLiveData.j(n0.m.c.v(n0.m.c.n(sorted, resultLimit)));
    }
    catch (Exception e) {
      Log.e("AnalyticsFragment", "Error in orderProgressByCategories(). " + e.getMessage());
    }
    return n0.l.a;
  }

  @Override
  public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion)
  {
    n0.p.b.j.e(completion, "completion");
    Object copy = new OrderProgressByCategories(progressList,
        categoriesAndAmounts, categoryIndex, resultLiveData, resultLimit, completion);
    return (n0.n.d<n0.l>) copy;
  }

  @Override
  public final Object j(Object receiver, Object continuation)
  {
    OrderProgressByCategories task = (OrderProgressByCategories) (Object) m(receiver, (n0.n.d) continuation);
    n0.l unit = n0.l.a;
    task.r(unit);
    return unit;
  }

  public final int resultLimit;
  public final k0.q.d0 resultLiveData;
  public final int categoryIndex;
  public final List progressList;
}
