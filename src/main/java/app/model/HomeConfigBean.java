/*
 * Serializable, Jackson-bound home configuration: two BannerBean lists (banner and bar), a list of
 * ConfigItemBean content entries and a version number. Its bar list has the same type as
 * BannerListItem.bar, so it can be passed straight over.
 */
package app.model;

import app.config.bean.ConfigItemBean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lordara.mileage.bean.config.BannerBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeConfigBean implements Serializable {
    public List<BannerBean> banner;
    public List<BannerBean> bar;
    public List<ConfigItemBean> content;
    /**
     * Stays 0 when the JSON has no version key.
     */
    public int version;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<BannerBean> getBar() {
        return bar;
    }

    public List<ConfigItemBean> getContent() {
        return content;
    }

    public int getVersion() {
        return version;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setBar(List<BannerBean> bar) {
        this.bar = bar;
    }

    public void setContent(List<ConfigItemBean> content) {
        this.content = content;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
