/*
 * Runs one of several unrelated actions on each invoke() call, picked by the mode fixed at
 * construction, after casting the inherited receiver to the type that action needs. Modes 0 to 4
 * return a yes/no answer: whether the widget activity should show ads, or which kind of thread is
 * running. Mode 5 builds an argument array for calling a function that has default values. Any
 * other mode tears down a holder's coroutine scope and connection. Every throwable, checked or
 * not, is rethrown unchanged.
 */
package unnamed;

import android.os.Looper;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;

public final class FunctionReferenceAdapter extends FunctionReference implements ActionClickCallback {
    public final int mode;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags); this.mode = mode;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0:
                    int companion = AbstractAddWidgetActivity.Companion;
                    return ((AbstractAddWidgetActivity)this.receiver).shouldShowAds();
                case 1:
                    companion = AbstractAddWidgetActivity.Companion;
                    return ((AbstractAddWidgetActivity)this.receiver).shouldShowAds();
                case 2:
                    ((ThreadGuard)this.receiver).getClass();
                    Thread currentThread = Thread.currentThread();
                    String threadName = currentThread.getName();
                    threadName.getClass();
                    return StringUtils.startsWith(threadName, "Firebase Background Thread #", false);
                case 3:
                    ((ThreadGuard)this.receiver).getClass();
                    currentThread = Thread.currentThread();
                    threadName = currentThread.getName();
                    threadName.getClass();
                    return StringUtils.startsWith(threadName, "Firebase Blocking Thread #", false);
                case 4:
                    ((ThreadGuard)this.receiver).getClass();
                    // True on any thread other than the main looper's thread.
                    return !Looper.getMainLooper().isCurrentThread();
                case 5:
                    int resultSize;
                    Object[] resultObjects;
                    FunctionDescriptor receiver = (FunctionDescriptor)this.receiver;
                    List parameters = receiver.getParameters();
                    // Gives one slot per parameter, plus one more for a suspend function, so 3
                    // parameters on a suspend function give 4 slots.
                    resultSize = parameters.size() + (receiver.isSuspend() ? 1 : 0);
                    Iterable iterable = parameters;

                    int extraCapacity = 0;
                    boolean hasContextParameters = false;
                    // An empty collection skips the counting loop, so the count stays 0.
                    if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                        Iterator i = iterable.iterator();
                        while (i.hasNext()) {
                            Param parameter = (Param)i.next();
                            ParamKind kind = (ParamKind)parameter.getKind();
                            // Counts parameters of kind VALUE or CONTEXT; the flag holds only the
                            // current parameter's result.
                            hasContextParameters = kind == ParamKind.VALUE || parameter.getKind() == ParamKind.CONTEXT;
                            // A negative count means the int wrapped around, and this is reported
                            // as a count overflow before anything is allocated.
                            if (hasContextParameters && ++extraCapacity < 0) {
                                Collections.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    extraCapacity += 31;  // round up to whole 32-bit masks

                    // Rounds the count up to whole masks: a count of 0 gives 0 masks, 1 to 32 give
                    // 1, and 33 gives 2.
                    int maskCount = extraCapacity / 32;
                    // Lays out the argument slots, then the mask slots, then one trailing slot
                    // that stays null.
                    resultObjects = new Object[resultSize + maskCount + 1];

                    Iterator<?> i = iterable.iterator();
                    while (i.hasNext()) {
                        Param parameter = (Param)i.next();
                        // Optional parameters that are not inline types get their type's default
                        // value, vararg parameters get an empty array, and all other slots stay
                        // null.
                        if (parameter.isOptional() && ! TypeUtils.isInlineType(parameter.getType())) {
                            Type type;
                            int c = parameter.getIndex();
                            TypeRef typeRef = parameter.getType();
                            // A lazy type reference uses the Java type from its supplier, falling
                            // back to conversion when the supplier is missing or returns null.
                            if (typeRef instanceof LazyTypeRef) {
                                TypeSupplier supplier = ((LazyTypeRef) typeRef).typeSupplier;
                                type = supplier != null ? (Type) supplier.invoke() : null;
                                if (type == null) {
                                    type = TypeConverter.toJavaType(typeRef, false);
                                }
                            } else {
                                type = TypeConverter.toJavaType(typeRef, false);
                            }
                            resultObjects[c] = TypeUtils.defaultValue(type);
                        } else if (parameter.isVararg()) {
                            resultObjects[parameter.getIndex()] = IntrinsicsKt.emptyArray(parameter.getType());
                        }
                    }

                    // Each mask slot starts at zero, stored as a boxed Integer.
                    for (int index = 0; index < maskCount; index++) {
                        resultObjects[resultSize + index] = 0x0;
                    }

                    return resultObjects;
                default:
                    // Cancels the scope first, then releases the holder, then closes the
                    // connection; a null field goes to throwUninitialized in place of its step.
                    Holder holder = (Holder)this.receiver;
                    Scope coroutineScope = holder.coroutineScope;
                    if (coroutineScope != null) DbUtil.cancel(coroutineScope, null);
                    else RuntimeHelpers.throwUninitialized("coroutineScope");
                    holder.release();
                    ConnectionHolder connectionHolder = holder.connectionManager;
                    if (connectionHolder != null) connectionHolder.connection.close();
                    else RuntimeHelpers.throwUninitialized("connectionManager");
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared$iv) {
            throw rethrow$(undeclared$iv);
        }
    }

    /**
     * Throws the given throwable as unchecked through the erased type parameter, so checked
     * exceptions pass up without wrapping; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        throw (T)e;
    }
}
