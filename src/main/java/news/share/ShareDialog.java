/*
 * A bottom share sheet that inflates news_fragment_share, fills a horizontal list from
 * ShareItems.getItems and closes when its cancel button is pressed. A click passes from the holder
 * to the adapter, then to this dialog, then to the listener given through setListener. The dialog
 * closes after any item click.
 */
package news.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mob.newssdk.R;

import core.share.ShareItems;
import core.share.ShareListener;

public class ShareDialog extends BottomDialogFragment implements View.OnClickListener, ShareListener {
    public RecyclerView recyclerView;
    public ShareAdapter2 adapter;
    public View cancelButton;
    public ShareListener listener;

    public ShareDialog() {
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_fragment_share, container, false);
    }

    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // super runs first so that contentView is stored and the enter animation starts before the
        // views are wired.
        super.onViewCreated(v, savedInstanceState);
        this.setupViews(v);
    }

    private void setupViews(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_share);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        this.adapter = new ShareAdapter2(this.getContext(), ShareItems.getItems(this.getContext()), this);
        this.recyclerView.setAdapter(this.adapter);
        this.cancelButton = view.findViewById(R.id.cancle);
        this.cancelButton.setOnClickListener(this);
    }

    public void onClick(View v) {
        if (R.id.cancle == v.getId()) {
            // Goes through BottomDialogFragment.dismiss, so the keyboard is hidden and the exit
            // animation plays.
            this.dismiss();
        }
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public void onShareItemClicked(int source) {
        // Only source 1 reaches the outside listener, so setListener must have been called before
        // such an item is clicked; items with other sources only close the sheet.
        if (1 == source) {
            this.listener.onShareItemClicked(source);
        }

        this.dismiss();
    }
}
