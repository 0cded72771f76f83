/*
 * Binds a small-thumbnail news card from newsData, which the base holder provides before bindData
 * runs. The constructor looks up the image frame, the thumbnail and the tag views, and sends
 * clicks on the item area to the base holder. bindData first makes the full image URL stand in for
 * a missing thumbnail. It then either hides the image frame in no-image mode or loads the
 * thumbnail, and finally shows or hides the video icon.
 */
package news.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mob.newssdk.R;
import com.mob.newssdk.adapter.NewsAdapter;

import news.model.NewsCard;

// 小图类型
public class ImageNewsHolder extends BaseNewsHolder {

    public View imageFrame = null;        // 图片容器
    public ImageView newsImage;           // 小图容器
    public ImageView videoTag = null;     // 视频图标
    public ImageView multiImgTag = null;  // 多图图标

    public ImageNewsHolder(Context context, NewsAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        imageFrame = findView(R.id.news_image_frame);                 // 图片容器
        newsImage = (ImageView) findView(R.id.news_image);            // 小图容器
        videoTag = (ImageView) findView(R.id.video_tag);              // 视频图标
        multiImgTag = (ImageView) findView(R.id.multi_img_tag);       // 多图图标

        // 文章点击区域
        findView(R.id.channel_news_normal_item).setOnClickListener(this);
    }

    /**
     * Only the top padding changes, and the left, right and bottom padding are kept as they are;
     * if the base class found no title view, nothing happens.
     */
    private void setTitlePadding(int top) {
        if (titleTextView != null) {   // 标题
            titleTextView.setPadding(titleTextView.getPaddingLeft(), top, titleTextView.getPaddingRight(), titleTextView.getPaddingBottom());
        }

    }

    @Override
    public void bindItem(NewsCard item, NewsAdapter adapter) {
        super.bindItem(item, adapter);
    }

    @Override
    public void bindData() {

        // 图文混合（无缩略图 大图显示）
        if (TextUtils.isEmpty(newsData.thumbnailUrl) && !TextUtils.isEmpty(newsData.imageUrl)) {
            // This writes back into the shared card data, so later binds of the same card see the
            // full image URL as the thumbnail.
            newsData.thumbnailUrl = newsData.imageUrl;
        }

        // 小图大小样式
        if (isNoImageMode()) {
            // In no-image mode the title is pushed down by a dimension resource and the whole
            // image frame is removed from the layout.
            setTitlePadding(context.getResources().getDimensionPixelOffset(R.dimen.news_title_top_padding));
            imageFrame.setVisibility(View.GONE);

        } else {
            setTitlePadding(0);
            imageFrame.setVisibility(View.VISIBLE);
            loadImage(newsImage, newsData.thumbnailUrl, 3);
        }

        // 视频新闻图标
        if (videoTag != null) {
            // The play icon is shown only for these four display type codes, and every other value
            // hides it, so an icon set for an earlier card never stays visible.
            if (newsData.displayType == 20 || newsData.displayType == 22
                    || newsData.displayType == 2100 || newsData.displayType == 23) {
                videoTag.setVisibility(View.VISIBLE);
            } else {
                videoTag.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        super.onClick(v);
    }

    @Override
    public void bindItem(NewsCard item) {

    }
}
