/*
 * Receives clicks from a user row, each with the Following bound to that row; the implementer
 * decides what each click does.
 */
package com.lorbelix.saveig.view.adapter;

import com.lorbelix.saveig.model.Following;

/**
 * Clicks of a user row (item_following): the star stores the user as a favourite, the row opens the
 * profile.
 */
public interface FollowingHandleClick {
    void favorite(Following following);

    void openProfile(Following following);
}
