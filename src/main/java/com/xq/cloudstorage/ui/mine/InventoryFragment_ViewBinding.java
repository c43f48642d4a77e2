// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single RecyclerView of InventoryFragment and clears it in unbind.
 */
public class InventoryFragment_ViewBinding implements Unbinder {
  private InventoryFragment target;

  /**
   * Only a two-argument constructor exists, so the caller must pass the view tree that contains
   * reView.
   */
  @UiThread
  public InventoryFragment_ViewBinding(InventoryFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if reView is missing or not a RecyclerView.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryFragment target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set, so clearing the field is all unbind has to do.
    target.reView = null;
  }
}
