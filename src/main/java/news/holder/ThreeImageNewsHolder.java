/*
 * Binds a three-image news card. The constructor finds the three image views and the row that
 * holds them, hides the picture-count label, and sends clicks on the item area to the base holder.
 * bindData shows the row only when the card carries at least three image URLs, and loads the first
 * three URLs in order.
 */
package news.holder;

import android.view.View;
import android.widget.ImageView;

import com.mob.newssdk.R;
import com.mob.newssdk.adapter.NewsAdapter;

import news.model.NewsCard;

public class ThreeImageNewsHolder extends BaseNewsHolder {

    public ImageView firstImage;    // 第一个图片
    public ImageView secondImage;   // 第二个图片
    public ImageView thirdImage;    // 第三个图片
    public View imageLine;    // 三个图片的区域

    public View clickArea; // 点击区域

    public ThreeImageNewsHolder(NewsAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        // 3张图片
        firstImage = (ImageView) findView(R.id.news_img1);
        secondImage = (ImageView) findView(R.id.news_img2);
        thirdImage = (ImageView) findView(R.id.news_img3);
        imageLine = findView(R.id.imgLine);

        // 图片个数 -- 隐藏
        findView(R.id.picture_number).setVisibility(View.GONE);

        // 文章点击区域
        clickArea = findView(R.id.channel_news_normal_item);
        clickArea.setOnClickListener(this);
    }

    @Override
    public void bindItem(NewsCard item, NewsAdapter adapter) {
        super.bindItem(item, adapter);
    }


    @Override
    public void bindData() {

        // A null list, or one with fewer than three entries, hides the whole row: two URLs show no
        // images at all rather than two, and any URL after the third is ignored.
        if (newsData.imageUrls == null || newsData.imageUrls.size() < 3) {
            imageLine.setVisibility(View.GONE);
        } else {
            imageLine.setVisibility(View.VISIBLE);
            loadImage(firstImage, newsData.imageUrls.get(0), 3);
            loadImage(secondImage, newsData.imageUrls.get(1), 3);
            loadImage(thirdImage, newsData.imageUrls.get(2), 3);
        }
    }

    @Override
    public void bindItem(NewsCard item) {

    }
}
