/*
 * Binds a large-image card whose description text shows the card title and whose single image
 * comes from thumbnailUrl. The constructor sends clicks on the item area to the base holder. When
 * the image view is a YdRatioImageView, the constructor also gives it a length-width ratio of
 * 0.5625, which is 9 to 16. bindData hands all the work to bindSingleImage.
 */
package news.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.newssdk.R;
import com.mob.newssdk.adapter.NewsAdapter;
import com.mob.newssdk.widget.views.YdRatioImageView;

import app.image.ImageLoader;
import news.model.NewsCard;

public class SingleImageNewsHolder extends BaseNewsHolder {

    public TextView describeView;     // 信息流描述

    public ImageView newsImage;       // 大图容器

    public View clickArea; // 点击区域

    public SingleImageNewsHolder(NewsAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        describeView = (TextView) findView(R.id.news_describe);  // 信息流描述
        newsImage = (ImageView) findView(R.id.large_news_image); // 大图容器

        // 文章点击区域
        clickArea = findView(R.id.channel_news_normal_item);
        clickArea.setOnClickListener(this);

        if (newsImage instanceof YdRatioImageView) {
            ((YdRatioImageView) newsImage).setLengthWidthRatio(0.5625f);
        }
    }

    private void bindSingleImage() {

        // 设置描述
        describeView.setText(newsData.title);

        // An empty or null thumbnail hides the image instead of loading it, and the else branch
        // makes it visible again, so a view hidden for an earlier card reappears.
        if (TextUtils.isEmpty(newsData.thumbnailUrl)) {
            newsImage.setVisibility(View.GONE);
        } else {
            newsImage.setVisibility(View.VISIBLE);
            // 图片
            ImageLoader.load(newsImage, newsData.thumbnailUrl);
        }
    }

    @Override
    public void bindItem(NewsCard item) {

    }

    @Override
    public void bindData() {
        bindSingleImage();
    }
}
