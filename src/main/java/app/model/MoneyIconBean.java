/*
 * Plain holder of a showIcon flag and an int money amount, with no JSON annotations.
 */
package app.model;

public class MoneyIconBean {
    public boolean showIcon;
    public int money;

    /**
     * Leaves showIcon false and money 0.
     */
    public MoneyIconBean() {
    }

    public MoneyIconBean(boolean showIcon, int money) {
        this.showIcon = showIcon;
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }
}
