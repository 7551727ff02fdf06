/*
 * Binds a screen layout with a CoordinatorLayout root and nine id'd children: a toolbar, an image,
 * a text view, a button, a ComposeView, a RecyclerView, a progress indicator and two constraint
 * groups. It keeps a reference to none of them. It builds the base first, then maps the views only
 * to check their types. With no variables, binding reduces to the dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class NotificationsScreenBinding extends PlainDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.noNotificationImage, 2);
    sViewsWithIds.put(R.id.noNotificationText, 3);
    sViewsWithIds.put(R.id.noNotificationButton, 4);
    sViewsWithIds.put(R.id.noNotifications, 5);
    sViewsWithIds.put(R.id.notifications, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.notificationsDisabled, 8);
    sViewsWithIds.put(R.id.content, 9);
  }

  public NotificationsScreenBinding(View root, DataBindingComponent bindingComponent) {
    // PlainDataBinding takes no views, so the base can be built before mapping; the zero means no
    // observable fields.
    super(bindingComponent, root, 0);
    // Ten slots: the root at 0 and the nine ids above at 1 to 9.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
    // views without their own field are only type-checked
    Group content = (Group) bindings[9];
    MaterialButton noNotificationButton = (MaterialButton) bindings[4];
    AppCompatImageView noNotificationImage = (AppCompatImageView) bindings[2];
    AppCompatTextView noNotificationText = (AppCompatTextView) bindings[3];
    ComposeView noNotifications = (ComposeView) bindings[5];
    RecyclerView notifications = (RecyclerView) bindings[6];
    Group notificationsDisabled = (Group) bindings[8];
    CircularProgressIndicator progressBar = (CircularProgressIndicator) bindings[7];
    Toolbar toolbar = (Toolbar) bindings[1];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after its layout tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules executeBindings, which only clears the flag.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
