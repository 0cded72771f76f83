package ad.manager;

public class AdProvider {

    /**
     * 获取广告规格
     * @return AdSpec 参数规格信息。
     */
    public AdManager.AdSpec getAdSpec() {
        throw null;
    }

    /** Hook run when an article page that asked for it closes. */
    public void exit() {
    }

    /** Hook run when an article page has loaded or its countdown is reported. */
    public void dispatch() {
    }
}
