/*
 * Declares an empty interface, which WithdrawPresenter implements with no members to supply.
 */
package app.withdraw;

public interface WithdrawContract {
}
