/*
 * Binds a video news card. The constructor collects the title, cover, play button and duration
 * views. bindData sets the title, passes newsData to the inherited videoHelper with a computed
 * width and a callback, and then fills the cover and the info line through bindInfo. The info line
 * joins a formatted play count and a duration, and it appears only when newsData is a
 * VideoNewsData. The static helpers formatCount and formatDuration turn raw numbers into display
 * text and return null when there is nothing to show.
 */
package news.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.manager.NewsConfig;
import ad.manager.util.AppContext;
import ad.manager.util.DisplayUtils;

import com.mob.newssdk.R;
import com.mob.newssdk.adapter.NewsAdapter;
import com.mob.newssdk.widget.views.YdRatioImageView;

import app.card.CardItem;
import app.image.ImageLoader;
import app.videoholder.TitleLayoutListener;
import app.videoholder.VideoHolderCallback;
import news.holder.BaseNewsHolder;
import news.media.VideoNewsData;
import news.model.NewsCard;

public class VideoNewsHolder extends BaseNewsHolder {

    public View clickArea = null;

    /**
     * Whatever value this holds when bindData runs is passed to videoHelper.bind; nothing in this
     * class assigns it.
     */
    public int position;

    public TextView titleView;      // 标题
    public TextView videoTitle;     // 标题
    public YdRatioImageView videoCover;   // 封面
    public ImageView playButton;    // 播放按钮
    public TextView durationView;   // 浏览数，时长文本视图
    public View titleBackground;

    public <T extends CardItem> VideoNewsHolder(Context context, NewsAdapter adapter, View convertView) {
        super(convertView);
        // initViews already finds videoTitle and the title background and registers the click and
        // layout listeners, so the lookups below only add the main title view.
        initViews();

        titleView = (TextView) findView(R.id.news_title);
        videoTitle = (TextView) findView(R.id.video_title);
        // The title background is hidden here, although initViews has attached a layout listener
        // to the same view.
        findView(R.id.title_background).setVisibility(View.GONE);

        // item的点击的区域
        clickArea = findView(R.id.channel_video_live_item);
        clickArea.setOnClickListener(this);

        // Screens narrower than 481 pixels get a smaller title. bindData later sets the title size
        // from NewsConfig's scale, which replaces this value once the card is bound.
        if (DisplayUtils.getScreenWidth(AppContext.get()) < 481) {
            titleView.setTextSize(16.5f);
        }
    }

    /**
     * 格式化数量
     */
    @SuppressLint("DefaultLocale")
    public static String formatCount(int count, char unit) {
        String countStr = null;
        // A count of zero or less returns null so callers can skip it. Counts above 10000 are
        // divided by 10000 and printed with one decimal plus the unit, so 25000 with 'W' gives
        // "2.5W", while exactly 10000 stays "10000". String.format uses the default locale here,
        // so the decimal separator follows the device.
        if (count > 0) {
            float size = 0;
            if (count > 10000) {
                size = (float) count / 10000;
                countStr = String.format("%.1f", size) + unit;
            } else {
                countStr = String.valueOf(count);
            }
        }

        return countStr;
    }

    /**
     * 格式化时长
     *
     * @param duration 总时长
     * @return 时长格式mm:ss或hh:mm:ss，时长不大于0时为null
     */
    public static String formatDuration(int duration) {
        if (duration <= 0) {
            return null;
        }
        // Seconds are the remainder and minutes the whole part: 125 gives 2 minutes and 5 seconds,
        // printed as "02:05".
        int second = duration % 60;
        int minute = duration / 60;
        String formatStr = null;
        if (minute < 60) {
            formatStr = String.format("%02d:%02d", minute, second);
        } else {
            // From one hour up, the minutes are split again: 3725 gives 62 minutes, then 1 hour
            // and 2 minutes, printed as "01:02:05".
            int hour = minute / 60;
            minute %= 60;
            formatStr = String.format("%02d:%02d:%02d", hour, minute, second);
        }

        return formatStr;
    }

    private void initViews() {
        videoTitle = (TextView) findView(R.id.video_title);
        videoTitle.setOnClickListener(this);

        videoCover = (YdRatioImageView) findView(R.id.large_image);
        videoCover.setOnClickListener(this);

        playButton = (ImageView) findView(R.id.video_play_button);
        durationView = (TextView) findView(R.id.video_duration);
        playButton.setOnClickListener(this);

        titleBackground = findView(R.id.title_background);
        // TitleLayoutListener receives this holder and is called on every layout pass of the title
        // background.
        titleBackground.getViewTreeObserver().addOnGlobalLayoutListener(new TitleLayoutListener(this));
    }

    private void bindInfo() {
        // An empty cover URL leaves the cover's visibility as it was rather than hiding it.
        if (!TextUtils.isEmpty(newsData.imageUrl)) {
            videoCover.setVisibility(View.VISIBLE);
            // Each bind replaces the cover's layout params with full width and content height
            // before the image loads.
            FrameLayout.LayoutParams coverLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            videoCover.setLayoutParams(coverLp);
            ImageLoader.load(videoCover, newsData.imageUrl);
        }

        videoTitle.setTextSize(NewsConfig.getInstance().getScale());
        if (!TextUtils.isEmpty(newsData.title)) {
            videoTitle.setText(newsData.title);
        }

        // The duration view is hidden first, so the early return for data that is not a
        // VideoNewsData leaves no text from an earlier card.
        durationView.setVisibility(View.GONE);
        if (!(newsData instanceof VideoNewsData)) {
            return;
        }
        // 不存在视频信息 不显示时长和观看数
        String watch = formatCount(((VideoNewsData) newsData).playCount, 'W');
        String duration = formatDuration(((VideoNewsData) newsData).duration);

        boolean existWatch = false;
        String info = null;
        // There are four cases. When both parts exist they are joined, as in "2.5W | 01:30";
        // either part alone is shown by itself; and when neither exists, info stays null, which
        // hides the view below.
        if (!TextUtils.isEmpty(watch) && !TextUtils.isEmpty(duration)) {
            info = watch + " | " + duration;
            existWatch = true;
        } else if (!TextUtils.isEmpty(watch)) {
            info = watch;
            existWatch = true;
        } else if (!TextUtils.isEmpty(duration)) {
            info = duration;
        } else {
            info = null;
        }
        durationView.setText(info);

        // 更新显示
        durationView.setVisibility(!TextUtils.isEmpty(info) ? View.VISIBLE : View.GONE);
        // The eye icon sits left of the text only when a play count is part of the info line, and
        // passing 0 removes it.
        durationView.setCompoundDrawablesWithIntrinsicBounds(existWatch ? R.drawable.news_theme_kuaishou_eye : 0, 0, 0, 0);

        // 如果已经存在观看数，需要设置一个显示图片间距
        if (existWatch) {
            // The 4 dp gap between icon and text is applied only together with the icon and is
            // reset to 0 otherwise.
            durationView.setCompoundDrawablePadding(DisplayUtils.dp2px(4f));
        } else {
            durationView.setCompoundDrawablePadding(0);
        }

    }

    @Override
    public void bindData() {
        if (!TextUtils.isEmpty(newsData.title)) {
            titleView.setText(newsData.title);
        }

        setTitleState(titleView, false);
        videoTitle.setVisibility(View.GONE);
        titleView.setTextSize(NewsConfig.getInstance().getScale());

        // 图片宽度 = 屏幕宽度(能使用的部分) - 左右padding
        int width = (int) Math.min(DisplayUtils.getScreenWidth(AppContext.get()),
                DisplayUtils.getUsableWidth(AppContext.get())
                        - AppContext.get().getResources().getDimension(R.dimen.news_list_padding_left) * 2);

        videoHelper.bind(null, newsData, width, true, position);
        videoHelper.setCallback(new VideoHolderCallback(this), false);
        bindInfo();
    }

    @Override
    public void bindItem(NewsCard item) {

    }
}
