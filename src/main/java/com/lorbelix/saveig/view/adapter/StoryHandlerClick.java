/*
 * A single callback for opening a story user's profile.
 */
package com.lorbelix.saveig.view.adapter;

import com.lorbelix.saveig.model.story_demo.UserX;

public interface StoryHandlerClick {
    void openProfile(UserX user);
}
