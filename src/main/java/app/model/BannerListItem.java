/*
 * List row that carries a bar of BannerBean entries and identifies itself to multi-type lists with
 * type code 998.
 */
package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lordara.mileage.bean.config.BannerBean;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerListItem implements MultiTypeItem{
    public List<BannerBean> bar;

    public List<BannerBean> getBar() {
        return bar;
    }

    public void setBar(List<BannerBean> bar) {
        this.bar = bar;
    }

    @Override
    public int getItemType() {
        return 998;
    }
}
