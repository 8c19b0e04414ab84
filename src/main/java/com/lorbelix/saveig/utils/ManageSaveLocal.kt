/*
 * Keeps the app's flags and a counter in one private preferences file. Each getter reads its key
 * with a fixed default, and each setter writes through apply. Every call needs init to have run
 * first, because prefs is lateinit and reading it earlier throws.
 */
package com.lorbelix.saveig.utils

import android.content.Context
import android.content.SharedPreferences

/** The app's own saved settings; MyApp.onCreate calls [init] before anything reads them. */
object ManageSaveLocal {
    /**
     * These are the stored key names; renaming one orphans the value saved under the old name, so
     * its getter falls back to its default.
     */
    private const val IS_CLOSE_SPOTLIGHT_MAIN = "is_close_spotlight_main"
    private const val IS_CLOSE_SPOTLIGHT_FEED = "is_close_spotlight_feed"
    private const val COUNT_OPEN_APP = "count_open_app"
    private const val IS_RATE_APP = "is_rate_app"
    private const val IS_SHOW_ADS_IN_SHARE_REPOST = "is_show_ads_in_share_repost"
    private const val IS_MUTE = "is_mute"
    private const val CAN_REQUEST_ADS = "can_request_ads"

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // MODE_PRIVATE keeps the file readable only by this app; calling init again returns the
        // same file, so nothing stored is lost.
        prefs = context.getSharedPreferences("manage_save_local", Context.MODE_PRIVATE)
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after a set already sees the new value.
     */
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** Whether the main screen's tour has been gone through. */
    fun isCloseSpotlightMain() = prefs.getBoolean(IS_CLOSE_SPOTLIGHT_MAIN, false)

    /**
     * Once set to true, isCloseSpotlightMain reports the tour as done across restarts until it is
     * set false again.
     */
    fun setIsCloseSpotlightMain(value: Boolean) = put(IS_CLOSE_SPOTLIGHT_MAIN, value)

    /** Whether the feed tab's tour has been gone through. */
    fun isCloseSpotlightFeed() = prefs.getBoolean(IS_CLOSE_SPOTLIGHT_FEED, false)

    fun setIsCloseSpotlightFeed(value: Boolean) = put(IS_CLOSE_SPOTLIGHT_FEED, value)

    /** Counts one more opening of the main screen. */
    fun setCountOpenApp() = prefs.edit().putInt(COUNT_OPEN_APP, prefs.getInt(COUNT_OPEN_APP, 0) + 1).apply()

    /** Whether the user has rated the app (then back on the main screen asks only to quit). */
    fun isRateApp() = prefs.getBoolean(IS_RATE_APP, false)

    /**
     * Setting this to true is what makes back on the main screen only ask to quit.
     */
    fun setRateApp(value: Boolean) = put(IS_RATE_APP, value)

    /** Whether share, repost, profile and hashtag taps in the feed go through an ad first. */
    fun isShowAdsInShareRepost() = prefs.getBoolean(IS_SHOW_ADS_IN_SHARE_REPOST, true)

    /** Whether videos play without sound; feed videos start muted until the user turns it on. */
    fun getIsMute() = prefs.getBoolean(IS_MUTE, true)

    /**
     * The stored value becomes the default for the next videos, since getIsMute returns true only
     * until this stores false.
     */
    fun setMute(value: Boolean) = put(IS_MUTE, value)

    /** Whether the user's consent lets ads be requested. */
    fun canRequestAds() = prefs.getBoolean(CAN_REQUEST_ADS, false)

    /**
     * The default is false, so on a fresh install canRequestAds reports no consent until this is
     * called with true.
     */
    fun setCanRequestAds(value: Boolean) = put(CAN_REQUEST_ADS, value)
}
