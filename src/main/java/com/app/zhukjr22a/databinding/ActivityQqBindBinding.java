package com.app.zhukjr22a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the status text and the three buttons of activity_qq_bind. login, bind and unbind share a
 * type, so only their ids keep them apart.
 */
public final class ActivityQqBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialButton bind;

  @NonNull
  public final MaterialButton unbind;

  private ActivityQqBindBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView state, @NonNull MaterialButton login, @NonNull MaterialButton bind, @NonNull MaterialButton unbind) {
    this.rootView = rootView;
    this.state = state;
    this.login = login;
    this.bind = bind;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams and attaches by addView afterwards, so bind gets the
   * inflated root and not the parent. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityQqBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qq_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQqBindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id is assigned beforehand so the exception can name
    // it.
    missingId: {
      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The local named bind shadows this method's name only inside this block; the lookup uses
      // R.id.bind.
      id = R.id.bind;
      MaterialButton bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.unbind;
      MaterialButton unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityQqBindBinding((LinearLayout) rootView, state, login, bind, unbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
