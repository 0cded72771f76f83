/*
 * Drives a verification-code button label. While counting, the label shows whole seconds left plus
 * a suffix, is not clickable and uses the countdown colours; on finish it restores the idle text,
 * clickability and the finish colours. Setters return this for chaining, and an optional callback
 * fires once on the first tick.
 */
package app.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CodeCountDownTimer extends CountDownTimer {
    //倒计时期间的文字颜色
    public int countdownTextColor;
    //倒计时结束的文字颜色
    public int finishTextColor;
    //倒计时期间的文字背景颜色
    public int countdownBackground;
    //倒计时结束时的文字背景颜色
    public int finishBackground;
    //待显示的文字
    public String idleText;
    //展示的控件
    public TextView textView;
    //时间单位：秒
    public String unitSuffix;
    //是否需要对时间文字高亮
    public boolean highlightEnabled;
    //是否有回调了
    public boolean callbackPending;
    //进度回调
    public TickCallback tickCallback;

    //高亮颜色
    public int spanColor;

    /**
     * Defaults are the "s" suffix, the idle text, gray text while counting, red when finished, red
     * highlight and transparent backgrounds.
     */
    public CodeCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        unitSuffix = "s";
        idleText = "获取验证码";
        finishTextColor = Color.RED;
        countdownTextColor = Color.GRAY;
        finishBackground = android.R.color.transparent;
        countdownBackground = android.R.color.transparent;
        spanColor = Color.RED;
    }

    //设置是否高亮,如果高亮，则时间文字部分高亮
    public CodeCountDownTimer setHighlightEnabled(boolean flag) {
        this.highlightEnabled = flag;
        return this;
    }

    //设置倒计时结束的文字颜色
    public CodeCountDownTimer setFinishTextColor(int color) {
        this.finishTextColor = color;
        return this;
    }

    public CodeCountDownTimer setCountdownTextColor(int color) {
        this.countdownTextColor = color;
        return this;
    }

    @Override
    public void onFinish() {
        //停止计时
        cancel();
        textView.setText(idleText);
        textView.setClickable(true);
        textView.setTextColor(finishTextColor);
        textView.setBackgroundResource(finishBackground);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //首次计时时回调
        if (callbackPending) {
            tickCallback.onFirstTick(this);
            //回调第一次后就标识不需要了
            callbackPending = false;
        }
        textView.setClickable(false);
        //设置显示内容
        textView.setText(millisUntilFinished / 1000 + unitSuffix);
        textView.setTextColor(countdownTextColor);
        textView.setBackgroundResource(countdownBackground);

        if (highlightEnabled) {
            SpannableString spannableString = new SpannableString(textView.getText().toString());
            ForegroundColorSpan stateTextColorFSpan = new ForegroundColorSpan(spanColor);

            // The span colours the leading digits only: one character below 10 seconds (9 gives
            // "9"), otherwise two, so 120 seconds colours "12".
            if (millisUntilFinished / 1000 < 10) {
                spannableString.setSpan(stateTextColorFSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(stateTextColorFSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannableString);
        }
    }

    public CodeCountDownTimer setSpanColor(int color) {
        this.spanColor = color;
        return this;
    }

    //设置回调
    public CodeCountDownTimer setTickCallback(TickCallback callback) {
        // The callback must be set before start for it to see the very first tick.
        tickCallback = callback;
        callbackPending = true;
        return this;
    }

    public interface TickCallback {
        void onFirstTick(CodeCountDownTimer timer);
    }
}
