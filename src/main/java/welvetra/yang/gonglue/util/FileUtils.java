/*
 * Resolves the file path of a PictureSelector item and copies files in 8 KB chunks.
 */
package welvetra.yang.gonglue.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Copies the file at from to to; returns false when it could not be read or written.
     */
    public static boolean copyFile(String from, String to) {
        // try-with-resources closes both streams even when a read or write fails; a source or
        // target that cannot be opened also ends in the catch.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of file, which ends the loop.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The file path of a picked item: its real path where the picker gives one, else its path.
     */
    public static String getMediaPath(LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
