package core.share;

/**
 * Hears which item of the share sheet was chosen (source 1 = reload).
 */
public interface ShareListener {
    void onShareItemClicked(int source);
}
