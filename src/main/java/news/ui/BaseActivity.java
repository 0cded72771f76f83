package news.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mob.newssdk.R;

import app.presenter.BasePresenter;

/**
 * Base of the news SDK's pages. onCreate reads the intent (readIntentExtras), sets the content
 * under the toolbar (getToolbarLayoutId, 0 for none), creates the presenter (initPresenter), then
 * initViews and initPage.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {

    public P presenter;
    public ToolBar toolBar;

    public abstract int getLayoutId();

    public int getToolbarLayoutId() {
        return 0;
    }

    public void readIntentExtras() {
    }

    public abstract void initPresenter();

    public void initViews() {
    }

    public void initPage() {
    }

    /** Requested orientation; -1 leaves it to the system. */
    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getScreenOrientation() != -1) {
            setRequestedOrientation(getScreenOrientation());
        }
        readIntentExtras();
        LayoutInflater inflater = LayoutInflater.from(this);
        if (getToolbarLayoutId() != 0) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            View bar = inflater.inflate(getToolbarLayoutId(), root, false);
            root.addView(bar);
            root.addView(inflater.inflate(getLayoutId(), root, false),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(root);
            toolBar = new ToolBar(bar);
            View back = bar.findViewById(R.id.btnBack);
            if (back != null) {
                back.setOnClickListener(this);
            }
        } else {
            setContentView(getLayoutId());
        }
        initPresenter();
        initViews();
        initPage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /** The toolbar of a page: its title text. */
    public static class ToolBar {
        public final View view;

        public ToolBar(View view) {
            this.view = view;
        }

        public void setToolBarTxt(String text) {
            TextView title = (TextView) view.findViewById(R.id.toolbar_text);
            if (title != null) {
                title.setText(text);
            }
        }
    }
}
