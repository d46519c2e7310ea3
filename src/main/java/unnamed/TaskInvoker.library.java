// Library members of unnamed/TaskInvoker.java, moved here unchanged: they reach only renamed or
// obfuscated internals (InMobi, SQLite open helpers, coroutine jobs, Kotlin reflection,
// kotlinx-datetime parsers, the saved-state registry, a stored id set, a latch, an application
// context holder, a content adapter, a factory) and the wizard screen's abort, which no job of the
// app reaches. This file stays out of the build.
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.inmobi.media.A0;
import com.inmobi.media.L0;
import com.inmobi.media.Md;
import com.inmobi.media.Qc;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

import net.garvotec.android.commons.uilib.wizard.AbstractWizardActivity;

/**
 * Runs one action picked by kind against target and returns what it yields, so one object can
 * serve as many small no-argument callbacks. Some kinds forward to static helpers of libraries.
 * Others open a database helper, read a stored id list, wait on a latch, wrap target in a new
 * holder or adapter, or attach a lifecycle observer. Kind and target must agree, since each case
 * casts target to the type it expects and a mismatch throws a ClassCastException. The fields
 * result and index are read and, in the id list case, written, so that state outlives a call.
 */
final class TaskInvokerLibrary {
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return A0.b((A0) target);
                case 3:
                    {
                        AbstractWizardActivity activity = (AbstractWizardActivity) target;
                        activity.abortWizard();
                        throw null;
                    }
                case 11:
                    return ((StorageHandle) target).open(":memory:");
                case 15:
                    {
                        OpenHelperConfig config = (OpenHelperConfig) target;
                        String name = config.name;
                        SQLiteOpenHelper helper;
                        // Only a named database is placed under the no-backup directory; with no
                        // name, or with the flag off, the helper gets the name unchanged.
                        if (name != null && config.useNoBackupDirectory) {
                            Context context = config.context;
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            // A null no-backup directory fails here with a NullPointerException,
                            // which the catch below rethrows.
                            File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                            Context helperContext = config.context;
                            String absolutePath = file.getAbsolutePath();
                            DatabaseRefHolder refHolder = new DatabaseRefHolder(13);
                            OpenHelperCallback callback = config.callback;
                            boolean allowDataLoss = config.allowDataLossOnRecovery;
                            helper = new CallbackOpenHelper(helperContext, absolutePath, refHolder, callback, allowDataLoss);
                        } else {
                            Context context = config.context;
                            String databaseName = config.name;
                            DatabaseRefHolder refHolder = new DatabaseRefHolder(13);
                            OpenHelperCallback callback = config.callback;
                            boolean allowDataLoss = config.allowDataLossOnRecovery;
                            helper = new CallbackOpenHelper(context, databaseName, refHolder, callback, allowDataLoss);
                        }
                        // Write-ahead logging is set on both paths before the helper is handed
                        // back.
                        helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                        return helper;
                    }
                case 18:
                    {
                        JobState job = ((JobOwner) target).job;
                        // Gives false while the job is still running; once it is no longer active,
                        // or has completed, fallbackResult is returned instead.
                        return job.isActive() && !job.isCompleted() ? false : fallbackResult;
                    }
                case 19:
                    {
                        Object descriptor = ((DescriptorHolder) target).descriptor;
                        JavaDeclarationSource source;
                        // Only a descriptor that can give a Java declaration is asked; any other,
                        // including null, falls back to result.
                        if (descriptor instanceof JavaDeclarationSource) {
                            source = (JavaDeclarationSource) descriptor;
                        } else {
                            source = null;
                        }
                        return source != null ? source.findJavaDeclaration() : result;
                    }
                case 20:
                    return L0.a((L0) target);
                case 21:
                    return Md.a((Md) target);
                case 23:
                    return NumberSpanParserOperation.c((NumberSpanParserOperation) target);
                case 25:
                    return PlainStringParserOperation.a((PlainStringParserOperation) target);
                case 27:
                    return Qc.a((Qc) target);
                case 5:
                    {
                        SharedPreferences preferences = (SharedPreferences) ((StorageHandle) target).payload;
                        // A missing size key counts as zero, which yields an empty set.
                        int size = preferences.getInt("ids_array_size", 0);
                        String[] ids = new String[size];
                        // Pre-filling with "" keeps every slot non-null, including slots the next
                        // loop skips when index starts above zero.
                        for (int j = 0; j < size; j++) {
                            ids[j] = "";
                        }
                        // The loop starts from the index field rather than from zero and leaves it
                        // at size; for example, size 3 with index 0 reads ids_array_0 to
                        // ids_array_2 and ends with index 3.
                        for (; index < size; index++) {
                            String id = preferences.getString("ids_array_" + index, "");
                            // With a default given, getString is not expected to return null; if
                            // it does, the error is reported and the earlier result is returned
                            // unchanged.
                            if (id == null) {
                                ErrorReporter.report("should never happen, there is default value for getString() provided");
                                return result;
                            }
                            ids[index] = id;
                        }
                        // The set is sized for size ids up front and, being linked, keeps the
                        // stored order while dropping duplicate ids.
                        int capacity = CollectionSizes.mapCapacity(size);
                        LinkedHashSet set = new LinkedHashSet<>(capacity);
                        result = set;
                        ArrayUtils.toCollection(ids, set);
                        return result;
                    }
                case 14:
                    ((LatchHolder) target).latch.await();
                    // Reached only after the latch opens; await blocks the calling thread until
                    // then and may throw InterruptedException.
                    return unit;
                case 17:
                    {
                        Application application = (Application) target;
                        return new AppContextHolder(application);
                    }
                case 24:
                    {
                        ContentSource source = (ContentSource) target;
                        return new ContentAdapter(source);
                    }
                case 28:
                    return FactoryFunctions.create((FactoryArguments) target);
                default:
                    {
                        // Every kind without its own case lands here and registers a
                        // RegistryObserver on the owner's lifecycle.
                        LifecycleProvider owner = (RegistryOwner) target;
                        owner.getLifecycle().addObserver(new RegistryObserver(owner, 0));
                        return unit;
                    }
            }
        } catch (Throwable throwable) {
            // Any throwable from a case, including checked ones such as an interrupted await, is
            // passed to sneakyThrow and thrown from here.
            throw sneakyThrow(throwable);
        }
    }
}
