package com.app.zhukjr22a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

/**
 * Binding for fragment_novel_detail. It holds the LinearLayout root, two text views and a list,
 * and all three are required.
 */
public final class FragmentNovelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView content;

  /**
   * title and content share one type, so swapping them here or in bind still compiles but shows
   * text in the wrong view.
   */
  private FragmentNovelDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.title = title;
    this.rv = rv;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_novel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, rv, content, each setting id first. If title exists but rv does not, the
    // message names rv and content is never searched.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FragmentNovelDetailBinding((LinearLayout) rootView, title, rv, content);
    }
    // A missing view is reported by resource name instead of producing a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
