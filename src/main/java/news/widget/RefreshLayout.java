package news.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;

import ad.manager.util.DisplayUtils;
import app.refresh.AdjustAnimationListener;
import app.refresh.LoadingAnimationListener;
import app.refresh.LoadingDrawable;
import app.refresh.OffsetAnimation;
import app.refresh.RefreshAnimationListener;
import app.refresh.RefreshDrawable;
import app.refresh.ResetAnimationListener;
import app.refresh.ReturnAnimation;
import app.refresh.SettleAnimation;
import app.refresh.TextLoadingDrawable;

/**
 * Pull-to-refresh container of the news list: pulling the list down past the drag distance and
 * letting go starts a refresh (OnRefreshListener); when the refresh ends, a text line ("N new
 * items") can show for a moment before the list moves back up.
 */
public class RefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final String TAG = "RefreshLayout";
    private static final float DRAG_RATE = .5f;
    private static final int DRAG_MAX_DISTANCE_DP = 64;
    private static final int DURATION = 300;

    private View target;
    private final ImageView imageView;
    private final RefreshDrawable refreshDrawable;
    private final TextLoadingDrawable loadingDrawable;
    private final DecelerateInterpolator interpolator = new DecelerateInterpolator(2f);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int finalOffset;
    private final int totalDragDistance;
    private int currentOffset;
    private int startOffset;
    private boolean refreshing;
    private boolean notify;
    private boolean loadingPending;
    private boolean beingDragged;
    private float initialMotionY;
    private int activePointerId = -1;
    private OnRefreshListener refreshListener;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        totalDragDistance = DisplayUtils.dpToPx(context, DRAG_MAX_DISTANCE_DP);
        finalOffset = totalDragDistance;
        imageView = new ImageView(context);
        refreshDrawable = new LoadingDrawable(context, this);
        loadingDrawable = new TextLoadingDrawable(context, this);
        imageView.setImageDrawable(refreshDrawable);
        imageView.setVisibility(View.GONE);
        addView(imageView, 0);
        setWillNotDraw(false);
        setChildrenDrawingOrderEnabled(true);
    }

    // ---------------------------------------------------------------- public API

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts (moving the list down) or ends the refresh; the listener is not told. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing != refreshing) {
            setRefreshing(refreshing, false);
        }
    }

    /** Ends the refresh showing text (e.g. how many items came) before the list moves back. */
    public void finishRefreshing(String text) {
        loadingDrawable.setText(text);
        loadingPending = true;
        setRefreshing(false, false);
    }

    public int getFinalOffset() {
        return finalOffset;
    }

    // ---------------------------------------------------------------- accessors for the animations

    public static String getLogTag() {
        return TAG;
    }

    public static int getBaseOffset() {
        return 0;
    }

    public static ImageView getImageView(RefreshLayout layout) {
        return layout.imageView;
    }

    public static RefreshDrawable getRefreshDrawable(RefreshLayout layout) {
        return layout.refreshDrawable;
    }

    public static RefreshDrawable getLoadingDrawable(RefreshLayout layout) {
        return layout.loadingDrawable;
    }

    public static View getTarget(RefreshLayout layout) {
        return layout.target;
    }

    public static Handler getMainHandler(RefreshLayout layout) {
        return layout.mainHandler;
    }

    public static boolean isRefreshing(RefreshLayout layout) {
        return layout.refreshing;
    }

    public static void setRefreshing(RefreshLayout layout, boolean refreshing) {
        layout.refreshing = refreshing;
    }

    public static boolean shouldNotify(RefreshLayout layout) {
        return layout.notify;
    }

    public static boolean isLoadingPending(RefreshLayout layout) {
        return layout.loadingPending;
    }

    public static OnRefreshListener getRefreshListener(RefreshLayout layout) {
        return layout.refreshListener;
    }

    public static void setCurrentOffset(RefreshLayout layout, int offset) {
        layout.currentOffset = offset;
    }

    public static int getStartOffset(RefreshLayout layout) {
        return layout.startOffset;
    }

    public static int getRefreshingOffset(RefreshLayout layout) {
        return layout.finalOffset;
    }

    /** Where the list rests while the result text shows. */
    public static int getSettleOffset(RefreshLayout layout) {
        return layout.finalOffset / 2;
    }

    public static void setTargetOffset(RefreshLayout layout, int offset, boolean requiresUpdate) {
        layout.setTargetOffsetTop(offset, requiresUpdate);
    }

    /** Step of the move back to the top (t: 0..1). */
    public static void animateOffset(RefreshLayout layout, float t) {
        int targetTop = layout.startOffset - (int) (layout.startOffset * t);
        layout.setTargetOffsetTop(targetTop - layout.target.getTop(), false);
    }

    /** Shows the result text, then moves back. */
    public static void animateLoading(RefreshLayout layout) {
        layout.loadingPending = false;
        layout.startOffset = layout.currentOffset;
        Animation settle = new SettleAnimation(layout);
        settle.setDuration(DURATION);
        settle.setInterpolator(layout.interpolator);
        settle.setAnimationListener(new LoadingAnimationListener(layout));
        layout.imageView.clearAnimation();
        layout.imageView.startAnimation(settle);
    }

    /** Moves the list back to the top. */
    public static void reset(RefreshLayout layout) {
        layout.loadingPending = false;
        layout.startOffset = layout.currentOffset;
        Animation back = new OffsetAnimation(layout);
        back.setDuration(DURATION);
        back.setInterpolator(layout.interpolator);
        back.setAnimationListener(new ResetAnimationListener(layout));
        layout.imageView.clearAnimation();
        layout.imageView.startAnimation(back);
    }

    // ---------------------------------------------------------------- internals

    private void setRefreshing(boolean refreshing, boolean notify) {
        this.refreshing = refreshing;
        this.notify = notify;
        ensureTarget();
        if (target == null) {
            return;
        }
        startOffset = currentOffset;
        if (!refreshing) {
            // Ending: the result text first when there is one, then back to the top.
            if (loadingPending) {
                animateLoading(this);
            } else {
                reset(this);
            }
            return;
        }
        Animation move = new ReturnAnimation(this);
        move.setDuration(DURATION);
        move.setInterpolator(interpolator);
        move.setAnimationListener(notify ? new RefreshAnimationListener(this) : new AdjustAnimationListener(this));
        imageView.clearAnimation();
        imageView.startAnimation(move);
    }

    private void ensureTarget() {
        if (target != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != imageView) {
                target = child;
                return;
            }
        }
    }

    private void setTargetOffsetTop(int offset, boolean requiresUpdate) {
        target.offsetTopAndBottom(offset);
        refreshDrawable.offsetBy(offset);
        currentOffset = target.getTop();
        if (requiresUpdate) {
            invalidate();
        }
    }

    private boolean canChildScrollUp() {
        if (target instanceof AbsListView) {
            AbsListView list = (AbsListView) target;
            return list.getChildCount() > 0 && (list.getFirstVisiblePosition() > 0
                    || list.getChildAt(0).getTop() < list.getPaddingTop());
        }
        return target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || target == null || canChildScrollUp() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setTargetOffsetTop(0 - target.getTop(), true);
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                initialMotionY = ev.getY(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                if (ev.getY(index) - initialMotionY > touchSlop && !beingDragged) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = -1;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!beingDragged) {
            return super.onTouchEvent(ev);
        }
        int index = ev.findPointerIndex(activePointerId);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                if (index < 0) {
                    return false;
                }
                float overScrollTop = Math.max(0f, (ev.getY(index) - initialMotionY) * DRAG_RATE);
                float percent = Math.min(1f, Math.abs(overScrollTop / totalDragDistance));
                int targetY = (int) Math.min(overScrollTop, totalDragDistance * 1.5f);
                refreshDrawable.setProgress(percent);
                imageView.setVisibility(View.VISIBLE);
                setTargetOffsetTop(targetY - currentOffset, true);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                beingDragged = false;
                activePointerId = -1;
                float overScrollTop = index < 0 ? 0 : (ev.getY(index) - initialMotionY) * DRAG_RATE;
                if (overScrollTop > totalDragDistance) {
                    setRefreshing(true, true);
                } else {
                    refreshing = false;
                    reset(this);
                }
                return false;
            }
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        if (target == null) {
            return;
        }
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        target.measure(width, height);
        imageView.measure(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        if (target == null) {
            return;
        }
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        target.layout(left, top + currentOffset, left + width - right, top + height - bottom + currentOffset);
        imageView.layout(left, top, left + width - right, top + height - bottom);
    }
}
