// Build-generated glue: lets the app's mapper reach the protected ViewDataBinding members it calls.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class BindingAccess {
  private BindingAccess() {
  }

  public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding contained) {
    binding.setContainedBinding(contained);
  }
}
