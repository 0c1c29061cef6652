/*
 * Holds one shared MediaLoader instance that is created once, at class load.
 */
package telemetry.util;

import app.media.loader.MediaLoader;

public final class Constants {

    public static final MediaLoader LOADER = new MediaLoader(9);
}
