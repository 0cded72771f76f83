/*
 * Multi-type delegate for ConfigAdapter that takes each row's view type directly from
 * MultiTypeItem.getItemType; the stored adapter is not read.
 */
package app.mine;

import app.model.MultiTypeItem;

import com.lordara.mileage.ui.mine.ConfigAdapter;

/**
 * Multi item view type
 */
public class ConfigTypeResolver extends com.chad.library.adapter.base.util.MultiTypeDelegate<MultiTypeItem> {

    public final ConfigAdapter adapter;

    public ConfigTypeResolver(ConfigAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemType(MultiTypeItem entity) {
        return entity.getItemType();
    }
}
