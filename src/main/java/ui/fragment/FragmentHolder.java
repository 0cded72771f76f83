package ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stands in for an ad fragment that is still loading: runs the loader once its view exists, then
 * shows the ad network's fragment, or the error text.
 */
public class FragmentHolder extends Fragment {

    private Runnable loader;
    private boolean loaded;
    private Fragment fragment;
    private String error;
    private FrameLayout container;
    private int containerId;

    public static FragmentHolder create() {
        return new FragmentHolder();
    }

    public void setLoader(Runnable loader) {
        this.loader = loader;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        if (containerId == 0 && savedInstanceState != null) {
            containerId = savedInstanceState.getInt("containerId");
        }
        if (containerId == 0) {
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        return container;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!loaded && loader != null) {
            loaded = true;
            loader.run();
        }
        show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        container = null;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        this.error = null;
        show();
    }

    public void setError(String message) {
        this.error = message;
        show();
    }

    private void show() {
        if (container == null) {
            return;
        }
        if (fragment != null) {
            if (fragment != getChildFragmentManager().findFragmentById(container.getId())) {
                container.removeAllViews();
                getChildFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
            }
        } else if (error != null) {
            container.removeAllViews();
            TextView text = new TextView(container.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(error);
            container.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
