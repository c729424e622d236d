/*
 * Wraps a single View fixed at construction so it can be handed out wherever a ViewProvider is
 * expected. Each getView call returns that same instance.
 */
package unnamed;

import android.view.View;

/**
 * View holder.
 */
public final class ViewHolder implements ViewProvider {
    /** Held view instance. */
    public final View view;

    /**
     * Constructs new instance.
     *
     * @param view View instance
     */
    public ViewHolder(View view) {
        this.view = view;
    }

    /**
     * Returns view representation.
     *
     * @return Held view
     */
    @Override
    public final View getView() {
        return view;
    }
}
