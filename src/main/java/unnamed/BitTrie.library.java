// Library members of unnamed/BitTrie.java, moved here unchanged: they reach only renamed or
// obfuscated internals with no served home (Pangle's download callback, Google Mobile Ads' offline
// signal statistics, Google Analytics measurement, Play services' clock and preconditions, and the
// renamed media3 extractor input and output wrappers with their offset seek map), and no job of the
// app reaches them. This file stays out of the build.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.xt.ihg.eam;
import com.bytedance.sdk.component.xt.ihg.hro;
import com.bytedance.sdk.component.xt.ihg.ulu;
import com.bytedance.sdk.component.xt.ihg.xt_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzbil$zzaf$zza;
import com.google.android.gms.internal.ads.zzekf;
import com.google.android.gms.internal.ads.zzekm;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.measurement.internal.zzgq;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

final class BitTrieLibrary implements InputSource, TrackSource, ulu, zzfpi, OnFailureListener {
    /**
     * Set only by the constructors: 4 when wrapping an InputSource with an offset, 11 when holding
     * a DefaultClock.
     */
    public final int kind;

    /**
     * Amount subtracted from every position and length the wrapped input reports. The download
     * callback also uses it as the file offset where writing starts.
     */
    public long value;

    /**
     * Delegate for every call. Each method casts it to the type it needs, so a call that does not
     * match the object stored here throws ClassCastException.
     */
    public Object target;

    @Override
    public void advancePeekPosition(int length) {
        ((InputSource) this.target).advancePeekPosition(length);
    }

    @Override
    public int peek(int offset, int length, byte[] buffer) {
        // Peek and read calls pass their arguments through unchanged; only the position and length
        // getters are shifted by value.
        return ((InputSource) this.target).peek(offset, length, buffer);
    }

    @Override
    public void endTracks() {
        ((TrackSource) this.target).endTracks();
    }

    @Override
    public long getLength() {
        // For example, an underlying length of 1000 with value 40 reports 960.
        return ((InputSource) this.target).getLength() - this.value;
    }

    @Override
    public long getPeekPosition() {
        return ((InputSource) this.target).getPeekPosition() - this.value;
    }

    @Override
    public long getPosition() {
        // The constructor requires the input position to be at least value, so this starts at zero
        // or more. For example, position 100 with offset 40 returns 60.
        return ((InputSource) this.target).getPosition() - this.value;
    }

    @Override
    public void ihg(xt_2 call, hro response) {
        // Writes the response body into task.downloadFile, starting at byte value. It reports
        // exactly one of failure, success or cancellation to the task, and always runs the cleanup
        // in the finally block.
        DownloadTask task = (DownloadTask) this.target;
        long offset = this.value;
        RandomAccessFile file = null;
        InputStream stream = null;
        eam body = null;
        try {
            // A null response is reported with code 601 and the fixed "Network link failed."
            // message.
            if (response == null) {
                DownloadTask.notifyFailure(task, task.request, 601, "Network link failed.");
            } else if (!response.dt()) {
                DownloadTask.notifyFailure(task, task.request, response.ulu(), response.fje());
            } else {
                body = response.uq();
                body = response.uq();
                long expectedLength;
                if (body != null) {
                    // expectedLength is the file size the download should reach: the start offset
                    // plus the amount the body reports. With no body it stays 0 and the next
                    // branch reports failure.
                    expectedLength = this.value + body.ihg();
                    stream = body.ulu();
                } else {
                    stream = null;
                    expectedLength = 0L;
                }
                if (stream == null) {
                    DownloadTask.notifyFailure(task, task.request, response.ulu(), response.fje());
                } else {
                    file = new RandomAccessFile(task.downloadFile, "rw");
                    // The buffer collects reads until it is full or the body ends, so the file
                    // sees few, large writes.
                    int bufferSize = DownloadConfig.bufferSize;
                    byte[] buffer = new byte[bufferSize];
                    int buffered = 0;
                    long totalRead = 0L;
                    // Copies the body into the file, flushing whenever the buffer is full or the body is complete
                    while (true) {
                        int read = stream.read(buffer, buffered, bufferSize - buffered);
                        if (read == -1) {
                            if (buffered > 0) {
                                // Writes whatever is left in the buffer after end of stream at the
                                // current offset.
                                file.seek(offset);
                                file.write(buffer, 0, buffered);
                            }
                            // The file is finished only when the request asks for it and the file
                            // length equals expectedLength. A short or partly written file still
                            // gets notifySuccess.
                            if (task.request.shouldFinish() && expectedLength == task.downloadFile.length()) {
                                DownloadTask.finishFile(task);
                            }
                            task.notifySuccess(task.request, response.ulu());
                            break;
                        }
                        // Cancellation is checked between reads. Data already flushed stays in the
                        // file, and the buffered remainder is dropped.
                        if (!task.cancelled) {
                            buffered += read;
                            totalRead += read;
                            // Flushes when totalRead reaches a multiple of bufferSize or the
                            // expected body amount. For example, with bufferSize 8192 and a body
                            // of 20000, writes happen at 8192, 16384 and 20000.
                            if (totalRead % bufferSize != 0L && totalRead != expectedLength - this.value) {
                                continue;
                            }
                            task.request.onWrite();
                            file.seek(offset);
                            file.write(buffer, 0, buffered);
                            // Advancing offset by the bytes just written keeps the next flush
                            // contiguous.
                            offset += buffered;
                            buffered = 0;
                            continue;
                        }
                        DownloadRequest request = task.request;
                        int code = response.ulu();
                        // Listeners are notified while holding the DownloadListener class lock,
                        // and null entries are skipped.
                        synchronized (DownloadListener.class) {
                            for (DownloadListener listener : (ArrayList<DownloadListener>) task.listeners) {
                                if (listener != null) {
                                    listener.onCancelled(request, code);
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            try {
                // Any exception removes both the partial and the complete file before reporting
                // failure. Errors from the delete calls are swallowed so that the report still
                // happens.
                task.completeFile.delete();
                task.downloadFile.delete();
            } catch (Throwable ignored) {
            }
            // The code 601 is used when no response exists.
            DownloadTask.notifyFailure(task, task.request, response != null ? response.ulu() : 601, th.getMessage());
        } finally {
            // Runs on every path: each resource is closed, then the request is marked done,
            // released and removed from the dispatcher.
            DownloadTask.closeQuietly(task, file);
            DownloadTask.closeQuietly(task, stream);
            DownloadTask.closeQuietly(task, body);
            DownloadTask.closeQuietly(task, response);
            task.request.markDone();
            task.request.release();
            DownloadDispatcher.finish(task.request);
        }
    }

    @Override
    public void ihg(xt_2 call, IOException exception) {
        DownloadTask task = (DownloadTask) this.target;
        DownloadRequest request = task.request;
        // The failure is reported with code 601 and the exception message. This path only notifies
        // and finishes the dispatcher; it does not call markDone or release.
        DownloadTask.notifyFailure(task, request, 601, exception.getMessage());
        DownloadDispatcher.finish(request);
    }

    @Override
    public void attachOutput(SeekIndex seekIndex) {
        ((TrackSource) this.target).attachOutput(new OffsetSeekMap(this, seekIndex, seekIndex));
    }

    @Override
    public void onFailure(Exception exception) {
        ((zzgq) this.target).c.set(this.value);
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) {
        ((InputSource) this.target).peekFully(buffer, offset, length);
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        // Returns the delegate's result unchanged, including its end-of-input answer.
        return ((InputSource) this.target).peekFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return ((InputSource) this.target).read(buffer, offset, length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        ((InputSource) this.target).readFully(buffer, offset, length);
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((InputSource) this.target).readFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public void resetPeekPosition() {
        ((InputSource) this.target).resetPeekPosition();
    }

    @Override
    public int skip(int length) {
        return ((InputSource) this.target).skip(length);
    }

    @Override
    public void skipFully(int length) {
        ((InputSource) this.target).skipFully(length);
    }

    @Override
    public TrackSink track(int id, int type) {
        return ((TrackSource) this.target).track(id, type);
    }

    @Override
    public Object zza_3(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        // The database work runs only when the check on the target returns false; either way the
        // method returns null.
        if (!((zzekf) this.target).a.zzx()) {
            long statisticValue = this.value;
            zzifg builder = zzbil$zzaf$zza.U();
            builder.m();
            ((zzbil$zzaf$zza) builder.b).P(statisticValue);
            byte[] bytes = ((zzbil$zzaf$zza) builder.n()).d();
            // Adds one to the total_requests row. If that row is missing, the UPDATE changes
            // nothing and no error is raised.
            database.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'total_requests'");
            zzekm.b(database, statisticValue, bytes);
        }
        return null;
    }

    public BitTrie(InputSource input, long offset) {
        this.kind = 4;
        this.target = input;
        // Rejects an offset past the current position, so the shifted positions do not start
        // negative.
        Checks.checkArgument(input.getPosition() >= offset);
        this.value = offset;
    }

    /**
     * Stores the clock as the target and leaves value at 0.
     */
    public BitTrie(DefaultClock defaultClock) {
        this.kind = 11;
        Preconditions.h(defaultClock);
        this.target = defaultClock;
    }
}
