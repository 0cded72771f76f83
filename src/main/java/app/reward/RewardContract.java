package app.reward;

/**
 * 视频激励
 */
public interface RewardContract {
}
