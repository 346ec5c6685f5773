package com.app.zhukjr22a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of activity_music_kg. bottom and playCard share a type but use separate ids, so
 * swapping the lookups would still compile while binding the wrong cards.
 */
public final class ActivityMusicKgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final MaterialAutoCompleteTextView quality;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final LinearProgressIndicator progressBar;

  private ActivityMusicKgBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputEditText textInputEditText1, @NonNull MaterialAutoCompleteTextView quality, @NonNull RecyclerView rv, @NonNull MaterialCardView bottom, @NonNull MaterialCardView playCard, @NonNull AppCompatImageView play, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.textInputEditText1 = textInputEditText1;
    this.quality = quality;
    this.rv = rv;
    this.bottom = bottom;
    this.playCard = playCard;
    this.play = play;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams but never attaches during inflation, since that would
   * return the parent instead of the new root. Attaching is then a plain addView; a null parent
   * with attachToParent true throws there.
   */
  @NonNull
  public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicKgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id still set. With several
    // views missing, only the first in this order is reported.
    missingId: {
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.quality;
      MaterialAutoCompleteTextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws.
      return new ActivityMusicKgBinding((CoordinatorLayout) rootView, textInputEditText1, quality, rv, bottom, playCard, play, progressBar);
    }
    // Turns the numeric id into a readable "<package>:id/name" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
