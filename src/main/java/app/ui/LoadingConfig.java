/*
 * Mutable holder for a dot count, default 2, and a text, default "...".
 */
package app.ui;

public class LoadingConfig {
    public int dotCount = 2;
    public String loadingText = "...";
}
