package ad.manager;

public class AdProvider {

    /**
     * 获取广告规格
     * @return AdSpec 参数规格信息。
     */
    public AdManager.AdSpec getAdSpec() {
        throw null;
    }
}
