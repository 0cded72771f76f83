package app.home;

import app.model.MultiTypeItem;

import b.d.a.a.a.f.a_2;

import com.lordara.mileage.ui.home.HomeConfigAdapter;

public class HomeItemTypeResolver extends a_2<MultiTypeItem> {

    public final HomeConfigAdapter adapter;

    public HomeItemTypeResolver(HomeConfigAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The view type comes straight from the item, so every item must carry a known type.
     */
    @Override
    public int a(MultiTypeItem item) {
        return item.getItemType();
    }
}
