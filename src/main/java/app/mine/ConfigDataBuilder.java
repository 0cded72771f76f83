/*
 * Builds the row list for the mine page's RecyclerView from a HomeConfigBean. The rows are an
 * optional bar row, then an optional banner group row, then the config items, in that order. When
 * the bean has no content, default rows from addDefaultItems are written back into it, so the
 * caller's bean changes. MinePresenter also uses addDefaultItems to wrap server-provided items in
 * fixed rows. findItemIndex finds a row by matching a substring of its URL. One lazily created
 * instance is shared through getInstance.
 */
package app.mine;

import app.model.BannerGroupItem;
import app.model.BannerListItem;
import app.model.HomeConfigBean;
import app.model.MultiTypeItem;
import app.config.bean.ConfigItemBean;
import app.share2.DistanceFormatter;
import app.share2.UrlUtils;
import app.user.UserSession;
import app.util.AppInfoUtils;
import app.util.StringUtils;

import com.lordara.mileage.bean.UserInfoBean;
import com.zanlilife.say.R;

import java.util.ArrayList;
import java.util.List;

public class ConfigDataBuilder {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ConfigDataBuilder instance;

    public static ConfigDataBuilder getInstance() {
        if (instance == null) {
            instance = new ConfigDataBuilder();
        }
        return instance;
    }

    /**
     * Build data sources for list items
     */
    public List<MultiTypeItem> buildConfigItems(HomeConfigBean homeConfigBean) {
        // A null config becomes an empty bean, so the result holds only the default rows.
        if (homeConfigBean == null) {
            homeConfigBean = new HomeConfigBean();
        }
        List<ConfigItemBean> contentBeans = homeConfigBean.getContent();
        // Null and empty content are handled alike: defaults are generated and stored back with
        // setContent.
        if (contentBeans == null || contentBeans.size() == 0) {
            List<ConfigItemBean> list = new ArrayList<>();
            addDefaultItems(list);
            homeConfigBean.setContent(list);
        }

        // Order matters: the bar row, then the banner row, then content rows, is the order the
        // adapter shows them.
        List<MultiTypeItem> items = new ArrayList<>();
        //add bars into recycler view
        if (homeConfigBean.getBar() != null) {
            BannerListItem barItem = new BannerListItem();
            barItem.setBar(homeConfigBean.getBar());
            // The bar row is added only when the bean has a bar.
            items.add(barItem);
        }
        //add banners into recycler view
        if (homeConfigBean.getBanner() != null) {
            BannerGroupItem bannerItem = new BannerGroupItem();
            bannerItem.setBanner(homeConfigBean.getBanner());
            // All banners go into one group row instead of one row each.
            items.add(bannerItem);
        }
        //add config items into recycler view
        if (homeConfigBean.getContent() != null) {
            // Content beans are added as they are, because ConfigItemBean is itself a
            // MultiTypeItem.
            items.addAll(homeConfigBean.getContent());
        }

        return items;
    }

    /**
     * Add default list items already get
     *
     * @param list current list items
     */
    public void addDefaultItems(List<ConfigItemBean> list) {
        // A null list is left alone; an empty list still gets all five default rows.
        if (list == null) return;
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        // With no user info, the mileage row's value is an empty string.
        String totalDistance = userInfo != null ?
                DistanceFormatter.formatKilometers(userInfo.getTotalDistance()) : "";
        //add default item into items
        ConfigItemBean mileageItem = new ConfigItemBean("record", UrlUtils.
                buildResourceUri(R.mipmap.ic_mileage), "1001", "里程明细",
                "mileage://app.example/app/mileageRecord?f=mine", totalDistance);
        // Inserting at 0 and then at 1 puts the mileage row and a separator above existing rows;
        // later rows are appended. For example, [A, B] becomes [mileage, separator, A, B, wechat,
        // separator, version].
        list.add(0, mileageItem);
        //add a line between nickname layout and mileage item
        ConfigItemBean lineItem = new ConfigItemBean("1003");
        // Built as its own object, apart from the later separator, so the list never holds the
        // same separator bean twice.
        list.add(1, lineItem);
        ConfigItemBean wechatItem = new ConfigItemBean("gfWx", UrlUtils.
                buildResourceUri(R.mipmap.ic_we_chat), "1001", "官方微信号",
                "mileage://app.example/app/officialWxNum", "点此复制微信号");
        // Appended after any existing rows, so server rows sit between the top pair and this
        // bottom block.
        list.add(wechatItem);
        //add a line between wechat item and version item
        lineItem = new ConfigItemBean("1003");
        list.add(lineItem);
        ConfigItemBean versionItem = new ConfigItemBean("update", UrlUtils.
                buildResourceUri(R.mipmap.ic_version_update), "1001", "当前版本",
                "mileage://app.example/app/versionUpdate", AppInfoUtils.getVersionName());
        // The row's value is the installed app's version name from AppInfoUtils.
        list.add(versionItem);
    }

    /**
     * Find item index in config items
     *
     * @param itemId key word that item config
     * @return item index, -1 if no found
     */
    public int findItemIndex(List<MultiTypeItem> list, String itemId) {
        // Null or empty lists return -1 without scanning.
        if (list == null || list.size() == 0) return -1;
        for (int index = 0; index < list.size(); index++) {
            MultiTypeItem multiTypeItem = list.get(index);
            if (multiTypeItem instanceof ConfigItemBean) {
                ConfigItemBean config = (ConfigItemBean) multiTypeItem;
                String url = config.getUrl();
                // A substring match, where the first match wins: an itemId of "/app/mileageRecord"
                // matches the default mileage row. Rows that are not ConfigItemBean, or have an
                // empty URL, are skipped.
                if (!StringUtils.isEmpty(url) && url.contains(itemId)) {
                    return index;
                }
            }
        }
        return -1;
    }
}
