/*
 * Declares the views and bindable variables of the collection feed row layout and inflates that
 * layout into a binding. Each view field is assigned once in the constructor from the views found
 * in the layout. The four setters are abstract, so a subclass decides how a new item, click
 * handler, pager adapter or read-more option reaches the views.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView;
import com.lorbelix.saveig.R;
import com.lorbelix.saveig.model.feed_demo.FeedItem;
import com.lorbelix.saveig.view.adapter.FeedItemClick;
import com.lorbelix.saveig.view.adapter.MediaPagerAdapter;
import com.lorbelix.saveig.view.customview.ReadMoreOption;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFeedCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnRePost;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TemplateView containerNative;

  @NonNull
  public final CircleImageView imgProfileUserCl;

  @NonNull
  public final PageIndicator pageIndicatorCl;

  @NonNull
  public final RecyclerView pagerMediaCl;

  @NonNull
  public final TextView txtCurrentCollectionCl;

  @NonNull
  public final TextView txtTimeCl;

  @NonNull
  public final TextView txtUserNameCl;

  @Bindable
  protected FeedItem mFeedItem;

  @Bindable
  protected FeedItemClick mFeedItemClick;

  /**
   * Unlike the plain feed row, this row also takes an adapter variable, presumably for the
   * pagerMediaCl list.
   */
  @Bindable
  protected MediaPagerAdapter mMediaPagerAdapter;

  @Bindable
  protected ReadMoreOption mReadMoreOption;

  /**
   * _localFieldCount is passed on to ViewDataBinding and fixes how many observable fields the
   * subclass can watch.
   */
  protected ItemFeedCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, ImageView btnRePost, ImageView btnShare,
      TemplateView containerNative, CircleImageView imgProfileUserCl, PageIndicator pageIndicatorCl,
      RecyclerView pagerMediaCl, TextView txtCurrentCollectionCl, TextView txtTimeCl,
      TextView txtUserNameCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnRePost = btnRePost;
    this.btnShare = btnShare;
    this.containerNative = containerNative;
    this.imgProfileUserCl = imgProfileUserCl;
    this.pageIndicatorCl = pageIndicatorCl;
    this.pagerMediaCl = pagerMediaCl;
    this.txtCurrentCollectionCl = txtCurrentCollectionCl;
    this.txtTimeCl = txtTimeCl;
    this.txtUserNameCl = txtUserNameCl;
  }

  public abstract void setFeedItem(@Nullable FeedItem feedItem);

  public abstract void setFeedItemClick(@Nullable FeedItemClick feedItemClick);

  public abstract void setMediaPagerAdapter(@Nullable MediaPagerAdapter mediaPagerAdapter);

  public abstract void setReadMoreOption(@Nullable ReadMoreOption readMoreOption);

  @NonNull
  public static ItemFeedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the default one from DataBindingUtil is used, so both overloads
    // end in the same inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the item_feed_collection layout id, and the result is cast to this type, so
    // that layout must be the one bound to this class.
    return ViewDataBinding.<ItemFeedCollectionBinding>inflateInternal(inflater, R.layout.item_feed_collection, root, attachToRoot, component);
  }
}
