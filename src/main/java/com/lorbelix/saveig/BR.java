/*
 * Each constant is a variable id that a binding's setVariable matches: ItemFollowingBindingImpl
 * sends 3 to setFollowingHandleClick and 20 to setUser, and rejects any other id.
 */
package com.lorbelix.saveig;

/**
 * Ids of the data-binding variables, as the binding classes use them.
 */
public class BR {
  /**
   * In change notifications, 0 stands for every property at once.
   */
  public static final int _all = 0;

  public static final int feedItem = 1;

  public static final int feedItemClick = 2;

  public static final int followingHandleClick = 3;

  public static final int mediaPagerAdapter = 9;

  public static final int mediaType = 10;

  public static final int readMoreOption = 15;

  public static final int storyHandlerClick = 18;

  public static final int tray = 19;

  public static final int user = 20;
}
