package com.app.zhukjr22a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the activity_video_parse layout: toolbar, input field, five buttons and the list, under a
 * LinearLayout root. Instances exist only after every lookup in bind succeeds, so all fields are
 * non-null.
 */
public final class ActivityVideoParseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final MaterialButton paste;

  @NonNull
  public final MaterialButton parse;

  @NonNull
  public final MaterialButton clear;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final MaterialButton downloads;

  @NonNull
  public final RecyclerView list;

  private ActivityVideoParseBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText input, @NonNull MaterialButton paste, @NonNull MaterialButton parse, @NonNull MaterialButton clear, @NonNull MaterialButton download, @NonNull MaterialButton downloads, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.input = input;
    this.paste = paste;
    this.parse = parse;
    this.clear = clear;
    this.download = download;
    this.downloads = downloads;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoParseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than here, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_video_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoParseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each records its id first; the first view not found ends the
    // block with id naming it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.paste;
      MaterialButton paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.parse;
      MaterialButton parse = ViewBindings.findChildViewById(rootView, id);
      if (parse == null) {
        break missingId;
      }

      id = R.id.clear;
      MaterialButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloads;
      MaterialButton downloads = ViewBindings.findChildViewById(rootView, id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityVideoParseBinding((LinearLayout) rootView, toolbar, input, paste, parse, clear, download, downloads, list);
    }
    // The exception text uses the full resource name, in package:id/entry form, rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
