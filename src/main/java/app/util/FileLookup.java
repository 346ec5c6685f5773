package app.util;

import com.app.main.ImageTarget;

import app.base.FileKey;

import java.io.File;

/**
 * Maps a file key to a local file and stores image targets under a key.
 */
public interface FileLookup {
    File resolveFile(FileKey fileKey);

    void save(FileKey fileKey, ImageTarget imageTarget);
}
