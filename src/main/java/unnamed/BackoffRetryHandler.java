/*
 * Tracks retry backoff for HTTP-style response codes, and also acts as a tagged callback whose
 * behaviour is chosen by kind. Each constructor fixes kind and fills target, failureCount and
 * nextRetryTime, whose meaning depends on that kind. For retries, recordResponseCode resets or
 * increments failureCount and sets nextRetryTime from computeBackoffDelay, and isRetryAllowed
 * compares the clock with that time. These retry methods cast target to RetryPolicy, and among the
 * constructors only the no-argument one stores one. zza either serializes a zzanr's entries into a
 * marshalled Bundle written to a MessageSink output (kind 4) or forwards the three fields to
 * zznt.h.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;

import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzanr;
import com.google.android.gms.internal.ads.zzcy;
import com.google.android.gms.internal.ads.zzdc;
import com.google.android.gms.internal.ads.zzdd;
import com.google.android.gms.internal.ads.zzdf;
import com.google.android.gms.internal.ads.zzdg;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.ads.zzv;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class BackoffRetryHandler implements zzdu, zzeb {
	public final int kind;
	public Object target; // zznr, URL, MessageSink or RetryPolicy depending on kind
	/**
	 * Consecutive failed responses for the retry methods; kind 4 keeps flag bits here, and the
	 * default branch of zza passes it unchanged to zznt.h.
	 */
	public int failureCount;
	/**
	 * For retries, the wall-clock millisecond time that must pass before isRetryAllowed allows
	 * another try; kind 4 uses it as the base timestamp in zza.
	 */
	public long nextRetryTime;

	public BackoffRetryHandler(int i) {
		kind = i;
	}

	public BackoffRetryHandler(int i, long j) {
		kind = 1;
		failureCount = i;
		nextRetryTime = j;
	}

	public BackoffRetryHandler(int i, URL url, long j) {
		kind = 0;
		failureCount = i;
		target = url;
		nextRetryTime = j;
	}

	public BackoffRetryHandler(zznr zznr, int i, long j, long j2) {
		kind = 5;
		target = zznr;
		failureCount = i;
		nextRetryTime = j;
	}

	/**
	 * Kind 4 stores the sink, a base timestamp in nextRetryTime and flag bits in failureCount, all
	 * read back by zza.
	 */
	public BackoffRetryHandler(MessageSink messageSink, long j, int i) {
		kind = 4;
		target = messageSink;
		nextRetryTime = j;
		failureCount = i;
	}

	/**
	 * Kind 2 builds the shared TimeProvider and RetryPolicy singletons on first use and reuses
	 * them afterwards, so every instance made this way points at the same RetryPolicy.
	 */
	public BackoffRetryHandler() {
		kind = 2;
		if (TimeProvider.instance == null) {
			Pattern pattern = RetryPolicy.pattern;
			TimeProvider.instance = new TimeProvider(29);
		}
		TimeProvider timeProvider = TimeProvider.instance;
		if (RetryPolicy.instance == null) {
			RetryPolicy.instance = new RetryPolicy(timeProvider);
		}
		target = RetryPolicy.instance;
	}

	/**
	 * Milliseconds to wait after a failure: for 429 or any 5xx code, 2 to the power of
	 * failureCount plus a random 0 to 999, capped at 1,800,000; any other code gets a flat
	 * 86,400,000.
	 */
	public final long computeBackoffDelay(int responseCode) {
		synchronized (this) {
			if (responseCode == 429 || (500 <= responseCode && responseCode < 600)) {
				double pow = Math.pow(2.0d, failureCount);
				((RetryPolicy) target).getClass();
				// Example: failureCount 3 gives 8 plus the random part, so 8 to 1007; from
				// failureCount 21 on, 2^21 = 2,097,152 already exceeds the cap, so the result is
				// always 1,800,000.
				return (long) Math.min(pow + ((long) (Math.random() * 1000.0d)), 1800000.0d);
			}
			return 86400000L;
		}
	}

	public final synchronized boolean isRetryAllowed() {
		// With no recorded failures a retry is allowed at once, whatever nextRetryTime holds;
		// otherwise only strictly after nextRetryTime.
		if (failureCount != 0) {
			((RetryPolicy) target).provider.getClass();
			return System.currentTimeMillis() > nextRetryTime;
		} else {
			return true;
		}
	}

	public final synchronized void resetFailureCount() {
		failureCount = 0;
	}

	public final synchronized void recordResponseCode(int responseCode) {
		// Success codes (200 to 299) and 401 and 404 end the failure streak, so the next
		// isRetryAllowed returns true immediately.
		if ((200 <= responseCode && responseCode < 300) || responseCode == 401 || responseCode == 404) {
			resetFailureCount();
			return;
		}
		// Incremented before the delay is computed, so the first failure already uses 2^1; for
		// example a first 503 waits 2 to 1001 ms. The nested call takes the same monitor again,
		// which Java permits.
		failureCount++;
		long backoffDelay = computeBackoffDelay(responseCode);
		((RetryPolicy) target).provider.getClass();
		nextRetryTime = System.currentTimeMillis() + backoffDelay;
	}

	@Override
	public final void zza(Object obj) {
		// Kind 4 writes a sample to the MessageSink; every other kind falls to the default branch.
		switch (kind) {
			case 4:
				MessageSink messageSink = (MessageSink) target;
				long j = nextRetryTime;
				int i = failureCount;
				zzanr zzanr = (zzanr) obj;
				messageSink.format.getClass();
				Collection collection = zzanr.a;
				long j2 = zzanr.c;
				// One Bundle per zzcy entry, in the collection's iteration order.
				ArrayList arrayList = new ArrayList(collection.size());
				Iterator it = collection.iterator();
				while (it.hasNext()) {
					zzcy zzcy = (zzcy) it.next();
					zzcy.getClass();
					Bundle bundle = new Bundle();
					CharSequence charSequence = zzcy.a;
					// With no text, neither the text nor any span list is written for this entry.
					if (charSequence != null) {
						bundle.putCharSequence(zzcy.q, charSequence);
						if (charSequence instanceof Spanned) {
							Spanned spanned = (Spanned) charSequence;
							String str = SpanBundles.tag;
							ArrayList arrayList2 = new ArrayList();
							// Spans of four types are collected; SpanBundles.toBundle tags each
							// with 1, 2, 3 or 4, and zzdc spans carry no extra Bundle.
							zzdd[] zzddArr = (zzdd[]) spanned.getSpans(0, spanned.length(), zzdd.class);
							int length = zzddArr.length;
							for (int i2 = 0; i2 < length; i2++) {
								zzdd zzdd = zzddArr[i2];
								zzdd.getClass();
								Bundle bundle2 = new Bundle();
								bundle2.putString(zzdd.c, zzdd.a);
								bundle2.putInt(zzdd.d, zzdd.b);
								arrayList2.add(SpanBundles.toBundle(spanned, zzdd, 1, bundle2));
							}
							for (zzdf zzdf : (zzdf[]) spanned.getSpans(0, spanned.length(), zzdf.class)) {
								zzdf.getClass();
								Bundle bundle3 = new Bundle();
								bundle3.putInt(zzdf.d, zzdf.a);
								bundle3.putInt(zzdf.e, zzdf.b);
								bundle3.putInt(zzdf.f, zzdf.c);
								arrayList2.add(SpanBundles.toBundle(spanned, zzdf, 2, bundle3));
							}
							zzdc[] zzdcArr = (zzdc[]) spanned.getSpans(0, spanned.length(), zzdc.class);
							for (zzdc zzdc : zzdcArr) {
								arrayList2.add(SpanBundles.toBundle(spanned, zzdc, 3, null));
							}
							for (zzdg zzdg : (zzdg[]) spanned.getSpans(0, spanned.length(), zzdg.class)) {
								zzdg.getClass();
								Bundle bundle4 = new Bundle();
								bundle4.putString(zzdg.b, zzdg.a);
								arrayList2.add(SpanBundles.toBundle(spanned, zzdg, 4, bundle4));
							}
							// The span list key is written only when at least one span was found.
							if (!arrayList2.isEmpty()) {
								bundle.putParcelableArrayList(zzcy.r, arrayList2);
							}
						}
					}
					bundle.putSerializable(zzcy.s, zzcy.b);
					bundle.putSerializable(zzcy.t, zzcy.c);
					bundle.putFloat(zzcy.v, zzcy.e);
					bundle.putInt(zzcy.w, zzcy.f);
					bundle.putInt(zzcy.x, zzcy.g);
					bundle.putFloat(zzcy.y, zzcy.h);
					bundle.putInt(zzcy.z, zzcy.i);
					bundle.putInt(zzcy.A, zzcy.l);
					bundle.putFloat(zzcy.B, zzcy.m);
					bundle.putFloat(zzcy.C, zzcy.j);
					bundle.putFloat(zzcy.D, zzcy.k);
					// These two entries get fixed values, not values taken from the zzcy.
					bundle.putBoolean(zzcy.F, false);
					bundle.putInt(zzcy.E, -16777216);
					bundle.putInt(zzcy.G, zzcy.n);
					bundle.putFloat(zzcy.H, zzcy.o);
					bundle.putInt(zzcy.I, zzcy.p);
					Bitmap bitmap = zzcy.d;
					if (bitmap != null) {
						ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
						// The compress result is passed to zzguk.f; PNG is lossless, so the
						// quality argument 0 has no effect.
						zzguk.f(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
						bundle.putByteArray(zzcy.u, byteArrayOutputStream.toByteArray());
					}
					arrayList.add(bundle);
				}
				boolean z = false;
				Bundle bundle5 = new Bundle();
				bundle5.putParcelableArrayList("c", arrayList);
				bundle5.putLong("d", j2);
				// The Bundle is marshalled into a byte array before the Parcel is recycled, so the
				// bytes stay valid afterwards.
				Parcel obtain = Parcel.obtain();
				obtain.writeBundle(bundle5);
				byte[] marshall = obtain.marshall();
				obtain.recycle();
				zzeu zzeu = messageSink.scratch;
				int length2 = marshall.length;
				// The bytes are loaded into the shared scratch buffer and then handed to the
				// output with their length.
				zzeu.z(length2, marshall);
				zzaht zzaht = messageSink.output;
				zzaht.a(length2, zzeu);
				long j4 = zzanr.b;
				zzv zzv = messageSink.format;
				// A zzanr time equal to this sentinel is replaced by the base time j, and zzguk.f
				// receives whether format.t is Long.MAX_VALUE; otherwise format.t is added, or j
				// when format.t is Long.MAX_VALUE.
				if (j4 == -9223372036854775807L) {
					if (zzv.t == Long.MAX_VALUE) {
						z = true;
					}
					zzguk.f(z);
					j4 = j;
				} else if (zzv.t != Long.MAX_VALUE) {
					j4 += zzv.t;
				} else {
					j4 += j;
				}
				// The low bit is always set in the flags: i = 0 gives 1 and i = 2 gives 3.
				zzaht.e(j4, i | 1, length2, 0, null);
				return;
			default:
				((zznt) obj).h((zznr) target, failureCount, nextRetryTime);
				return;
		}
	}
}
