/*
 * Callbacks for sharing, reposting or downloading a feed media entry, and for opening a user's
 * profile.
 */
package com.lorbelix.saveig.view.adapter;

import com.lorbelix.saveig.model.feed_demo.MediaOrAd;
import com.lorbelix.saveig.model.feed_demo.UserXX;

public interface FeedItemClick {
    void shareClick(MediaOrAd mediaOrAd);
    void repostClick(MediaOrAd mediaOrAd);
    void openProfile(UserXX userXX);
    void download(MediaOrAd mediaOrAd);
}
