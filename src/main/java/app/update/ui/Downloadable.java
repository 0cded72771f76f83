/*
 * Empty marker interface implemented by DownloadPresenter; it declares no methods.
 */
package app.update.ui;

public interface Downloadable {

}
