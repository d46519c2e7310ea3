/*
 * Routes many unrelated callback interfaces through one object whose int `kind` and Object
 * `delegate` are fixed at construction. Each interface method casts `delegate` to the one type it
 * expects, so a method only works on an instance built for that purpose; any other kind fails with
 * a ClassCastException. The work splits into groups: window-inset padding for a navigation rail,
 * collapsed metrics of an extended FAB, and a content-provider client that is queried and later
 * released. It also covers JSON serialization, class lookup across package fragments, cue parsing
 * from MP4-boxed WebVTT, and forwarding of Pangle and Facebook ad events to mediation callbacks. A
 * builder interface whose methods all return this object rounds it out.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.work.impl.WorkDatabase;

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGBidError;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.measurement.zzez;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * DelegatingAdapter's members that stay out of the build, moved here unchanged (see the README).
 * Most are library members that reach only renamed internals with no served home (Kotlin
 * reflection, media3, Material, Pangle and Facebook adapters, a font provider, JSON writing).
 * The class declared:
 *
 * public final class DelegatingAdapter implements ClassDataFinder, CopyBuilder, ValueSupplier, MediaViewListener, TileCallbacks,
 *     FontProviderClient, SubtitleParser, InsetsListener, PAGAppOpenAdInteractionListener, PAGBidCallback,
 *     PAGRewardedAdInteractionListener, SizeSource, ArgumentVisitor {
 */
final class DelegatingAdapterLibrary {
    /**
     * The delegate is chosen from the kind: 19 gets a ByteBufferReader (the one parseCues casts
     * to), 25 gets IntFlags(2) (used by updateSlot), and every other kind gets an empty HashMap.
     * Kinds whose methods need some other delegate type must be built by a constructor that sets
     * it.
     */
    public DelegatingAdapter(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.delegate = new ByteBufferReader();
                return;
            case 25:
                this.delegate = new IntFlags(2);
                return;
            default:
                this.delegate = new HashMap<>();
                return;
        }
    }

    /**
     * Always kind 9; the gesture handler receives the detector's events and null is passed as the
     * Handler argument.
     */
    public DelegatingAdapter(final Context context, final GestureHandler gestureHandler) {
        this.kind = 9;
        this.delegate = new GestureDetector(context, gestureHandler, null);
    }

    /**
     * Works only when the delegate is a NavigationRailView. The padding object is changed in place
     * and then applied, so repeated calls add insets to whatever it already holds. The insets are
     * returned unchanged and still reach later listeners.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(final View view, final InsetsSnapshot insets, final RelativePadding padding) {
        final InsetsImpl impl = insets.impl;
        final InsetValues barInsets = impl.getInsets(519);
        final InsetValues cutoutInsets = impl.getInsets(128);
        final NavigationRailView navigationRailView = (NavigationRailView)this.delegate;
        final Boolean fitTop = navigationRailView.k;
        // A non-null per-edge override on the rail wins; null falls back to the view's
        // fitsSystemWindows flag. Bottom and start use the same rule below.
        final boolean applyTop = (fitTop != null) ? fitTop : navigationRailView.getFitsSystemWindows();
        if (applyTop) {
            padding.top += barInsets.top;
        }
        final Boolean fitBottom = navigationRailView.l;
        final boolean applyBottom = (fitBottom != null) ? fitBottom : navigationRailView.getFitsSystemWindows();
        if (applyBottom) {
            padding.bottom += barInsets.bottom;
        }
        final Boolean fitStart = navigationRailView.m;
        final boolean applyStart = (fitStart != null) ? fitStart : navigationRailView.getFitsSystemWindows();
        if (applyStart) {
            // Start padding takes the larger of the bar and cutout inset on the side where the
            // layout starts: right for RTL, left otherwise. Example: LTR, bar left 0, cutout left
            // 40, start 16 gives 16 + 40 = 56. End padding is never changed.
            final boolean rtl = LayoutUtils.isLayoutRtl(view);
            final int start = padding.start;
            if (rtl) {
                padding.start = start + Math.max(barInsets.right, cutoutInsets.right);
            }
            else {
                padding.start = start + Math.max(barInsets.left, cutoutInsets.left);
            }
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public final CopyBuilder asSelf() {
        return this;
    }

    /**
     * Valid only when the delegate is a DefaultBuiltDescriptor; the with* calls before it change
     * nothing, so the result is always that same object.
     */
    @Override
    public final BuiltDescriptor build() {
        return (DefaultBuiltDescriptor)this.delegate;
    }

    /**
     * The null check makes close a no-op when no client was supplied; it is the counterpart of
     * query, which uses the same client.
     */
    @Override
    public final void close() {
        final ContentProviderClient contentProviderClient = (ContentProviderClient)this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final int getHeight() {
        // Width and height both report the FAB's collapsed size, so the reported shape is a square
        // (see getLayoutParams and getWidth).
        return ((ExtendedFloatingActionButton)this.delegate).getCollapsedSize();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)this.delegate;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    @Override
    public final int getPaddingEnd() {
        // Start and end padding are both the collapsed padding, so the content sits symmetrically.
        return ((ExtendedFloatingActionButton)this.delegate).getCollapsedPadding();
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton)this.delegate).getCollapsedPadding();
    }

    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton)this.delegate).getCollapsedSize();
    }

    @Override
    public final CopyBuilder withDefaults() {
        return this;
    }

    @Override
    public final CopyBuilder withNamedStep(final NamedStep namedStep) {
        // Calling getClass() on the argument throws NullPointerException for null, which makes
        // non-null a precondition; the value itself is otherwise ignored. The same idiom appears
        // in the other with* methods.
        namedStep.getClass();
        return this;
    }

    @Override
    public final CopyBuilder withVisibility(final Visibility visibility) {
        visibility.getClass();
        return this;
    }

    @Override
    public final CopyBuilder withAttributes(final CopyAttributes attributes) {
        attributes.getClass();
        return this;
    }

    @Override
    public final CopyBuilder withHost() {
        return this;
    }

    @Override
    public final CopyBuilder withIndex(final int n) {
        // Zero is rejected by throwing a NullPointerException (throw null); any other index is
        // accepted and has no effect.
        if (n == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final CopyBuilder withList(final List list) {
        return this;
    }

    @Override
    public final CopyBuilder withOrigin() {
        return this;
    }

    @Override
    public final CopyBuilder withPending() {
        return this;
    }

    @Override
    public final CopyBuilder withTransaction(final DisplayName displayName) {
        displayName.getClass();
        return this;
    }

    @Override
    public final CopyBuilder withScope(final ContainingScope containingScope) {
        return this;
    }

    @Override
    public final CopyBuilder withVersion() {
        return this;
    }

    @Override
    public final CopyBuilder withModality(final Modality modality) {
        return this;
    }

    @Override
    public final CopyBuilder withWindow() {
        return this;
    }

    @Override
    public final CopyBuilder withElement(final DeclarationElement element) {
        element.getClass();
        return this;
    }

    @Override
    public final Object apply() {
        // Valid only when the delegate is a SuppliedValue; the same object is returned on every
        // call.
        return (SuppliedValue)this.delegate;
    }

    @Override
    public final ParsedSubtitle wrapBytes(final int n, final int n2, final byte[] array) {
        // Passes this adapter, the bytes and the second int to CommonUtils.toSubtitle, which
        // builds the result.
        return CommonUtils.toSubtitle(this, array, n2);
    }

    public final String serializeToString(final Object o) {
        final StringWriter out = new StringWriter();
        try {
            final WriterSettings settings = (WriterSettings)this.delegate;
            // The delegate must be a WriterSettings; its indent, lenient, serializeNulls and
            // escapeHtml values configure a fresh ValueWriter on each call, so calls do not share
            // writer state.
            final ValueWriter writer = new ValueWriter(out, settings.indent, settings.lenient, settings.serializeNulls, settings.escapeHtml);
            writer.writeValue(o);
            writer.finish();
            // Flushing after finish pushes any buffered output into the StringWriter before its
            // text is read below.
            writer.out.flush();
        }
        catch (final IOException ex) {
            // whatever was written so far is returned
        }
        return out.toString();
    }

    @Override
    public final ClassData findSupported(final ClassIdentifier classIdentifier) {
        classIdentifier.getClass();
        final FragmentProvider fragmentProvider = (FragmentProvider)this.delegate;
        final QualifiedName packageName = classIdentifier.packageName;
        packageName.getClass();
        final ArrayList<FragmentEntry> list = new ArrayList<FragmentEntry>();
        fragmentProvider.collectFragments(packageName, list);
        for (final FragmentEntry next : list) {
            if (next instanceof DeserializedFragment) {
                final ClassData classData = ((DeserializedFragment)next).classFinder.findSupported(classIdentifier);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    @Override
    public final void parseCues(final byte[] array, final int n, final int n2, final OutputOptions options, final CueConsumer output) {
        final ByteBufferReader byteBufferReader = (ByteBufferReader)this.delegate;
        // The limit is set to offset + length and reading starts at the offset, so n is the start
        // and n2 the byte count. Example: n = 10, n2 = 30 reads bytes 10 through 39 of the array.
        byteBufferReader.reset(array, n2 + n);
        byteBufferReader.setPosition(n);
        final ArrayList list = new ArrayList<>();
        while (byteBufferReader.bytesLeft() > 0) {
            ParseChecks.require("Incomplete Mp4Webvtt Top Level box header found.", byteBufferReader.bytesLeft() >= 8);
            // Each top-level box starts with an 8-byte header, a 4-byte size that counts the
            // header itself, then a 4-byte type. Remaining starts as that whole size.
            int remaining = byteBufferReader.readInt();
            // 'vttc' box
            if (byteBufferReader.readInt() == 1987343459) {
                // The header's 8 bytes are already read, so they are taken off before the child
                // boxes are walked. Example: size 40 leaves 32 bytes of children.
                remaining -= 8;
                CharSequence text = null;
                CueBuilder builder = null;
                while (remaining > 0) {
                    ParseChecks.require("Incomplete vtt cue box header found.", remaining >= 8);
                    final int boxSize = byteBufferReader.readInt();
                    final int boxType = byteBufferReader.readInt();
                    remaining -= 8;
                    // The child's payload is its size minus its own 8-byte header. Example: a
                    // child of size 20 in 32 remaining bytes has a 12-byte payload and leaves 32 -
                    // 8 - 12 = 12.
                    final int payloadSize = boxSize - 8;
                    final byte[] data = byteBufferReader.data;
                    final int position = byteBufferReader.position;
                    final int sdkVersion = Platform.sdkVersion;
                    // The payload is decoded as UTF-8 straight from the backing array at the
                    // current position, and then skipped. The reader therefore ends past the box
                    // whatever its type, including unknown types.
                    final String payload = new String(data, position, payloadSize, TextCharsets.UTF_8);
                    byteBufferReader.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // 'sttg' box: cue settings
                    if (boxType == 1937011815) {
                        final CueInfoBuilder info = new CueInfoBuilder();
                        WebvttCueParser.parseCueSettings(payload, info);
                        builder = info.toCueBuilder();
                        // Settings produce a fresh builder; if a cue carries several settings
                        // boxes, the last one wins, and continue skips the text check for this
                        // child.
                        continue;
                    }
                    // 'payl' box: cue text
                    if (boxType == 1885436268) {
                        // The text is trimmed before parsing; a second text box replaces the
                        // first.
                        text = WebvttCueParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue with no text box still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (builder != null) {
                    builder.text = text;
                    cue = builder.build();
                }
                else {
                    // Without a settings box, the cue is built from a default CueInfoBuilder
                    // carrying only the text.
                    final Pattern cueHeaderPattern = WebvttCueParser.cueHeaderPattern;
                    final CueInfoBuilder info = new CueInfoBuilder();
                    info.text = text;
                    cue = info.toCueBuilder().build();
                }
                list.add(cue);
                continue;
            }
            // Any box that is not a cue is skipped whole: its size minus the 8 header bytes
            // already read.
            remaining -= 8;
            byteBufferReader.skipBytes(remaining);
        }
        // Every cue found between the offset and the limit goes to the consumer in one batch, in
        // box order; an input with no cue boxes sends an empty list.
        output.accept(new CuesWithTiming(list, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public final ArgumentVisitor createSession(final ClassIdentifier classIdentifier, final DisplayName displayName) {
        // No visitor is ever returned, so callers get nothing to visit per class.
        return null;
    }

    public final void flushSink() {
        ((SinkOwner)this.delegate).sink.flush();
    }

    @Override
    public final void visitEnd() {
    }

    @Override
    public final void visitClassLiteral(final DisplayName displayName, final ClassLiteral classLiteral) {
    }

    @Override
    public final ArrayArgumentVisitor visitArray(final DisplayName displayName) {
        // Only an array argument named "b" is collected, through an ArrayArgumentCollector of kind
        // 2 that is handed this adapter; any other name returns null and its elements are not
        // visited.
        if ("b".equals(displayName.asString())) {
            return new ArrayArgumentCollector(this, 2);
        }
        return null;
    }

    @Override
    public final void visitEnum(final DisplayName displayName, final ClassIdentifier enumClass, final DisplayName entryName) {
    }

    @Override
    public final void onAdClicked() {
        // Kind 22 wraps an app-open ad; every other kind is treated as a rewarded ad. The click is
        // reported only when the ad's mediation callback is set, so early events are dropped
        // rather than failing. onAdDismissed and onAdShowed follow the same split.
        switch (this.kind) {
            default: {
                final MediationAdCallback e = ((PangleRewardedAd)this.delegate).e;
                if (e != null) {
                    e.reportAdClicked();
                }
                return;
            }
            case 22: {
                final MediationAdCallback e2 = ((PangleAppOpenAd)this.delegate).e;
                if (e2 != null) {
                    e2.reportAdClicked();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            default: {
                final MediationAdCallback e = ((PangleRewardedAd)this.delegate).e;
                if (e != null) {
                    e.onAdClosed();
                }
                return;
            }
            case 22: {
                final MediationAdCallback e2 = ((PangleAppOpenAd)this.delegate).e;
                if (e2 != null) {
                    e2.onAdClosed();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdShowed() {
        switch (this.kind) {
            default: {
                final PangleRewardedAd pangleRewardedAd = (PangleRewardedAd)this.delegate;
                if (pangleRewardedAd.e != null) {
                    pangleRewardedAd.e.reportAdImpression();
                }
                return;
            }
            case 22: {
                final PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd)this.delegate;
                if (pangleAppOpenAd.e != null) {
                    pangleAppOpenAd.e.reportAdImpression();
                }
                return;
            }
        }
    }

    public final void onAudioSinkError(final Exception ex) {
        // The error is always logged. It is posted as an AudioEventTask of kind 6 on the
        // dispatcher's handler only when that handler exists, and otherwise goes no further.
        ViewFinder.logError("MediaCodecAudioRenderer", "Audio sink error", ex);
        final AudioEventDispatcher eventDispatcher = ((AudioRenderer)this.delegate).eventDispatcher;
        final Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, ex, 6));
        }
    }

    @Override
    public final void onBiddingTokenCollected(final String s) {
        ((SignalCallbacks)this.delegate).onSuccess(s);
    }

    @Override
    public final void onBiddingTokenFailed(final PAGBidError pagBidError) {
        ((SignalCallbacks)this.delegate).onFailure(new AdError(pagBidError.getCode(), pagBidError.getMessage(), "com.pangle.ads"));
    }

    @Override
    public final void onComplete(final MediaView mediaView) {
        // Video completion is forwarded only if the native ad's mediation callback is set; the
        // other MediaView events below are ignored.
        final MediationNativeAdCallback s = ((FacebookRtbNativeAd)this.delegate).s;
        if (s != null) {
            s.onVideoComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(final MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(final MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(final MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(final MediaView mediaView) {
    }

    @Override
    public final void onPause(final MediaView mediaView) {
    }

    @Override
    public final void onPlay(final MediaView mediaView) {
    }

    @Override
    public final void onUserEarnedReward(final PAGRewardItem pagRewardItem) {
        // The reward is reported only when the rewarded ad's callback is set; the reward item's
        // content is not passed on.
        final MediationRewardedAdCallback e = ((PangleRewardedAd)this.delegate).e;
        if (e != null) {
            e.onUserEarnedReward();
        }
    }

    @Override
    public final void onUserEarnedRewardFail(final int n, final String s) {
        PangleConstants.createSdkError(n, "Failed to reward user: " + s).toString();
    }

    @Override
    public final void onVolumeChange(final MediaView mediaView, final float n) {
    }

    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs) {
        // A null client gives a null cursor rather than an exception. The selection "query = ?" is
        // filled from selectionArgs, and sort order and cancellation are both null.
        final ContentProviderClient contentProviderClient = (ContentProviderClient)this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch (final RemoteException ex) {
            // A RemoteException from the provider process is logged under "FontsProvider" and
            // turned into a null cursor.
            Log.w("FontsProvider", "Unable to query the content provider", ex);
            return null;
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setOption(final DisplayName displayName, final Object o) {
    }

    public final void updateSlot(final int n, final boolean b) {
        // The delegate must be IntFlags (kind 25). A true flag adds the slot, and a false one
        // leaves it as it was; nothing here removes a slot.
        final IntFlags flags = (IntFlags)this.delegate;
        if (b) {
            flags.add(n);
        }
    }

    public final CallableDescriptor resolveClass(final JavaClassHandle handle) {
        // Resolution runs up the nesting chain. A nested class first resolves its declaring class
        // recursively, then looks up its own simple name in that class's scope. Example: for
        // Outer.Inner, Outer is found through its package and Inner inside it. Recursion depth
        // equals the nesting depth.
        handle.getClass();
        final QualifiedName fqName = handle.getFqName();
        final Class declaringClass = handle.javaClass.getDeclaringClass();
        JavaClassHandle outer;
        if (declaringClass != null) {
            outer = new JavaClassHandle(declaringClass);
        }
        else {
            outer = null;
        }
        if (outer != null) {
            final CallableDescriptor resolved = this.resolveClass(outer);
            ClassScope scope;
            if (resolved != null) {
                scope = resolved.getOverriddenCopy();
            }
            else {
                scope = null;
            }
            Collection2 classifier;
            if (scope != null) {
                classifier = scope.findClassifier(handle.getName(), LookupOrigin.FROM_JAVA_LOADER);
            }
            else {
                classifier = null;
            }
            // A classifier that is missing or is not a CallableDescriptor gives null.
            if (classifier instanceof CallableDescriptor) {
                return (CallableDescriptor)classifier;
            }
        }
        else if (fqName != null) {
            // For a top-level class, the first package fragment for the parent of its qualified
            // name is used. No fragment, or a class with neither a declaring class nor a qualified
            // name, returns null.
            final JavaPackageFragment fragment = (JavaPackageFragment)Sets.firstOrNull(Iterables.asList(((PackageProvider)this.delegate).getPackages(fqName.parent())));
            if (fragment != null) {
                final JavaClassScope scope = fragment.javaPackage.scope;
                scope.getClass();
                return scope.findClass(handle.getName(), handle);
            }
        }
        return null;
    }
}
