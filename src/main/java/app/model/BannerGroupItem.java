package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lordara.mileage.bean.config.BannerBean;

import java.util.List;

/**
 * The banner row of a config list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerGroupItem implements MultiTypeItem {
    public List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    @Override
    public int getItemType() {
        // 999 marks banner rows, next to 998 for bars.
        return 999;
    }
}
