/*
 * Adapts a view click into a Callback2 call that also carries the int fixed at construction;
 * HomeFragmentBindingImpl creates one with id 1.
 */
package lorvilia.opencart.mobikul.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final Callback2 callback;
    final int position;

    public PositionClickListener(Callback2 callback2, int position) {
        callback = callback2;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface Callback2 {
        void onItemClick(int position, View view);
    }
}
