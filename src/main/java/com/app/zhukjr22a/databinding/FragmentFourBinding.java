package com.app.zhukjr22a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_four. It holds the LinearLayout root and three cards, and bind fails unless
 * all three are found.
 */
public final class FragmentFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView down;

  @NonNull
  public final MaterialCardView lock;

  @NonNull
  public final MaterialCardView qqBind;

  /**
   * All three cards share one type, so swapping two arguments here or in bind still compiles but
   * binds the wrong views.
   */
  private FragmentFourBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView down, @NonNull MaterialCardView lock, @NonNull MaterialCardView qqBind) {
    this.rootView = rootView;
    this.down = down;
    this.lock = lock;
    this.qqBind = qqBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view that was not
    // found. If down exists but lock does not, the message names lock and qq_bind is never
    // searched.
    missingId: {
      id = R.id.down;
      MaterialCardView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.lock;
      MaterialCardView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.qq_bind;
      MaterialCardView qqBind = ViewBindings.findChildViewById(rootView, id);
      if (qqBind == null) {
        break missingId;
      }

      return new FragmentFourBinding((LinearLayout) rootView, down, lock, qqBind);
    }
    // A missing view is reported here by resource name instead of producing a binding with null
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
