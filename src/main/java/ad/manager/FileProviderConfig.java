/*
 * Builds a file provider authority from the package name AppContext reports when the interface is
 * first initialised, plus a fixed suffix.
 */
package ad.manager;

import ad.manager.util.AppContext;

public interface FileProviderConfig {
    String AUTHORITY = AppContext.get().getPackageName() + ".bn.fileprovider";
}
