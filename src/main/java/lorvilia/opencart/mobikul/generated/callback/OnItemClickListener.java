package lorvilia.opencart.mobikul.generated.callback;

import android.view.View;

/**
 * Click listener of a binding: forwards each click to the binding with the source id fixed at
 * construction.
 */
public final class OnItemClickListener implements View.OnClickListener {
    final Callback2 mListener;
    final int mSourceId;

    public OnItemClickListener(Callback2 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onItemClick(mSourceId, view);
    }

    public interface Callback2 {
        void onItemClick(int sourceId, View view);
    }
}
