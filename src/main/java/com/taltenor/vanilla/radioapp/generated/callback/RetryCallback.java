/*
 * Adapts a listener to the RetryCallback interface. retry forwards the source id fixed at
 * construction, so one listener can tell several callers apart.
 */
package com.taltenor.vanilla.radioapp.generated.callback;
public final class RetryCallback implements com.taltenor.vanilla.radioapp.ui.common.RetryCallback {
    final Listener mListener;
    final int mSourceId;
    public RetryCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void retry() {
        mListener._internalCallbackRetry(mSourceId );
    }

    public interface Listener {
        void _internalCallbackRetry(int sourceId );
    }
}
