/*
 * Serves two unrelated callback roles, reusing its three object fields with different types in
 * each. As a failure listener, it completes a TaskCompletionSource with the exception or with the
 * stored result. Before setting the result it may start a TaskRunnable on a new thread and wait up
 * to two seconds on a latch passed to it. As a chunk factory, it builds one SortableKey per item
 * of a group, all sharing one SortAdapter and the size looked up for the chunk index.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskCallback implements FailureListener, ChunkFactory {
    public final Object first;
    public final Object second;
    public final boolean waitForResult;
    public final Object third;

    public TaskCallback(Object first, Object second, boolean waitForResult, Object third) {
        this.first = first;
        this.second = second;
        this.waitForResult = waitForResult;
        this.third = third;
    }

    @Override
    public void onFailure(Exception e) {
        BackgroundTask task = (BackgroundTask) this.first;
        TaskCompletionSource source = (TaskCompletionSource) this.second;
        TaskResult result = (TaskResult) this.third;
        // A non-null exception takes priority, and the result is not set in that case.
        if (e != null) {
            source.trySetException(e);
        } else if (this.waitForResult) {
            var countDownLatch = new CountDownLatch(1);
            new Thread(new TaskRunnable(19, task, countDownLatch)).start();
            var executorService = AppExecutors.COMMON;

            // Waits up to two seconds, keeping the interrupt status for the caller.
            boolean interrupted = false;
            try {
                long deadline = System.nanoTime() + 2000000000L;

                // After an interrupt the wait resumes with the time left until the original
                // deadline, not a fresh two seconds. When that time runs out, await returns and
                // the loop breaks, so the result is set even if the latch never reached zero.
                for (long remainingNanos = 2000000000L; ; remainingNanos = deadline - System.nanoTime()) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruption) {
                        interrupted = true;
                    }
                }
            } catch (Throwable failure) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw failure;
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            source.trySetResult(result);
        } else {
            source.trySetResult(result);
        }
    }

    @Override
    public ChunkList createChunk(int index, ItemGroup group, int[] itemValues) {
        SortOrders sortOrders = (SortOrders) this.first;
        KeyStrategy keyStrategy = (KeyStrategy) this.second;
        int[] sizes = (int[]) this.third;
        SortAdapter adapter = new SortAdapter(sortOrders);

        // sizes must hold an entry for index; every key in the chunk receives the same size and
        // the waitForResult flag.
        int size = sizes[index];

        var builder = ImmutableList2.builder();
        for (int j = 0; j < group.length; j++) {
            builder.add(new SortableKey(index, group, j, keyStrategy, itemValues[j], this.waitForResult, adapter, size));
        }
        return builder.build();
    }
}
