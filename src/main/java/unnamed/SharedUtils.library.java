// Library members of unnamed/SharedUtils.java, moved here unchanged: they reach only renamed or
// obfuscated internals with no served home (Kotlin reflection descriptors and types, media3's PSSH
// parsing, Guava-like list wrappers, play-billing's protobuf decoding, Google Mobile Ads
// components, WorkManager's cancel and DAO internals, Room/SQLite statements, coroutine exception
// handling, AndroidX's unhandled-key-event compat, DataStore preferences, interface proxies), which
// no job of the app reaches. This file stays out of the build.
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;
import com.google.android.gms.internal.ads.zzdoj;
import com.google.android.gms.internal.ads.zzfls;
import com.google.android.gms.internal.play_billing.zzev;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzic;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.UUID;
import java.util.WeakHashMap;
import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;
import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;
import net.garvotec.android.commons.components.ColorRectangle;
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity;
import org.slf4j.Logger;

/**
 * Unrelated static helpers share this holder. A pssh box parser returns scheme, version and
 * payload. Type-descriptor operations replace arguments and annotations, map types to Java classes
 * and collect matching members. A protocol-buffer wire-format decoder works on byte arrays: each
 * read returns the next position and leaves its value in a DecodeState. Others cancel dependent
 * work items, dispatch key events for activities and dialogs before API 28, and handle spans,
 * proxies, SQL statements and coroutine exceptions. The reflective lookups used in key dispatch
 * are cached in the static fields, at most once per process.
 */
final class SharedUtilsLibrary {
    /**
     * Set once the lookup of onMenuKeyEvent has been tried, whether or not it found the method, so
     * that reflection runs at most once.
     */
    public static boolean menuKeyMethodResolved;

    /**
     * The onMenuKeyEvent method found on the class of the first action bar looked up, or null when
     * that class has none; later action bars reuse it.
     */
    public static Method onMenuKeyEventMethod;

    /**
     * Plays the role of menuKeyMethodResolved for the Dialog field lookup.
     */
    public static boolean mOnKeyListenerResolved;

    /**
     * Dialog's mOnKeyListener field, made accessible, or null when the lookup found no such field.
     */
    public static Field mOnKeyListenerField;

    /**
     * Powers of ten from 10^0 to 10^6, indexed by the exponent.
     */
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000};

    public static final zzdoj adsComponent = new zzdoj();

    public static final zzfls adsSecondaryComponent = new zzfls();

    /**
     * Reads a whole pssh box from atom and returns its scheme UUID, version and data. Returns
     * null, logging for the size mismatches, when the box is malformed. Fields are read in this
     * order: 4-byte size, 4-byte type, 4-byte version and flags, 16-byte scheme UUID, for version
     * 1 a key-id count and that many 16-byte ids, then a 4-byte data size and the data itself.
     */
    public static DelegatingAdapter parsePsshAtom(byte[] atom) {
        ByteBufferReader data = new ByteBufferReader(atom);
        // 32 bytes is the smallest box: 4 size + 4 type + 4 version/flags + 16 UUID + 4 data size,
        // with no data.
        if (data.limit < 32) {
            return null;
        }

        data.setPosition(0);
        // Read at position 0, this is the whole buffer length. The box's own size field must equal
        // it, so a box followed by extra bytes is rejected.
        int atomSize = data.bytesLeft();
        int atomBoxSize = data.readInt();
        if (atomBoxSize != atomSize) {
            CodeUtils.logWarning("PsshAtomUtil", "Advertised atom size (" + atomBoxSize + ") does not match buffer size: " + atomSize);
            return null;
        }
        int atomBoxType = data.readInt();
        // 1886614376 is the box type "pssh"
        if (atomBoxType != 1886614376) {
            LogUtils.logWithCode(atomBoxType, "Atom type is not pssh: ", "PsshAtomUtil");
            return null;
        }
        // Only the version part of the full-box header is kept; versions 0 and 1 pass.
        int atomBoxFullAtomVersion = Atom.parseFullAtomVersion(data.readInt());
        if (atomBoxFullAtomVersion > 1) {
            LogUtils.logWithCode(atomBoxFullAtomVersion, "Unsupported pssh version: ", "PsshAtomUtil");
            return null;
        }
        UUID atomBoxScheme = new UUID(data.readLong(), data.readLong());
        // Version 1 key ids are read only to move past them; they are not part of the result.
        if (atomBoxFullAtomVersion == 1) {
            int keyIdCount = data.readUnsignedInt();
            UUID[] keyIds = new UUID[keyIdCount];
            for (int i = 0; i < keyIdCount; ++i) {
                keyIds[i] = new UUID(data.readLong(), data.readLong());
            }
        }
        int dataSize = data.readUnsignedInt();
        int bytesLeft = data.bytesLeft();
        // The data must fill exactly what is left. For example, a 60-byte version 0 buffer has a
        // 32-byte header, so its data size must be 28.
        if (dataSize != bytesLeft) {
            CodeUtils.logWarning("PsshAtomUtil", "Atom data size (" + dataSize + ") does not match the bytes left: " + bytesLeft);
            return null;
        }
        byte[] atomBoxData = new byte[dataSize];
        data.readBytes(atomBoxData, 0, dataSize);
        return new DelegatingAdapter(atomBoxScheme, atomBoxFullAtomVersion, atomBoxData);
    }

    /**
     * Returns simpleType with new arguments and substitution. It comes back unchanged when there
     * are no new arguments and the substitution is the same object. When only the substitution
     * differs, it gets just the new substitution. The getClass calls make a null parameter throw
     * NullPointerException before any work.
     */
    public static final DescriptorScope replaceArguments(DescriptorScope simpleType, List newArguments, Substitution newAnnotations) {
        simpleType.getClass();
        newArguments.getClass();
        newAnnotations.getClass();
        // The substitutions are compared by identity, not by equals.
        if (newArguments.isEmpty() && newAnnotations == (simpleType.getSubstitution())) {
            return simpleType;
        } else if (newArguments.isEmpty()) {
            return simpleType.withSubstitution(newAnnotations);
        } else if (simpleType instanceof FormattedErrorType) {
            FormattedErrorType errorType = (FormattedErrorType) simpleType;
            String[] newKind = errorType.formatArgs;
            String[] formatParams = Arrays.copyOf(newKind, newKind.length);
            return new FormattedErrorType(errorType.annotations, errorType.constructor, errorType.errorKind, newArguments, errorType.nullable, formatParams);
        } else {
            // Any other type is rebuilt from the new substitution, its old annotation list, the
            // new arguments and its old nullability.
            return TypeFactory.create(newAnnotations, simpleType.getAnnotationsList(), newArguments, simpleType.isNullable());
        }
    }

    /**
     * Works like replaceArguments for any KotlinType. Bit 2 of flags keeps the type's own
     * annotations. A flexible type, whose constructor is TypeBounds, gets the replacement on both
     * its lower and its upper bound.
     */
    public static KotlinType replaceArgumentsWithAnnotations(KotlinType type, List newArguments, Annotations newAnnotations, int flags) {
        if ((flags & 2) != 0) {
            newAnnotations = type.getAnnotations();
        }

        type.getClass();
        // By Java precedence this reads (non-empty and a different list) or different annotations.
        // The type is returned as it is only when the annotations are the same object and the
        // arguments are empty or the same list.
        if (!newArguments.isEmpty() && newArguments != type.getArguments() || newAnnotations != type.getAnnotations()) {
            // An empty AnnotationSet is swapped for the shared EMPTY holder before it is merged
            // into the substitution.
            Substitution newAnnotations2 = Intrinsics.withAnnotations(type.getSubstitution(),
                    newAnnotations instanceof AnnotationSet && ((AnnotationSet) newAnnotations).isEmpty() ? AnnotationsHolder.EMPTY : newAnnotations);
            TypeConstructor typeConstructor = type.getConstructor();
            if (typeConstructor instanceof TypeBounds) {
                TypeBounds bounds = (TypeBounds) typeConstructor;
                return TypeFactory.createFlexible(replaceArguments(bounds.lowerBound, newArguments, newAnnotations2), replaceArguments(bounds.upperBound, newArguments, newAnnotations2));
            } else if (typeConstructor instanceof DescriptorScope) {
                return replaceArguments((DescriptorScope) typeConstructor, newArguments, newAnnotations2);
            } else {
                // Constructors that are neither TypeBounds nor DescriptorScope are not handled and
                // go to Assertions.fail.
                Assertions.fail();
                return null;
            }
        } else {
            return type;
        }
    }

    /**
     * The default-mask form of replaceArguments: bit 1 takes the type's own arguments, bit 2 its
     * own substitution. For example, flags 2 with an empty list keeps the same substitution, so
     * the type comes back unchanged.
     */
    public static DescriptorScope replaceArgumentsOrDefaults(DescriptorScope type,
            List args,
            Substitution annotations,
            int flags
    ) {
        if ((flags & 1) != 0)
            args = type.getArguments();
        if ((flags & 2) != 0)
            annotations = type.getSubstitution();
        return replaceArguments(type, args, annotations);
    }

    /**
     * Returns a view of list. A ListQueryHelper2 gives the result of its reverse(), and an
     * ImmutableListWrapper gives its delegate. Other lists are wrapped, random-access ones in
     * RandomAccessWrapper so that they keep the RandomAccess marker.
     */
    public static List unwrapList(List list) {
        if (list instanceof ListQueryHelper2) {
            return (List) ((ListQueryHelper2) list).reverse();
        } else if (list instanceof ImmutableListWrapper) {
            return (List) ((ImmutableListWrapper) list).delegate;
        } else if (list instanceof RandomAccess) {
            return (List) new RandomAccessWrapper(list);
        } else {
            return (List) new ImmutableListWrapper(list);
        }
    }

    /**
     * Collapses the elements whose keys are equivalent, one group at a time, starting from the
     * first remaining element. A lone element with no conflicts is kept as it is. Otherwise one
     * representative is chosen and added after any group members whose keys are not equivalent to
     * its key. Collections of 0 or 1 element are returned as given. The loop ends only when
     * remaining is empty, and here only collectEquivalent, which receives remaining, can empty it.
     */
    public static final Collection groupEquivalentElements(Collection collection, HostCallback keySelector) {
        collection.getClass();
        if (collection.size() <= 1) {
            return collection;
        } else {
            LinkedList remaining = new LinkedList(collection);
            int capacity = ElementList.nextId;

            ElementList output = ElementLists.create();
            while (!remaining.isEmpty()) {
                Object first = CollectionUtilsKt.firstOf(remaining);
                int capacity2 = ElementList.nextId;
                ElementList conflicting = ElementLists.create();
                ArrayList equivalenceGroup = Equivalence.collectEquivalent(first, remaining, keySelector, new Collector(conflicting, 22));
                // A group of one with no conflicts needs no choice; singleOf takes its only
                // element.
                if (equivalenceGroup.size() == 1 && conflicting.isEmpty()) {
                    Object item = CollectionUtilsKt.singleOf(equivalenceGroup);
                    item.getClass();
                    output.add(item);
                } else {
                    Object representative = Equivalence.selectRepresentative(equivalenceGroup, keySelector);
                    EquivalenceKey id = (EquivalenceKey) keySelector.invoke(representative);
                    for (Object otherDescriptor : equivalenceGroup) {
                        otherDescriptor.getClass();
                        // Members whose keys do not match the representative's are kept in
                        // conflicting, so collapsing the group does not lose them.
                        if (!Equivalence.isEquivalent(id, (EquivalenceKey) keySelector.invoke(otherDescriptor))) {
                            conflicting.add(otherDescriptor);
                        }
                    }
                    if (!conflicting.isEmpty()) {
                        output.addAll(conflicting);
                    }

                    output.add(representative);
                }
            }

            return output;
        }
    }

    /**
     * Always throws an SQLException. For example, code 19 with message "constraint failed" gives
     * "Error code: 19, message: constraint failed". A null errorMessage makes concat throw
     * NullPointerException instead.
     */
    public static final void throwSqlError(int errorCode, String errorMessage) {
        String text = "Error code: " + errorCode;
        text += ", message: ".concat(errorMessage);
        throw new SQLException(text);
    }

    /**
     * Reads one attribute from the given style resource and returns its resource id, or -1 when it
     * is not set. The TypedArray is recycled before returning.
     */
    public static int getThemeResourceId(Context context, int attr) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int attributeId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return attributeId;
    }

    /**
     * Maps a type to its Java class when its classifier is a resolved class reference. An inline
     * class type maps only when its underlying type is non-null, not inline and has no non-void
     * Java class. Every other case, a null type included, gives null.
     */
    public static final Class getJavaClassForType(Classifier type) {
        ClassifierSymbol classifier = type != null ? type.getClassifier() : null;
        ClassDescriptorRef classRef = null;
        if (classifier instanceof ClassDescriptorRef) {
            classRef = (ClassDescriptorRef) classifier;
        }
        if (classRef != null && classRef.isResolved()) {
            if (!TypeUtils.isInlineClassType(type)) {
                return TopicsBase.toJavaClass(classRef);
            } else {
                Classifier underlying = TypeUtils.getUnderlyingType(type);
                if (underlying != null && !TypeUtils.isInlineClassType(underlying) && !hasNonVoidJavaClass(underlying)) {
                    return TopicsBase.toJavaClass(classRef);
                }
            }
        }
        return null;
    }

    /**
     * Reads a length-prefixed bytes field that starts at oldPos and returns the position after it.
     * The varint length goes into decodeState.value and the bytes into decodeState.object; length
     * 0 gets the shared empty value instead of a new one. A negative length, or one past the end
     * of bytes, goes to throwBillingError.
     */
    public static int readBytesField(byte[] bytes, int oldPos, DecodeState decodeState) {
        int size = readVarint32(bytes, oldPos, decodeState);
        int bytesSize = decodeState.value;
        int newPos;
        if (bytesSize >= 0) {
            // Comparing against length - size avoids adding size and bytesSize, so a huge length
            // cannot overflow past the check.
            if (bytesSize <= bytes.length - size) {
                if (bytesSize == 0) {
                    decodeState.object = zzev.b;
                    newPos = size;
                } else {
                    decodeState.object = zzev.p(size, bytesSize, bytes);
                    newPos = size + bytesSize;
                }
            } else {
                ThrowHelper.throwBillingError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return 0;
            }
        } else {
            ThrowHelper.throwBillingError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }

        return newPos;
    }

    /**
     * Assembles four bytes from newPos, low byte first. For example, 0x01 0x02 0x00 0x00 gives
     * 0x201 = 513. Masking with 255 stops negative bytes from sign-extending into the higher bits.
     */
    public static int readLittleEndianInt(int newPos, byte[] bytes) {
        int byte1 = bytes[newPos] & 255;
        int byte2 = bytes[newPos + 1] & 255;
        int byte3 = bytes[newPos + 2] & 255;
        int byte4 = bytes[newPos + 3] & 255;
        return byte1 | (byte2 << 8) | (byte3 << 16) | (byte4 << 24);
    }

    /**
     * Parses one message that starts at pos, just after its tag. It then keeps taking messages
     * while the next tag equals wiredType, adding each one to messageList after it is made
     * immutable. Returns the position after the last message taken; a tag that does not match is
     * left for the caller to read.
     */
    public static int parseRepeatedMessage(MessageSchema schema, int wiredType, byte[] data, int pos, int limit, zzfz messageList, DecodeState decodeState) {
        Object message = schema.newInstance();
        int newPos = readMessageField(message, schema, data, pos, limit, decodeState);
        schema.makeImmutable(message);
        decodeState.object = message;
        messageList.add(message);

        while (newPos < limit) {
            // The tag is read into savedPos, but newPos moves only when the tag matches, so a tag
            // that does not match stays unread.
            int savedPos = readVarint32(data, newPos, decodeState);
            if (wiredType != decodeState.value) {
                break;
            }

            message = schema.newInstance();
            newPos = readMessageField(message, schema, data, savedPos, limit, decodeState);
            schema.makeImmutable(message);
            decodeState.object = message;
            messageList.add(message);
        }

        return newPos;
    }

    /**
     * Reads a packed repeated int field: a varint byte count, then varints until that many bytes
     * are used, each added to intList. Overrunning the count goes to throwBillingError. For
     * example, a count of 2 covering a 1-byte varint and a 2-byte varint ends at 3.
     */
    public static int readPackedInts(byte[] data, int oldPos, zzfz intList, DecodeState decodeState) {
        IntList result = (IntList) intList;
        int pos = readVarint32(data, oldPos, decodeState);
        int limit = decodeState.value + pos;

        while (pos < limit) {
            pos = readVarint32(data, pos, decodeState);
            result.addInt(decodeState.value);
        }

        if (pos == limit) {
            return pos;
        } else {
            ThrowHelper.throwBillingError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
    }

    /**
     * Decodes a length-prefixed UTF-8 string into decodeState.object and returns the position
     * after it. An ASCII run at the start is copied byte by byte. After that each lead byte starts
     * a sequence of 1, 2, 3 or 4 bytes, and overlong, surrogate-range and truncated sequences go
     * to throwBillingError. A 4-byte sequence becomes two chars, so chars never needs more than
     * bytesSize entries.
     */
    public static int readUtf8String(byte[] bytes, int oldPos, DecodeState decodeState) {
        int size = readVarint32(bytes, oldPos, decodeState);
        int bytesSize = decodeState.value;
        int newPos;
        String text;
        if (bytesSize >= 0) {
            if (bytesSize == 0) {
                decodeState.object = "";
                newPos = size;
            } else {
                int utf8State = Utf8Validation.state;
                int length = bytes.length;
                // One OR of values that may be negative tests three things at once: a negative
                // position, a negative length, or a field running past the array. For example,
                // length 10, size 4 and bytesSize 8 give 10 - 4 - 8 = -2, which throws.
                if ((length - size - bytesSize | (size | bytesSize)) < 0) {
                    String message = String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(length),
                            Integer.valueOf(size), Integer.valueOf(bytesSize));
                    throw new ArrayIndexOutOfBoundsException(message);
                }

                int limit = bytesSize + size;
                char[] chars = new char[bytesSize];
                int charIndex;
                byte byte2;
                for (charIndex = 0; size < limit; ++size) {
                    byte2 = bytes[size];
                    if (byte2 < 0) {
                        break;
                    }

                    chars[charIndex++] = (char) byte2;
                }

                while (size < limit) {
                    byte2 = bytes[size++];
                    char utf32;
                    if (byte2 >= 0) {
                        chars[charIndex++] = (char) byte2;

                        while (size < limit) {
                            byte2 = bytes[size];
                            if (byte2 < 0) {
                                break;
                            }

                            ++size;
                            chars[charIndex++] = (char) byte2;
                        }
                    } else {
                        byte byte3;
                        // Bytes are signed here. A byte below -32 (0xE0) leads a 2-byte sequence,
                        // and one below -62 (0xC2) would be an overlong 2-byte form.
                        if (byte2 < -32) {
                            if (size >= limit) {
                                ThrowHelper.throwBillingError("Protocol message had invalid UTF-8.");
                                return 0;
                            }

                            byte3 = bytes[size++];
                            if (byte2 < -62 || Utf8Bytes.isNotUtf8Continuation(byte3)) {
                                ThrowHelper.throwBillingError("Protocol message had invalid UTF-8.");
                                return 0;
                            }

                            utf32 = (char) ((byte2 & 31) << 6 | byte3 & 63);
                        } else if (byte2 < -16) {
                            if (size >= limit - 1) {
                                ThrowHelper.throwBillingError("Protocol message had invalid UTF-8.");
                                return 0;
                            }

                            byte3 = bytes[size++];
                            byte byte4 = bytes[size++];
                            if (Utf8Bytes.isNotUtf8Continuation(byte3) || byte2 == -32 && byte3 < -96 || byte2 == -19 && byte3 >= -96 || Utf8Bytes.isNotUtf8Continuation(byte4)) {
                                ThrowHelper.throwBillingError("Protocol message had invalid UTF-8.");
                                return 0;
                            }

                            utf32 = (char) ((byte2 & 15) << 12 | (byte3 & 63) << 6 | byte4 & 63);
                        } else {
                            // The remaining lead bytes start 4-byte sequences. The shift test on
                            // byte3 + 112 + (byte2 << 28) rejects overlong forms and anything
                            // above U+10FFFF.
                            if (size >= limit - 2) {
                                ThrowHelper.throwBillingError("Protocol message had invalid UTF-8.");
                                return 0;
                            }

                            byte3 = bytes[size++];
                            byte byte4 = bytes[size++];
                            byte byte5 = bytes[size++];
                            if (!Utf8Bytes.isNotUtf8Continuation(byte3) && (byte3 + 112 + (byte2 << 28)) >> 30 == 0 && !Utf8Bytes.isNotUtf8Continuation(byte4) && !Utf8Bytes.isNotUtf8Continuation(byte5)) {
                                int codePoint = (byte2 & 7) << 18 | (byte3 & 63) << 12 | (byte4 & 63) << 6 | byte5 & 63;
                                // Encode the supplementary code point as a surrogate pair
                                chars[charIndex++] = (char) ((codePoint >>> 10) + '\uD7C0');
                                utf32 = (char) ((codePoint & 1023) + '\uDC00');
                            } else {
                                ThrowHelper.throwBillingError("Protocol message had invalid UTF-8.");
                                return 0;
                            }
                        }

                        chars[charIndex++] = utf32;
                    }
                }

                text = new String(chars, 0, charIndex);
                decodeState.object = text;
                newPos = size;
            }
        } else {
            ThrowHelper.throwBillingError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }

        return newPos;
    }

    /**
     * Reads the value of one field whose tag has already been read, stores it in message under
     * that tag and returns the position after it. The low three bits of the tag give the wire
     * type: 0 is a varint, 1 is eight bytes, 2 is length-prefixed bytes, 3 is a group read
     * recursively up to its end tag, and 5 is four bytes. Type 4, any other type and field number
     * 0 go to throwBillingError.
     */
    public static int parseUnknownField(int tag, byte[] data, int newPos, int limit, zzic message, DecodeState decodeState) {
        if (tag >>> 3 != 0) {
            int savedPos;
            int endTag;
            switch(tag & 7) {
            case 0:
                savedPos = readVarint64(data, newPos, decodeState);
                message.c(tag, decodeState.longValue);
                return savedPos;
            case 1:
                message.c(tag, readLittleEndianLong(newPos, data));
                newPos += 8;
                return newPos;
            case 2:
                savedPos = readVarint32(data, newPos, decodeState);
                int bytesSize = decodeState.value;
                if (bytesSize >= 0) {
                    if (bytesSize <= data.length - savedPos) {
                        if (bytesSize == 0) {
                            message.c(tag, zzev.b);
                            newPos = savedPos;
                        } else {
                            message.c(tag, zzev.p(savedPos, bytesSize, data));
                            newPos = savedPos + bytesSize;
                        }

                        return newPos;
                    } else {
                        ThrowHelper.throwBillingError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                        return 0;
                    }
                } else {
                    ThrowHelper.throwBillingError("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    return 0;
                }
            case 3:
                // The end tag has the same field number with wire type 4. For example, field 2
                // starts with tag 19 (2<<3 | 3) and ends with 20.
                endTag = tag & -8 | 4;
                zzic subUnknownFields = zzic.b();
                // depth counts open groups and messages across the recursion; at 100 the parse
                // fails instead of going deeper.
                if (++decodeState.depth < 100) {
                    int subFieldTag = 0;

                    while(true) {
                        if (newPos >= limit) {
                            break;
                        }

                        newPos = readVarint32(data, newPos, decodeState);
                        subFieldTag = decodeState.value;
                        if (subFieldTag == endTag) {
                            break;
                        }

                        newPos = parseUnknownField(subFieldTag, data, newPos, limit, subUnknownFields, decodeState);
                    }

                    decodeState.depth--;
                    // Running out of input before the end tag leaves subFieldTag different from
                    // endTag, and that fails here.
                    if (newPos <= limit && subFieldTag == endTag) {
                        message.c(tag, subUnknownFields);
                        return newPos;
                    }

                    ThrowHelper.throwBillingError("Failed to parse the message.");
                    return 0;
                }

                ThrowHelper.throwBillingError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return 0;
            case 4:
            default:
                ThrowHelper.throwBillingError("Protocol message contained an invalid tag (zero).");
                return 0;
            case 5:
                message.c(tag, readLittleEndianInt(newPos, data));
                newPos += 4;
                return newPos;
            }
        } else {
            ThrowHelper.throwBillingError("Protocol message contained an invalid tag (zero).");
            return 0;
        }
    }

    /**
     * Reads a varint at pos into decodeState.value and returns the position after it. One-byte
     * values (0..127) skip the slow path.
     */
    public static int readVarint32(byte[] buffer, int pos, DecodeState decodeState) {
        int value = pos + 1;
        byte firstByte = buffer[pos];
        if (firstByte >= 0) {
            decodeState.value = firstByte;
            return value;
        } else {
            return readVarint32Slow(firstByte, buffer, value, decodeState);
        }
    }

    /**
     * Continues a varint whose first byte has its high bit set. Each byte adds 7 bits, lowest
     * group first, up to a byte below 128. For example, 0xAC 0x02 gives 44 | 2<<7 = 300. After the
     * fifth byte the loop only looks for the last byte, so the extra bytes of a 10-byte negative
     * int are passed over and only its low 32 bits are kept.
     */
    public static int readVarint32Slow(int firstByte, byte[] buffer, int pos, DecodeState decodeState) {
        byte tmp = buffer[pos++];
        int result = firstByte & 127;
        if (tmp >= 0) {
            decodeState.value = result | tmp << 7;
            return pos;
        } else {
            result |= (tmp & 127) << 7;
            tmp = buffer[pos++];
            if (tmp >= 0) {
                decodeState.value = result | tmp << 14;
                return pos;
            } else {
                result |= (tmp & 127) << 14;
                tmp = buffer[pos++];
                if (tmp >= 0) {
                    decodeState.value = result | tmp << 21;
                    return pos;
                } else {
                    result |= (tmp & 127) << 21;
                    tmp = buffer[pos++];
                    if (tmp >= 0) {
                        decodeState.value = result | tmp << 28;
                        return pos;
                    } else {
                        result |= (tmp & 127) << 28;

                        // Skip the remaining bytes of an over-long varint
                        while(true) {
                            if (buffer[pos++] < 0) {
                                continue;
                            }

                            decodeState.value = result;
                            return pos;
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-packed counterpart of readPackedInts. Reads one varint value, then more while the next
     * tag equals wiredType. The position returned is after the last value taken and before any tag
     * that does not match.
     */
    public static int readRepeatedInt(int wiredType, byte[] data, int pos, int limit, zzfz recordList, DecodeState decodeState) {
        IntList result = (IntList) recordList;
        int newPos = readVarint32(data, pos, decodeState);
        result.addInt(decodeState.value);

        while (newPos < limit) {
            int last = readVarint32(data, newPos, decodeState);
            if (wiredType != decodeState.value) {
                break;
            }

            newPos = readVarint32(data, last, decodeState);
            result.addInt(decodeState.value);
        }

        return newPos;
    }

    /**
     * Reads a 64-bit varint into decodeState.longValue. Because the first byte is read as a signed
     * value, a value >= 0 means its high bit is clear and it is the whole varint. After that the
     * loop adds 7 bits per byte. For example, 0x96 0x01 gives 22 | 1<<7 = 150.
     */
    public static int readVarint64(byte[] data, int pos, DecodeState decodeState) {
        long value = data[pos];
        int newPos = pos + 1;
        if (value >= 0L) {
            decodeState.longValue = value;
            return newPos;
        } else {
            byte last = data[newPos++];
            value = value & 127L | (long) (last & 127) << 7;

            for(int shift = 7; last < 0; ++newPos) {
                last = data[newPos];
                shift += 7;
                value |= (long) (last & 127) << shift;
            }

            decodeState.longValue = value;
            return newPos;
        }
    }

    /**
     * Merges a group into target through the schema's own reader, then sets state.object to
     * target. It uses the same depth limit of 100 as the other nested readers.
     */
    public static int readGroup(Object target, MessageSchema schema, byte[] data, int newPos, int limit, int endGroup, DecodeState state) {
        com.google.android.gms.internal.play_billing.c messageSchema = (com.google.android.gms.internal.play_billing.c) schema;
        if (++state.depth < 100) {
            newPos = messageSchema.t(target, data, newPos, limit, endGroup, state);
            --state.depth;
            state.object = target;
            return newPos;
        } else {
            ThrowHelper.throwBillingError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            return 0;
        }
    }

    /**
     * Reads a length-prefixed embedded message at newPos and merges it into target. The schema's
     * reading is bounded to newPos + length, and that bound is returned. A one-byte length is
     * decoded inline; longer ones go through readVarint32Slow.
     */
    public static int readMessageField(Object target, MessageSchema schema, byte[] data, int newPos, int limit, DecodeState state) {
        int length = newPos + 1;
        byte tmp = data[newPos];
        if (tmp < 0) {
            newPos = readVarint32Slow(tmp, data, length, state);
            length = state.value;
        } else {
            newPos = length;
            length = tmp;
        }

        // The length must be non-negative and must fit before limit, not just before the end of
        // the array.
        if (length >= 0 && length <= limit - newPos) {
            if (++state.depth < 100) {
                int newLimit = newPos + length;
                schema.mergeFrom(target, data, newPos, newLimit, state);
                state.depth--;
                state.object = target;
                return newLimit;
            } else {
                ThrowHelper.throwBillingError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return 0;
            }
        } else {
            ThrowHelper.throwBillingError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
    }

    /**
     * Moves past one field without storing it, using the same wire-type rules as
     * parseUnknownField. Fixed-size and length-prefixed fields only advance pos by their size.
     * Groups are passed over by recursing until the matching end tag.
     */
    public static int skipField(int tag, byte[] data, int pos, int limit, DecodeState state) {
        if (tag >>> 3 != 0) {
            int endtag;
            int newpos;
            switch(tag & 7) {
            case 0:
                newpos = readVarint64(data, pos, state);
                return newpos;
            case 1:
                newpos = pos + 8;
                return newpos;
            case 2:
                endtag = readVarint32(data, pos, state);
                newpos = endtag + state.value;
                return newpos;
            case 3:
                endtag = tag & -8 | 4;

                int endfield;
                // The loop's update step skips each inner field once its tag has been read; the
                // loop stops at the end tag or at limit.
                for(endfield = 0; pos < limit; pos = skipField(endfield, data, pos, limit, state)) {
                    pos = readVarint32(data, pos, state);
                    endfield = state.value;
                    if (endfield == endtag) {
                        break;
                    }
                }

                if (pos <= limit && endfield == endtag) {
                    newpos = pos;
                    return newpos;
                }

                ThrowHelper.throwBillingError("Failed to parse the message.");
                return 0;
            case 4:
            default:
                ThrowHelper.throwBillingError("Protocol message contained an invalid tag (zero).");
                return 0;
            case 5:
                newpos = pos + 4;
                return newpos;
            }
        } else {
            ThrowHelper.throwBillingError("Protocol message contained an invalid tag (zero).");
            return 0;
        }
    }

    /**
     * Reads eight bytes from newPos, low byte first, each masked to 0..255 before shifting so that
     * negative bytes do not set higher bits.
     */
    public static long readLittleEndianLong(final int newPos, final byte[] bytes) {
        return ((long) bytes[newPos] & 255L) |
                (((long) bytes[newPos + 1] & 255L) << 8) |
                (((long) bytes[newPos + 2] & 255L) << 16) |
                (((long) bytes[newPos + 3] & 255L) << 24) |
                (((long) bytes[newPos + 4] & 255L) << 32) |
                (((long) bytes[newPos + 5] & 255L) << 40) |
                (((long) bytes[newPos + 6] & 255L) << 48) |
                (((long) bytes[newPos + 7] & 255L) << 56);
    }

    /**
     * Always throws IllegalArgumentException, with the parameter name and method name chosen from
     * argumentIndex. Indexes 1 and 2 name companionObject, 3 names memberDescriptor and any other
     * names propertyDescriptor.
     */
    public static void throwNotNullArgument(int argumentIndex) {
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", argumentIndex != 1 && argumentIndex != 2 ? (argumentIndex != 3 ? "propertyDescriptor" : "memberDescriptor") : "companionObject", "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil", argumentIndex != 1 ? (argumentIndex != 2 ? (argumentIndex != 3 ? "isPropertyWithBackingFieldInOuterClass" : "hasJvmFieldAnnotation") : "isMappedIntrinsicCompanionObject") : "isClassCompanionObjectWithBackingFieldsInOuter");
        throw new IllegalArgumentException(message);
    }

    /**
     * Sets tag over start..end. First it removes spans of the same class that cover exactly that
     * range with flags 33, the flags set here, so repeated calls do not pile up identical spans.
     */
    public static void setExclusiveSpan(SpannableStringBuilder builder, Object tag, int start, int end) {
        for (Object span : builder.getSpans(start, end, tag.getClass())) {
            if (builder.getSpanStart(span) == start && builder.getSpanEnd(span) == end && builder.getSpanFlags(span) == 33) {
                builder.removeSpan(span);
            }
        }

        builder.setSpan(tag, start, end, 33);
    }

    /**
     * Returns the type's constructor when it is a DescriptorScope; any other type goes to
     * throwIllegalState with the type in the message.
     */
    public static final DescriptorScope asSimpleType(KotlinType type) {
        type.getClass();
        TypeConstructor constructor = type.getConstructor();
        DescriptorScope simpleType;
        if (constructor instanceof DescriptorScope) {
            simpleType = (DescriptorScope) constructor;
        } else {
            simpleType = null;
        }

        if (simpleType != null) {
            return simpleType;
        } else {
            TypeErrors.throwIllegalState(type, "This is should be simple type: ");
            return null;
        }
    }

    /**
     * Handles the item id and then, breadth first, the ids dependencyDao.loadList returns for each
     * handled id. A StateUpdateBlock runs on the database for each item that has not finished.
     * Next, id is marked cancelled and removed from the processor, its worker is interrupted, and
     * every scheduler cancels it.
     */
    public static final void cancelWorkRecursively(WorkManagerImpl workManager, String id) {
        WorkDatabase workDatabase = workManager.workDatabase;
        workDatabase.getClass();
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        ListQueryHelper dependencyDao = workDatabase.dependencyDao();
        ArrayList deque = DbUtils.asList(new String[]{id});

        while(!deque.isEmpty()) {
            String currentId = (String) Lists.removeFirst(deque);
            WorkState currentState = workSpecDao.getState(currentId);
            // Items that already succeeded or failed keep that state; only the others are updated.
            if (currentState != WorkState.SUCCEEDED && currentState != WorkState.FAILED) {
                ((Number) RoomCalls.performBlocking(workSpecDao.database, false, true, new StateUpdateBlock(currentId, 10))).intValue();
            }

            deque.addAll((Collection) dependencyDao.loadList(currentId));
        }

        WorkProcessor processor = workManager.processor;
        processor.getClass();
        WorkerWrapper wrapper;
        synchronized (processor.lock) {
            Logs.get().getClass();
            // Marking the id as cancelled and removing its work happen together under
            // processor.lock, so other code holding that lock sees both or neither.
            processor.cancelledIds.add(id);
            wrapper = processor.removeWork(id);
        }
        // The interrupt runs outside the lock, on the wrapper taken out above.
        WorkProcessor.interruptWorker(wrapper, 1);

        for (Scheduler scheduler : (List<Scheduler>) workManager.schedulers) {
            scheduler.cancel(id);
        }
    }

    /**
     * Throws MalformedDataException with message when condition is false, and does nothing
     * otherwise.
     */
    public static void requireTrue(String message, boolean condition) throws MalformedDataException {
        if (!condition) {
            throw MalformedDataException.ofMessage(null, message);
        }
    }

    /**
     * Walks the descriptors contributed by scope and adds to result each callable with a supertype
     * that matches typeDescriptor. When recursive, it does the same in each found descriptor's
     * overridden copy. result is a LinkedHashSet, so a descriptor found twice is kept once, at its
     * first position.
     */
    public static final void collectMatchingClasses(CallableDescriptor typeDescriptor, LinkedHashSet<CallableDescriptor> result, DescriptorCopy scope, boolean recursive) {
        for (NamedStep member : (Collection<NamedStep>) Intrinsics.getContributedDescriptors(scope, DescriptorKindFilter.ALL, 2)) {
            if (member instanceof CallableDescriptor) {
                CallableDescriptor descriptor = (CallableDescriptor) member;
                // A real member is replaced by the classifier of the same name from scope,
                // unwrapped when it is wrapped; if scope has no usable classifier, the member is
                // skipped.
                if (descriptor.isRealMember()) {
                    DisplayName name = descriptor.getName();
                    name.getClass();
                    ClassifierDescriptor classifierDescriptor = scope.getContributedClassifier(name, LookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifierDescriptor instanceof CallableDescriptor) {
                        descriptor = (CallableDescriptor) classifierDescriptor;
                    } else if (classifierDescriptor instanceof ClassDescriptorWrapper) {
                        descriptor = ((ClassDescriptorWrapper) classifierDescriptor).unwrap();
                    } else {
                        descriptor = null;
                    }
                }

                if (descriptor == null) {
                    continue;
                }

                int predicatesState = ClassKindPredicates.state;
                for (KotlinType supertype : (Collection<KotlinType>) descriptor.getSignature().getSupertypes()) {
                    if (ClassKindPredicates.matches(supertype, typeDescriptor.copyDescriptor())) {
                        result.add(descriptor);
                        // One matching supertype is enough; the rest are not checked.
                        break;
                    }
                }

                if (recursive) {
                    DescriptorCopy copy = descriptor.getOverriddenCopy();
                    copy.getClass();
                    collectMatchingClasses(typeDescriptor, result, copy, recursive);
                }
            }
        }

    }

    /**
     * Creates an instance of interfaceClass whose calls go to a ProxyInvocationHandler. The
     * handler is given methodMap, methodList and two lazily computed values, one from the map and
     * one from the class. A null interfaceClass or methodList throws NullPointerException first.
     */
    public static final Object createProxy(Class interfaceClass, Map methodMap, List methodList) {
        interfaceClass.getClass();
        methodList.getClass();
        LazyValue lazyFromValues = new LazyValue(new ValueLookup(methodMap, 3));
        ClassLookup classLookup = new ClassLookup(1, interfaceClass, methodMap);
        LazyValue lazyFromClass = new LazyValue(classLookup);
        Object instance = Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass}, new ProxyInvocationHandler(interfaceClass, methodMap, lazyFromClass, lazyFromValues, methodList));
        instance.getClass();
        return instance;
    }

    /**
     * Looks up each key of interfaceMethods as a declared no-argument method of interfaceClass,
     * then builds the proxy. Any failure, such as a key with no such method, is rethrown as it is.
     */
    public static Object createProxyFromMethods(Class interfaceClass, Map interfaceMethods) {
        try {
            Iterable methodNames = interfaceMethods.keySet();
            ArrayList methods = new ArrayList(IterableSizes.collectionSizeOrDefault(methodNames, 10));
            for (String methodName : (Iterable<String>) methodNames) {
                methods.add(interfaceClass.getDeclaredMethod(methodName));
            }

            return createProxy(interfaceClass, interfaceMethods, methods);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns callable unchanged unless a parameter type or the return type is unboxable; in that
     * case it is wrapped together with the signature and unboxMethods.
     */
    public static final CallableWrapper wrapInlineIfNeeded(CallableWrapper callable, FunctionSignature signature, List unboxMethods, boolean isDefaultCall) {
        signature.getClass();
        Iterable parameters = (Iterable) signature.getParameters();
        boolean needsWrapping = false;
        // An empty Collection skips the loop; any other Iterable is walked.
        if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
            for (Object parameter : parameters) {
                if (TypeUtils.isUnboxable(((ValueParameter) parameter).getType())) {
                    needsWrapping = true;
                    break;
                }
            }
        }

        if (!needsWrapping && !TypeUtils.isUnboxable(signature.getReturnType())) {
            return callable;
        }
        return new WrappedCallable(callable, signature, unboxMethods, isDefaultCall);
    }

    public static final long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Works only below API 28 and returns false from API 28 on. State kept as a tag on v maps key
     * codes to views. The event last seen is held through a weak reference, so the same event
     * passed again finds nothing and returns false.
     */
    public static boolean handleUnhandledKeyEvent(View v, KeyEvent event) {
        WeakHashMap viewsWithListeners = UnhandledKeyEvents.INSTANCES;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList pendingListeners = UnhandledKeyState.PENDING_LISTENERS;
            UnhandledKeyState state = (UnhandledKeyState) v.getTag(ViewIds.tag_unhandled_key_event_manager);
            Reference lastRef = null;
            if (state == null) {
                state = new UnhandledKeyState();
                state.listeners = null;
                state.keyReferences = null;
                state.lastEvent = null;
                v.setTag(ViewIds.tag_unhandled_key_event_manager, state);
            }

            Reference eventRef = state.lastEvent;
            if (eventRef == null || eventRef.get() != event) {
                state.lastEvent = new WeakReference<>(event);
                if (state.keyReferences == null) {
                    state.keyReferences = new SparseArray<>();
                }

                SparseArray keyReferences = state.keyReferences;
                // For action 1 the entry is taken out, so a later event with that key code no
                // longer finds it.
                if (event.getAction() == 1) {
                    int lastRefIndex = keyReferences.indexOfKey(event.getKeyCode());
                    if (lastRefIndex >= 0) {
                        lastRef = (WeakReference) keyReferences.valueAt(lastRefIndex);
                        keyReferences.removeAt(lastRefIndex);
                    }
                }

                if (lastRef == null) {
                    lastRef = (WeakReference) keyReferences.get(event.getKeyCode());
                }

                // A found entry returns true even when its view is gone, detached or has no
                // listeners.
                if (lastRef != null) {
                    View targetView = (View) lastRef.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) targetView.getTag(ViewIds.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                Assertions.unreachable();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Before API 28, an activity or dialog gets the event through its window, then
     * UnhandledKeyEvents on the decor view, then its own dispatch. Any other callback gives target
     * the unhandled-key stage before the dispatcher. From API 28 the dispatcher alone handles the
     * event. With no dispatcher the result is false.
     */
    public static boolean dispatchKeyEventCompat(KeyDispatcher keyDispatcher, View target, Window.Callback callback, KeyEvent event) {
        if (keyDispatcher == null) {
            return false;
        } else if (Build.VERSION.SDK_INT >= 28) {
            return keyDispatcher.superDispatchKeyEvent(event);
        } else {
            if (callback instanceof Activity) {
                Activity activity = (Activity)callback;
                activity.onUserInteraction();
                Window win = activity.getWindow();
                // Only with window feature 8 and key code 82 does the action bar see the event
                // first, through its onMenuKeyEvent if it has one.
                if (win.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (event.getKeyCode() == 82 && actionBar != null) {
                        boolean handled = false;
                        // The lookup runs once; a missing method is cached as null so it is not
                        // tried again.
                        if (!menuKeyMethodResolved) {
                            try {
                                onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException ignored) {
                            }

                            menuKeyMethodResolved = true;
                        }

                        Method method = onMenuKeyEventMethod;
                        if (method != null) {
                            try {
                                Object result = method.invoke(actionBar, event);
                                // A null result leaves handled false.
                                if (result != null) {
                                    handled = ((Boolean)result).booleanValue();
                                }
                            } catch (IllegalAccessException | InvocationTargetException ignored) {
                            }
                        }

                        if (handled) {
                            return true;
                        }
                    }
                }

                if (win.superDispatchKeyEvent(event)) {
                    return true;
                }

                View decor = win.getDecorView();
                if (UnhandledKeyEvents.dispatchUnhandledKeyEvent(decor, event)) {
                    return true;
                }

                return event.dispatch(activity, decor != null ? decor.getKeyDispatcherState() : null, activity);
            } else if (callback instanceof Dialog) {
                Dialog dialog = (Dialog)callback;
                // The dialog's key listener is read from its private field, which is looked up
                // once. When the field is missing or unreadable, the dialog is treated as having
                // no listener.
                if (!mOnKeyListenerResolved) {
                    try {
                        mOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                        mOnKeyListenerField.setAccessible(true);
                    } catch (NoSuchFieldException ignored) {
                    }

                    mOnKeyListenerResolved = true;
                }

                Field listenerField = mOnKeyListenerField;
                DialogInterface.OnKeyListener keyListener;
                if (listenerField != null) {
                    try {
                        keyListener = (DialogInterface.OnKeyListener) listenerField.get(dialog);
                    } catch (IllegalAccessException ignored) {
                        keyListener = null;
                    }
                } else {
                    keyListener = null;
                }

                // The dialog's own key listener gets the first chance. Then come the window, the
                // unhandled-key stage and finally the dialog itself.
                if (keyListener != null && keyListener.onKey(dialog, event.getKeyCode(), event)) {
                    return true;
                } else {
                    Window win = dialog.getWindow();
                    if (win.superDispatchKeyEvent(event)) {
                        return true;
                    }

                    View decor = win.getDecorView();
                    if (UnhandledKeyEvents.dispatchUnhandledKeyEvent(decor, event)) {
                        return true;
                    } else {
                        return event.dispatch(dialog, decor != null ? decor.getKeyDispatcherState() : null, dialog);
                    }
                }
            } else if (target != null && UnhandledKeyEvents.dispatchUnhandledKeyEvent(target, event)) {
                return true;
            } else {
                return keyDispatcher.superDispatchKeyEvent(event);
            }
        }
    }

    /**
     * Prepares sql on connection, executes it once and closes the statement. When execute throws,
     * closeFinally gets that exception and the exception is rethrown.
     */
    public static final void useAndClose(PreparedStatementFactory connection, String sql) {
        connection.getClass();
        SqlStatement statement = connection.prepare(sql);

        try {
            statement.execute();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(statement, e);
            }
        }

        Closeables.closeFinally(statement, null);
    }

    /**
     * Joins a name and descriptor into one reference string. A DottedName joins them directly, so
     * "get" and "()I" give "get()I"; a HashName puts "#" between them. Other kinds go to
     * Assertions.fail.
     */
    public static NameReference toNameReference(DescriptorFactory descriptor) {
        if (descriptor instanceof DottedName) {
            DottedName dotted = (DottedName) descriptor;
            String name = dotted.name;
            String desc = dotted.desc;
            name.getClass();
            desc.getClass();
            return new NameReference(name.concat(desc));
        } else if (descriptor instanceof HashName) {
            HashName hashed = (HashName) descriptor;
            String name = hashed.name;
            String desc = hashed.desc;
            name.getClass();
            desc.getClass();
            return new NameReference(name + "#" + desc);
        } else {
            Assertions.fail();
            return null;
        }
    }

    /**
     * Keys a migration by its id together with its generation.
     */
    public static final MigrationKey toMigrationKey(SourceMigration migration) {
        migration.getClass();
        return new MigrationKey(migration.id, migration.generation);
    }

    /**
     * Looks up the declared no-argument method "unbox-impl" of inlineClass. When it is absent, the
     * class and signature go to reportErrorArgs and the result is null.
     */
    public static final Method findUnboxMethod(Class inlineClass, FunctionSignature signature) {
        signature.getClass();

        Method unboxMethod;
        try {
            unboxMethod = inlineClass.getDeclaredMethod("unbox-impl");
            unboxMethod.getClass();
        } catch (NoSuchMethodException e) {
            CoroutineErrors.reportErrorArgs("No unbox method found in inline class: ", inlineClass, " (calling ", signature);
            unboxMethod = null;
        }

        return unboxMethod;
    }

    /**
     * Returns the value stored under key, or defaultValue when it is missing or null. A byte array
     * comes back as a copy, so changing it leaves the stored array alone.
     */
    public static final Object getBytesCopyOrDefault(ContextHolder preferences, Key key, Serializable defaultValue) {
        preferences.getClass();
        key.getClass();
        Object value = preferences.values.get(key);
        Object copy;
        if (value instanceof byte[]) {
            byte[] array = (byte[])value;
            copy = Arrays.copyOf(array, array.length);
        } else {
            copy = value;
        }

        return copy != null ? copy : defaultValue;
    }

    /**
     * Unwraps a CoroutineFailure to its cause and passes it to the context's exception handler.
     * Without a handler, or when the handler throws, it goes to handleUncaught. If the handler
     * throws a different exception, that one becomes the cause of a new RuntimeException, and the
     * original is added to it as suppressed.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        if (exception instanceof CoroutineFailure) {
            exception = ((CoroutineFailure)exception).cause;
        }

        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler)context.get(CoroutineExceptionHandlerKey.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable exceptionDuringHandling) {
            if (exception != exceptionDuringHandling) {
                RuntimeException combinedException = new RuntimeException("Exception while trying to handle coroutine exception", exceptionDuringHandling);
                ScopeUtils.addSuppressed(combinedException, exception);
                exception = combinedException;
            }
            CoroutineExceptionHelper.handleUncaught(context, exception);
            return;
        }

        CoroutineExceptionHelper.handleUncaught(context, exception);
    }

    /**
     * True only for a non-nullable type whose classifier is a class reference that maps to a Java
     * class other than void.
     */
    public static final boolean hasNonVoidJavaClass(Classifier type) {
        if (!type.isNullable()) {
            ClassifierSymbol classifier = type.getClassifier();
            ClassDescriptorRef classRef = classifier instanceof ClassDescriptorRef ? (ClassDescriptorRef) classifier : null;
            Class javaClass;
            if (classRef != null) {
                javaClass = TopicsBase.toJavaClassOrNull(classRef);
            } else {
                javaClass = null;
            }
            if (javaClass != null && !javaClass.equals(Void.TYPE)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when every parameter's kind is NoValue.INSTANCE and the descriptor's name equals the fq
     * name of its source's package. That package counts only when the source is an ErrorSource;
     * otherwise the name matches only if it is null.
     */
    public static final boolean allAccessorsAccessible(PropertyDescriptor descriptor) {
        descriptor.getClass();
        Iterable parameters = (Iterable) descriptor.getParameters();
        if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
            for (ValueParameter param : (Iterable<ValueParameter>) parameters) {
                if (param.getKind() != NoValue.INSTANCE) {
                    return false;
                }
            }
        }

        String jvmName = descriptor.getName();
        DeclarationSource source = descriptor.getSource();
        String packageInfoName = null;
        ErrorSource err = source instanceof ErrorSource ? (ErrorSource) source : null;
        if (err != null) {
            PackageInfo info = err.getPackage();
            if (info != null) {
                packageInfoName = info.fqName;
            }
        }

        return Intrinsics.areEqual(jvmName, packageInfoName);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is, checked or not.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(x)".
        throw (T) thrown;
    }
}
