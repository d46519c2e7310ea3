/*
 * Connects to a Google Play services client on its own HandlerThread as soon as it is constructed,
 * and hands results back through the responses queue. Once connected, it sends the app id and
 * client key in one call and queues the decoded response. If the service can't be obtained or
 * anything in the call throws, it queues an empty response instead. Connection failure and
 * suspension also queue an empty response, so a consumer blocking on the queue gets a value on
 * those paths. After onConnected the client is disconnected and the thread quits, so an instance
 * makes one request.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzfzk;
import com.google.android.gms.internal.ads.zzfzl;
import com.google.android.gms.internal.ads.zzfzn;
import com.google.android.gms.internal.ads.zzfzp;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzige;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final LinkedBlockingQueue responses;
    public final String appId;
    public final String clientKey;
    public final zzfzk gmsClient;
    public final HandlerThread handlerThread;

    public GassClient(Context context, String appId, String clientKey) {
        this.appId = appId;
        this.clientKey = clientKey;
        this.handlerThread = new HandlerThread("GassClient");
        // The thread must be started before getLooper is called, because the client's callbacks
        // run on that looper.
        this.handlerThread.start();
        this.gmsClient = new zzfzk(9200000, context, this.handlerThread.getLooper(), this, this);
        // The queue is assigned before checkAvailabilityAndConnect, so a callback arriving after
        // the connect starts finds it in place.
        this.responses = new LinkedBlockingQueue();
        this.gmsClient.checkAvailabilityAndConnect();
    }

    /**
     * Builds the placeholder queued on each failure path: a fresh message whose only set field is
     * the value passed to q.
     */
    public static zzaza buildEmptyResponse() {
        zzaya builder = zzaza.G0();
        builder.q(32768L);
        return (zzaza) builder.n();
    }

    public final void disconnectClient() {
        zzfzk client = this.gmsClient;
        if (client != null) {
            // Disconnects only while connected or connecting, so a second call after a disconnect
            // does not call disconnect again.
            if ((client.isConnected()) || (client.isConnecting())) {
                client.disconnect();
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        LinkedBlockingQueue queue = this.responses;
        HandlerThread thread = this.handlerThread;
        zzbeu service = null;
        // getService throws when the client is not connected or the remote process has died;
        // either case leaves service null and takes the early-return path.
        try {
            service = (zzfzp) this.gmsClient.getService();
        } catch (IllegalStateException | DeadObjectException ignored) {

        }
        // Without a service, an empty response is queued and the client and the thread are stopped
        // before returning.
        if (service == null) {
            try {
                queue.put(buildEmptyResponse());
            } catch (InterruptedException ignored) {

            }
            disconnectClient();
            thread.quit();
            return;
        }
        try {
            zzfzl request = new zzfzl(1, this.appId, this.clientKey);
            Parcel parcel = service.p();
            zzbew.c(parcel, request);
            Parcel reply = service.B(parcel, 1);
            zzfzn response = (zzfzn) zzbew.b(reply, zzfzn.CREATOR);
            // The reply parcel is recycled only after the response has been read out of it.
            reply.recycle();
            // The response may arrive holding only raw bytes in c. These are parsed once into b,
            // and c is cleared. A parse failure becomes an IllegalStateException, which the outer
            // catch turns into an empty response.
            if (response.b == null) {
                try {
                    byte[] bytes = response.c;
                    zziew registry = zziew.b;
                    int runtimeState = ProtoRuntime.state;
                    response.b = zzaza.F0(bytes, zziew.c);
                    response.c = null;
                } catch (zzige | NullPointerException e) {
                    throw new IllegalStateException(e);
                }
            }
            response.zzb();
            queue.put(response.b);
        } catch (Throwable t) {
            try {
                queue.put(buildEmptyResponse());
            } catch (InterruptedException ignored) {

            }
        } finally {
            // Runs on success and failure alike, so the client is torn down and the looper thread
            // ends after this one attempt.
            disconnectClient();
            thread.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {

        try {
            this.responses.put(buildEmptyResponse());
        } catch (InterruptedException ignored) {

        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {

        try {
            this.responses.put(buildEmptyResponse());
        } catch (InterruptedException ignored) {

        }
    }
}
