/*
 * Supplies an ExoPlayer DrmSessionManager to use for a given Media item.
 */
package kohii.v1.exoplayer;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import kohii.v1.media.Media;

public interface DrmSessionManagerProvider {
    DrmSessionManager provideDrmSessionManager(Media media);
}
