/*
 * Looks up six views of the cart screen by resource id under a root view and assigns them into the
 * activity's fields. Clicks on three of them go to the activity's onClick through debounced
 * listeners. Every lookup is required, so construction throws as soon as one id is missing or has
 * the wrong widget type. The three clickable views are also kept here so that unbind can detach
 * their listeners. unbind then clears every field the constructor filled, and it may run only once
 * per instance.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class MallGoodsCartActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is what makes a
   * second unbind call throw.
   */
  private MallGoodsCartActivity target;

  /**
   * These three fields hold the views that got a listener, so unbind can remove the listeners
   * without going through the activity.
   */
  private View tvLeftClickView;
  private View allCheckClickView;
  private View buttonClickView;

  @UiThread
  public MallGoodsCartActivity_ViewBinding(MallGoodsCartActivity target) {
    // Searches from the window's decor view, so it must be called after setContentView has
    // installed the layout, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsCartActivity_ViewBinding(final MallGoodsCartActivity target, View source) {
    this.target = target;

    View view;
    target.tv_alljifen = Utils.findRequiredViewAsType(source, R.id.jifengoodcart_alljifen, "field 'tv_alljifen'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Here the lookup and the cast are separate steps because the same view is stored in a field
    // and also given a listener. The description string goes into the exception message if the id
    // is absent or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftClickView = view;
    // The debounced listener drops further clicks until the main thread has run its next posted
    // task, so a double tap calls onClick once. The anonymous class captures target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifengoodcart_allischeck, "field 'iv_allcheck' and method 'onClick'");
    target.iv_allcheck = Utils.castView(view, R.id.jifengoodcart_allischeck, "field 'iv_allcheck'", ImageView.class);
    allCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifengoodcart_button, "field 'jifengoodcart_button' and method 'onClick'");
    target.jifengoodcart_button = Utils.castView(view, R.id.jifengoodcart_button, "field 'jifengoodcart_button'", TextView.class);
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The list view is only assigned and gets no listener here, so unbind has nothing to detach
    // for it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.jifengoodcart_listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsCartActivity target = this.target;
    // Reading target into a local and then nulling the field makes a repeated unbind fail at once
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_alljifen = null;
    target.tv_title = null;
    target.tv_left = null;
    target.iv_allcheck = null;
    target.jifengoodcart_button = null;
    target.listView = null;

    // Detaching the listeners releases each listener's reference to the activity. Each view field
    // is then nulled.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    allCheckClickView.setOnClickListener(null);
    allCheckClickView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
