/*
 * Frame-by-frame loading indicator: a repeating 0..1 float animator feeds LoadingUpdateListener,
 * whose setProgress call picks a drawable resource by name, and draw decodes that frame and paints
 * it centred, shifted by topOffset. start always builds a fresh animator; offsetBy moves the
 * picture vertically.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.TypedValue;

import ad.manager.util.AppContext;

import com.mob.newssdk.R;

import news.widget.RefreshLayout;

public class LoadingDrawable extends RefreshDrawable {

    public Paint paint;
    public ValueAnimator animator;
    public ColorFilter colorFilter;

    public int topOffset;
    public int frameRes = R.drawable.loading_anim_img_00;
    public int boundsHeight;

    public Bitmap bitmap;

    public int width = dpToPx(45);
    public int height = dpToPx(45);

    public LoadingDrawable(Context context, RefreshLayout layout) {
        super(context, layout);
        paint = new Paint();
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Initial vertical shift from boundsHeight and the layout's final offset; offsetBy adds to
        // it later.
        topOffset = -boundsHeight - (getRefreshLayout().getFinalOffset() - boundsHeight) / 2;
    }

    private int dpToPx(int dp) {
        Resources resources = getContext().getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }


    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


    @Override
    public void setProgress(float percent) {
		frameRes = frameForProgress(percent);
		invalidateSelf();
	}

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    // Animator

    @Override
    public void start() {
        // Cancelling first stops the replaced animator from sending further updates.
        animator.cancel();
        restartAnimation();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public void setColors(int[] colors) {

    }

    @Override
    public void setColor(int col) {
        // SRC_ATOP tints only the frame's non-transparent pixels with the colour.
        colorFilter = new android.graphics.PorterDuffColorFilter(col, android.graphics.PorterDuff.Mode.SRC_ATOP);
    }


    private int frameForProgress(float percent) {
        // Maps progress to one of 35 frames and wraps: 0.5 gives 17, so "loading_anim_img_17", and
        // 1.0 gives 35 % 35 = 0, back to "loading_anim_img_00".
        int frame = (int) (percent * 35) % 35;
        if (frame < 0)
            frame = 0;

        if (frame > 35)
            frame = 35;

        StringBuilder builder = new StringBuilder();
        builder.append("loading_anim_img_");


        if(frame < 10){
            builder.append("0");
            builder.append(frame);
        }else{
            builder.append(frame);
        }

        // getIdentifier returns 0 when no drawable has that name.
        return AppContext.getContext().getResources().getIdentifier(builder.toString(), "drawable", AppContext.getContext().getPackageName());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(0, topOffset);
        paint.setColorFilter(colorFilter);

        // Each draw decodes and copies the frame; RGB_565 frames, which lack alpha, become
        // ARGB_8888 first.
        bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(AppContext.getContext().getResources(), frameRes));
        int boundwidth = getBounds().centerX();

        if(bitmap.getConfig() ==  Bitmap.Config.RGB_565){
            bitmap =  toArgb8888(bitmap);
        }

        // Centres the 45 dp frame on the bounds' centre and places it an eighth of its height
        // below the translated top.
        int x = boundwidth -  width/2;
        int y = height/8;

        canvas.drawBitmap(bitmap,x , y, paint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Keeps the top but narrows the bounds to a square boundsHeight wide, centred on half the
        // given width: with left 0, right 1080 and boundsHeight 90, bounds become 495..585 across
        // and top..top+90 down.
        int	width=right-left;
        int	centerX=width/2;
        int bw=boundsHeight/2;
        int leftX= centerX-bw;
        int rightX= centerX+bw;
        super.setBounds(leftX, top, rightX, top+boundsHeight);
    }

    public void restartAnimation() {
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Repeats forever (-1 is ValueAnimator.INFINITE), so each 1500 ms cycle steps through all
        // 35 frames until stop cancels it.
        animator.setRepeatCount(-1);
        animator.setDuration(1500L);
        animator.addUpdateListener(new LoadingUpdateListener(this));
        animator.start();
    }

    @Override
    public void offsetBy(int distance) {
        topOffset += distance;
        invalidateSelf();
    }



    /**
     * 图片格式转换
     */
    public static Bitmap toArgb8888(Bitmap original) {

        // Copies all pixels through an int array of width × height entries into a new ARGB_8888
        // bitmap of the same size.
        int[] pi = new int[original.getWidth() * original.getHeight()];
        original.getPixels(pi, 0, original.getWidth(), 0, 0, original.getWidth(), original.getHeight());

        Bitmap bitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pi, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        return bitmap;

    }


}
