/*
 * Concrete FileCache that adds nothing to the base behaviour and only forwards the constructor
 * arguments.
 */
package cache;

import java.io.File;

import util.hash.StringHasher;

public class SimpleFileCache extends FileCache {

    public SimpleFileCache(File cacheDir, File fallbackDir, StringHasher fileNameGenerator) {
        super(cacheDir, fallbackDir, fileNameGenerator);
    }

}
