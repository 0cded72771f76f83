package app.config.bean;

import app.model.MultiTypeItem;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One row of the config-driven lists (Home grid 400333, Mine rows 400331). The type string is
 * also the row's view type, e.g. "1001".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigItemBean implements MultiTypeItem, Serializable {
    public String id;
    public String icon;
    public String type;
    public String title;
    public String subTitle;
    public String btnTitle;
    public String url;
    public String rightContent;
    public int corner;
    public int height;
    @JsonProperty("isShow")
    public boolean isShow;

    public ConfigItemBean() {
    }

    public ConfigItemBean(String type) {
        this.type = type;
    }

    public ConfigItemBean(String id, String icon, String type, String title, String url, String rightContent) {
        this.id = id;
        this.icon = icon;
        this.type = type;
        this.title = title;
        this.url = url;
        this.rightContent = rightContent;
    }

    @JsonIgnore
    @Override
    public int getItemType() {
        try {
            return Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public int getHeight() {
        return height;
    }

    public boolean isShow() {
        return isShow;
    }
}
