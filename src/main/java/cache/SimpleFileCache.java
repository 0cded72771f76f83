package cache;

import java.io.File;

import core.naming.FileNameGenerator;

/**
 * Concrete cache with no behaviour of its own; all storage logic is inherited.
 */
public class SimpleFileCache extends FileCache {

    public SimpleFileCache(File cacheDir, File fallbackDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, fallbackDir, fileNameGenerator);
    }

}
