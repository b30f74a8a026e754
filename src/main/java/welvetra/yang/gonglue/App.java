/*
 * Holds the running Application in a static field and starts LitePal, so static code can reach the
 * app's private album folder.
 */
package welvetra.yang.gonglue;

import android.app.Application;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAlbumPath reads this field, so it must be set before anyone asks for the folder.
        app = this;
        LitePal.initialize(this);
    }

    /**
     * The album folder, created if missing; ends with a separator, as callers append a file name.
     */
    public static String getAlbumPath() {
        File dir = new File(app.getFilesDir(), "album");
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
