/*
 * Text-and-bar indicator: draw paints a faint bar centred on the screen and the text above it, and
 * start runs a 200 ms set that grows the bar from the centre out while the size property rises
 * from 60% to full. The bar width comes back through TextProgressListener into halfWidth, and the
 * size via ObjectAnimator calling setSize. running reflects start and stop, not the animator.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import ad.manager.util.AppContext;
import ad.manager.util.DisplayUtils;

import com.mob.newssdk.R;

import news.widget.RefreshLayout;

public class TextLoadingDrawable extends RefreshDrawable {

	public static final int defaultColor = AppContext.getContext().getResources().getColor(R.color.news_red_da3838);
    public int color = defaultColor;
	public boolean running;
	public String text;
	public int textSize;
	public int size;
	public Animator animator;
	public Paint paint;
	public RectF bounds;
	public int centerX;
	public int currentOffset;
	public int finalOffset;
	public int barHeight;
	public ValueAnimator widthAnimator;
	public float halfWidth;

	public TextLoadingDrawable(Context context, RefreshLayout layout) {
        super(context,layout);
        initPaint();
    }


    @Override
    public void setProgress(float progress) {

    }

    @Override
    public void setColors(int[] colors) {

    }


    @Override
    public void setColor(int color) {

    }

    private Animator createAnimator() {
		AnimatorSet animatorSet = new AnimatorSet();
		// ObjectAnimator sets "size" through the public setSize by reflection, so renaming that
		// setter stops this animation.
		Animator textAnimator = ObjectAnimator.ofInt(this, "size", (int) (size * 0.6F),size);
		textAnimator.setDuration(200);
		textAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

		// Half-width rises from 0 to centerX, which is half the screen width, so at the end the
		// bar spans the whole screen.
		widthAnimator = ValueAnimator.ofFloat(0, centerX);
		widthAnimator.addUpdateListener(new TextProgressListener(this));
		widthAnimator.setDuration(200);
		widthAnimator.setInterpolator(new LinearInterpolator());
		animatorSet.playTogether(textAnimator, widthAnimator);
		return animatorSet;
	}


	public static float setHalfWidth(TextLoadingDrawable drawable, float halfWidth) {
		drawable.halfWidth = halfWidth;
		return halfWidth;
	}
	private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
		textSize = DisplayUtils.dpToPx(15.0F);
		size = textSize;
		barHeight = DisplayUtils.dpToPx(10.0F);
		centerX = DisplayUtils.getScreenWidth() / 2;
    }

	/**
	 * 添加透明度现象
	 */
	private int fadeColor(int color) {
		// Keeps the RGB bits and sets alpha to 0x19: 0xFF112233 becomes 0x19112233.
		return (color & 0x00FFFFFF) | 0x19000000;
	}
	@Override
    public void draw(Canvas canvas) {
		paint.setColor(fadeColor(color));
		canvas.drawRect(centerX - halfWidth, bounds.top, centerX + halfWidth,
				bounds.top + barHeight * 3, paint);
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(color);
		// Only textSize sets the glyph size; size shifts the baseline by (size - textSize) / 2,
		// e.g. size 27 with textSize 45 moves it 9 px down.
		canvas.drawText(text, bounds.centerX(), bounds.centerY() - barHeight
				* 1.5f - (size - textSize) / 2, paint);
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
        finalOffset = getRefreshLayout().getFinalOffset();
		currentOffset = finalOffset;
		// Changes the passed rect so the stored RectF is finalOffset tall from its top, regardless
		// of the height given.
		bounds.bottom = bounds.top + currentOffset;
        this.bounds = new RectF(bounds.left, bounds.top, bounds.right,
                bounds.bottom);
    }

	@Override
	public void start() {
		running = true;
		animator = createAnimator();
		animator.start();
	}

	@Override
	public void stop() {
		running = false;
		if (animator != null && animator.isRunning()) {
			// end jumps the running set to its final values, so the bar is full and size restored.
			animator.end();
		}
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextColor(int color) {
		this.color = color;
	}

	public void setSize(int size) {
		this.size = size;
	}

	@Override
	public void offsetBy(int distance) {
		
	}

}
