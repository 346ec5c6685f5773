/*
 * Holds typed references to the views of the activity_aaa layout. inflate builds the layout tree
 * and passes its root to bind, which finds each required child by id and constructs the binding,
 * or throws naming the first id it cannot find. After construction, callers read the views through
 * public final fields and the root through getRoot.
 */
package com.app.zhukjr22a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAaaBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to CoordinatorLayout, so a different root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to get an instance, and every field is a view that bind has
   * already found.
   */
  private ActivityAaaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_aaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAaaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always holds the id of the most recent lookup, so a break leaves it naming the view
      // that was missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed.
      return new ActivityAaaBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          cardOne, cardTwo, title);
    }
    // getResourceName turns the missing id into its resource name, and the NullPointerException
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
