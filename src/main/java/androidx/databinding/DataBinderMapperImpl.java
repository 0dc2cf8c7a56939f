package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()}
 * (databinding-runtime 9.0.0); the data binding compiler normally generates this class in the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalrilor.gate2.DataBinderMapperImpl());
  }

  /** ViewDataBinding.mapBindings (protected) for the app mapper's inlined cases. */
  public static Object[] h(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(null, root, numBindings, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds);
  }
}
