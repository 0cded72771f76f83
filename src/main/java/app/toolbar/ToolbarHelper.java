/*
 * Configures a Toolbar whose layout holds left, middle and right containers. Builder finds those
 * containers, makes the toolbar the activity's support action bar with its built-in title hidden,
 * and puts a back button in the left slot. Its setters change visibility, title and left view and
 * return the Builder for chaining, while getHelper wraps it in one lazily created ToolbarHelper.
 * The title and left views are looked up by tag, so a repeat call can reuse them instead of
 * creating new ones.
 */
package app.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lordara.commonlibrary.R;

public class ToolbarHelper {

    public Context context;
    public Builder builder;

    public ToolbarHelper(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * The three containers must exist in the toolbar layout, since the setters use them directly.
     */
    public static class Builder {

        public Context context;
        public Toolbar toolbar;

        public String title;
        public int titleColor = Color.BLACK;
        public float titleSize = 18;
        public OnTitleViewListener titleListener;

        public ViewGroup leftContainer; // 左边的布局容器
        public ViewGroup midContainer; // 中间的布局容器
        public ViewGroup rightContainer; // 右边的布局容器

        public ToolbarHelper helper;

        public Builder(Context context, Toolbar toolbar) {
            this.context = context;
            this.toolbar = toolbar;

            // Setup runs in the constructor, so the containers are found before any setter uses
            // them.
            setupToolbar();
        }

        public final void setupToolbar() {
            this.leftContainer = (ViewGroup) toolbar.findViewById(R.id.toolbar_left);
            this.midContainer = (ViewGroup) toolbar.findViewById(R.id.toolbar_mid);
            this.rightContainer = (ViewGroup) toolbar.findViewById(R.id.toolbar_right);
            // Only an AppCompatActivity gets the support action bar; its own title display is
            // turned off so the custom title in the middle container is the only one shown.
            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).setSupportActionBar(toolbar);
                ((AppCompatActivity) context).getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            inflateLeftView(new OnLeftViewListener() {
                @Override
                public void onLeftView(ViewGroup parent, ImageView imageView) {
                    // Tapping the back arrow finishes the hosting activity.
                    imageView.setOnClickListener(v -> ((AppCompatActivity) context).finish());
                }
            });
        }

        public interface OnTitleViewListener {
            void onTitleView(ViewGroup recyclerView, TextView title);
        }

        public interface OnLeftViewListener {
            void onLeftView(ViewGroup parent, ImageView leftImageView);
        }

        public final TextView createTitleView() {
            // Reuses a view tagged "title_tag" if the middle container holds one; setTitle clears
            // the container first, so on that path a new TextView is made each time.
            TextView titleView = midContainer.findViewWithTag("title_tag");
            if (titleView == null) {
                titleView = new TextView(context);
                titleView.setTag("title_tag");
            }
            titleView.setText(title);
            titleView.setTextColor(titleColor);
            titleView.setTextSize(titleSize);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // The listener runs after the default styling, so it can override color, size or
            // gravity.
            if (this.titleListener != null) {
                this.titleListener.onTitleView(midContainer, titleView);
            }
            return titleView;
        }


        public Builder setVisible(boolean visible) {
            this.toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Shows or hides the back arrow in the left container.
         */
        public Builder setHomeAsUpEnabled(boolean enabled) {
            leftContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            midContainer.removeAllViews();
            // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height.
            FrameLayout.LayoutParams titleParam
                    = new FrameLayout.LayoutParams(-2, -1);
            midContainer.addView(createTitleView(), titleParam);
            return this;
        }

        public Builder setTitleRes(@StringRes int res) {
            String title = context.getString(res);
            setTitle(title);
            return this;
        }


        public Builder setLeftView(View leftView) {
            leftContainer.removeAllViews();
            leftContainer.addView(leftView);
            return this;
        }


        public final View inflateLeftView(OnLeftViewListener leftListener) {
            // A second call reuses the tagged view and only runs the listener again.
            View leftView = leftContainer.findViewWithTag("left_tag");
            if (leftView == null) {
                leftView = LayoutInflater.from(context).inflate(R.layout.toolbar_left, null);
                leftView.setTag("left_tag");
                setLeftView(leftView);
            }
            // The toolbar_left layout must contain navigate_back as an ImageView, or this cast
            // fails.
            ImageView leftImageView = (ImageView) leftView.findViewById(R.id.navigate_back);
            if (leftListener != null) {
                leftListener.onLeftView(leftContainer, leftImageView);
            }
            return leftView;
        }


        /**
         * Creates the helper once; later calls return the same instance.
         */
        public ToolbarHelper getHelper() {
            if (helper == null) {
                helper = new ToolbarHelper(context, this);
            }
            return helper;
        }

    }
}
