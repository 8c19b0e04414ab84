/*
 * Maps a layout resource id and the root view's tag to the binding object for that layout, and
 * maps a tag back to its resource id. A static SparseIntArray turns each resource id into a local
 * index from 1 to 12. getDataBinder switches on that index and accepts only the exact tag
 * "layout/<name>_0" before it builds the binding. getLayoutId rebuilds each expected tag from
 * LAYOUT_NAMES, reading slot index minus one. The indices, the lookup entries and the order of
 * LAYOUT_NAMES must stay aligned, so that index n always names LAYOUT_NAMES[n-1].
 */
package com.lorbelix.saveig;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.saveig.databinding.ActivityMainBindingImpl;
import com.lorbelix.saveig.databinding.ActivityPreviewFeedBindingImpl;
import com.lorbelix.saveig.databinding.ActivityPreviewHistoryBindingImpl;
import com.lorbelix.saveig.databinding.ActivityPreviewReelsBindingImpl;
import com.lorbelix.saveig.databinding.ActivityPreviewStoryBindingImpl;
import com.lorbelix.saveig.databinding.FragImageBindingImpl;
import com.lorbelix.saveig.databinding.FragVideoBindingImpl;
import com.lorbelix.saveig.databinding.ItemFeedBindingImpl;
import com.lorbelix.saveig.databinding.ItemFeedCollectionBindingImpl;
import com.lorbelix.saveig.databinding.ItemFeedVideoBindingImpl;
import com.lorbelix.saveig.databinding.ItemFollowingBindingImpl;
import com.lorbelix.saveig.databinding.ItemStoryBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder mapper for this module: each data-binding layout, found by its root tag, gets its binding
 * class, and collectDependencies supplies the base adapters mapper alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPREVIEWFEED = 2;

  private static final int LAYOUT_ACTIVITYPREVIEWHISTORY = 3;

  private static final int LAYOUT_ACTIVITYPREVIEWREELS = 4;

  private static final int LAYOUT_ACTIVITYPREVIEWSTORY = 5;

  private static final int LAYOUT_FRAGIMAGE = 6;

  private static final int LAYOUT_FRAGVIDEO = 7;

  private static final int LAYOUT_ITEMFEED = 8;

  private static final int LAYOUT_ITEMFEEDCOLLECTION = 9;

  private static final int LAYOUT_ITEMFEEDVIDEO = 10;

  private static final int LAYOUT_ITEMFOLLOWING = 11;

  private static final int LAYOUT_ITEMSTORY = 12;

  /**
   * The capacity of 12 matches the twelve entries put below; adding more only makes the array
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are R.layout resource ids and values are local indices; the static block fills them
    // once, before any method can read them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_feed, LAYOUT_ACTIVITYPREVIEWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_history, LAYOUT_ACTIVITYPREVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_reels, LAYOUT_ACTIVITYPREVIEWREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_story, LAYOUT_ACTIVITYPREVIEWSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_image, LAYOUT_FRAGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_video, LAYOUT_FRAGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_collection, LAYOUT_ITEMFEEDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_video, LAYOUT_ITEMFEEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following, LAYOUT_ITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
  }

  /**
   * The single returned mapper is the base adapters' mapper, so a merged mapper can also ask it
   * about layouts this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the whole tag. For example, R.layout.item_feed looks up to 8, and a
      // root tagged "layout/item_feed_0" yields ItemFeedBindingImpl. Any other tag, including a
      // tag that is not a String, makes equals false, so the call throws IllegalArgumentException
      // with the layout's name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWFEED: {
          if ("layout/activity_preview_feed_0".equals(tag)) {
            return new ActivityPreviewFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWHISTORY: {
          if ("layout/activity_preview_history_0".equals(tag)) {
            return new ActivityPreviewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWREELS: {
          if ("layout/activity_preview_reels_0".equals(tag)) {
            return new ActivityPreviewReelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWSTORY: {
          if ("layout/activity_preview_story_0".equals(tag)) {
            return new ActivityPreviewStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGIMAGE: {
          if ("layout/frag_image_0".equals(tag)) {
            return new FragImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVIDEO: {
          if ("layout/frag_video_0".equals(tag)) {
            return new FragVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEED: {
          if ("layout/item_feed_0".equals(tag)) {
            return new ItemFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCOLLECTION: {
          if ("layout/item_feed_collection_0".equals(tag)) {
            return new ItemFeedCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDVIDEO: {
          if ("layout/item_feed_video_0".equals(tag)) {
            return new ItemFeedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWING: {
          if ("layout/item_following_0".equals(tag)) {
            return new ItemFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_following is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORY: {
          if ("layout/item_story_0".equals(tag)) {
            return new ItemStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
      }
    }
    // Only a resource id that is absent from the lookup reaches this line, because each case for a
    // known layout either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, the only check is that views[0] has a tag. No case builds a binding from
    // an array of views, so a tagged array still returns null, just like an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, which is the same value returned when no tag matches.
    if (tag == null) {
      return 0;
    }
    // A linear scan over the entries in key order. For the tag "layout/frag_video_0", the entry
    // with value 7 reads LAYOUT_NAMES[6], which is "frag_video", and the method returns
    // R.layout.frag_video. The names are distinct, so at most one entry can match.
    for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      if (tag.equals("layout/" + LAYOUT_NAMES[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1] + "_0")) {
        return layoutId;
      }
    }
    return 0;
  }

  /**
   * Slot n-1 holds the name for local index n. Reordering or inserting a name without renumbering
   * the constants would make getLayoutId return the wrong resource id.
   */
  private static final String[] LAYOUT_NAMES = {
      "activity_main",
      "activity_preview_feed",
      "activity_preview_history",
      "activity_preview_reels",
      "activity_preview_story",
      "frag_image",
      "frag_video",
      "item_feed",
      "item_feed_collection",
      "item_feed_video",
      "item_following",
      "item_story",
  };
}
