/*
 * Contract for list items that report an int type code, as BannerListItem does with 998.
 */
package app.model;

public interface MultiTypeItem {
    int getItemType();
}
