/*
 * Tells the multi-type adapter which layout to use for each home item by returning the type the
 * item reports about itself.
 */
package app.home;

import app.model.MultiTypeItem;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import com.lordara.mileage.ui.home.HomeConfigAdapter;

public class HomeItemTypeResolver extends MultiTypeDelegate<MultiTypeItem> {

    public final HomeConfigAdapter adapter;

    public HomeItemTypeResolver(HomeConfigAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemType(MultiTypeItem item) {
        return item.getItemType();
    }
}
