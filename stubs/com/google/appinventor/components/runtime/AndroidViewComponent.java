// Stand-in for App Inventor's component runtime: a component shown as an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    protected final Form form;

    protected AndroidViewComponent(ComponentContainer container) {
        form = container.$form();
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** -1 automatic, -2 fill parent, else pixels. */
    public void Width(int width) {
        getView().getLayoutParams().width = size(width);
        getView().requestLayout();
    }

    public void Height(int height) {
        getView().getLayoutParams().height = size(height);
        getView().requestLayout();
    }

    /**
     * Values of -1000 and below become plain pixel sizes here, unlike App Inventor, which reads
     * them as a percentage of the screen.
     */
    private static int size(int size) {
        return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    }
}
