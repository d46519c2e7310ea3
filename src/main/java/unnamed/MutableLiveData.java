/*
 * LiveData that can be written: setValue must run on the main thread and dispatches at once, while
 * postValue may be called from any thread and hands the value over to the main thread.
 */
package unnamed;

public class MutableLiveData extends LiveData {
    public MutableLiveData(final Object value) {
        super(value);
    }

    public MutableLiveData() {
    }

    @Override
    public void setValue(final Object value) {
        LiveData.assertMainThread("setValue");
        ++this.version;
        this.data = value;
        this.dispatchingValue(null);
    }

    public final void postValue(final Object value) {
        final boolean postTask;
        synchronized (this.dataLock) {
            // A task is posted only when no value was pending; otherwise the new value just
            // replaces the pending one and no second task is queued.
            postTask = this.pendingData == LiveData.NOT_SET;
            this.pendingData = value;
        }
        if (!postTask) {
            return;
        }
        MainThreadExecutor.getInstance().postToMainThread(this.postValueRunnable);
    }
}
