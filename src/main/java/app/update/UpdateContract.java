package app.update;

/**
 * 更新
 */
public interface UpdateContract {
}
