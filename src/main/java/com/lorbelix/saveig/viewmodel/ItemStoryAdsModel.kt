/*
 * The row type of the story list: ItemAds is one shared object, and ItemStory wraps one Tray.
 */
package com.lorbelix.saveig.viewmodel

import com.lorbelix.saveig.model.story_demo.Tray

/** A row of the story tab: a followed user's stories, or an ad. */
sealed class ItemStoryAdsModel {
    object ItemAds : ItemStoryAdsModel()
    data class ItemStory(val tray: Tray) : ItemStoryAdsModel()
}
