/*
 * Turns Android view clicks into calls on one shared Listener, tagging each click with the view id
 * fixed at construction so a single listener can route clicks from many views.
 */
package com.telmevel.musiceditor.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int viewId;
    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the stored id, not the clicked view's own id, so routing depends on the value
        // given to the constructor.
        listener._internalCallbackOnClick(viewId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0);
    }
}
