package com.app.zhukjr22a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_three. It holds the NestedScrollView root and fifteen cards, and bind fails
 * unless every card is found.
 */
public final class FragmentThreeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView aaa;

  @NonNull
  public final MaterialCardView news;

  @NonNull
  public final MaterialCardView novel;

  @NonNull
  public final MaterialCardView shortVideo;

  @NonNull
  public final MaterialCardView atlas;

  @NonNull
  public final MaterialCardView randomBeauties;

  @NonNull
  public final MaterialCardView lanzou;

  @NonNull
  public final MaterialCardView browser;

  @NonNull
  public final MaterialCardView videoParse;

  @NonNull
  public final MaterialCardView videoParseBrowser;

  @NonNull
  public final MaterialCardView music;

  @NonNull
  public final MaterialCardView chart;

  @NonNull
  public final MaterialCardView kugou;

  @NonNull
  public final MaterialCardView buyerWelfare;

  @NonNull
  public final MaterialCardView shortVideoOld;

  /**
   * All fifteen cards share one type, so a swapped argument here or in the call from bind still
   * compiles but wires a card to the wrong field. The argument order must match the field order
   * exactly.
   */
  private FragmentThreeBinding(@NonNull NestedScrollView rootView, @NonNull MaterialCardView aaa, @NonNull MaterialCardView news, @NonNull MaterialCardView novel, @NonNull MaterialCardView shortVideo, @NonNull MaterialCardView atlas, @NonNull MaterialCardView randomBeauties, @NonNull MaterialCardView lanzou, @NonNull MaterialCardView browser, @NonNull MaterialCardView videoParse, @NonNull MaterialCardView videoParseBrowser, @NonNull MaterialCardView music, @NonNull MaterialCardView chart, @NonNull MaterialCardView kugou, @NonNull MaterialCardView buyerWelfare, @NonNull MaterialCardView shortVideoOld) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.news = news;
    this.novel = novel;
    this.shortVideo = shortVideo;
    this.atlas = atlas;
    this.randomBeauties = randomBeauties;
    this.lanzou = lanzou;
    this.browser = browser;
    this.videoParse = videoParse;
    this.videoParseBrowser = videoParseBrowser;
    this.music = music;
    this.chart = chart;
    this.kugou = kugou;
    this.buyerWelfare = buyerWelfare;
    this.shortVideoOld = shortVideoOld;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    int id;
    // Cards are looked up in field order, and each id is stored before its search. If aaa, news
    // and novel exist but short_video does not, the message names short_video and the remaining
    // eleven are never searched.
    missingId: {
      id = R.id.aaa;
      MaterialCardView aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.news;
      MaterialCardView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.novel;
      MaterialCardView novel = ViewBindings.findChildViewById(rootView, id);
      if (novel == null) {
        break missingId;
      }

      id = R.id.short_video;
      MaterialCardView shortVideo = ViewBindings.findChildViewById(rootView, id);
      if (shortVideo == null) {
        break missingId;
      }

      id = R.id.atlas;
      MaterialCardView atlas = ViewBindings.findChildViewById(rootView, id);
      if (atlas == null) {
        break missingId;
      }

      id = R.id.random_beauties;
      MaterialCardView randomBeauties = ViewBindings.findChildViewById(rootView, id);
      if (randomBeauties == null) {
        break missingId;
      }

      id = R.id.lanzou;
      MaterialCardView lanzou = ViewBindings.findChildViewById(rootView, id);
      if (lanzou == null) {
        break missingId;
      }

      id = R.id.browser;
      MaterialCardView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.video_parse;
      MaterialCardView videoParse = ViewBindings.findChildViewById(rootView, id);
      if (videoParse == null) {
        break missingId;
      }

      id = R.id.video_parse_browser;
      MaterialCardView videoParseBrowser = ViewBindings.findChildViewById(rootView, id);
      if (videoParseBrowser == null) {
        break missingId;
      }

      id = R.id.music;
      MaterialCardView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.chart;
      MaterialCardView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.kugou;
      MaterialCardView kugou = ViewBindings.findChildViewById(rootView, id);
      if (kugou == null) {
        break missingId;
      }

      id = R.id.buyer_welfare;
      MaterialCardView buyerWelfare = ViewBindings.findChildViewById(rootView, id);
      if (buyerWelfare == null) {
        break missingId;
      }

      id = R.id.short_video_old;
      MaterialCardView shortVideoOld = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoOld == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView. The argument
      // order must match the constructor's parameter order.
      return new FragmentThreeBinding((NestedScrollView) rootView, aaa, news, novel, shortVideo, atlas, randomBeauties, lanzou, browser, videoParse, videoParseBrowser, music, chart, kugou, buyerWelfare, shortVideoOld);
    }
    // A missing card is reported by its resource name instead of producing a binding with null
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
