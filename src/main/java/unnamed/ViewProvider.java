/*
 * Hands out the View that stands for some object.
 */
package unnamed;

import android.view.View;

public interface ViewProvider {
    View getView();
}
