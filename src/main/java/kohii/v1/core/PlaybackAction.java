/*
 * An abstract holder whose static constructor_impl returns its boolean argument unchanged.
 */
package kohii.v1.core;

public abstract class PlaybackAction {

    public static boolean constructor_impl(boolean z) {
        return z;
    }
}
