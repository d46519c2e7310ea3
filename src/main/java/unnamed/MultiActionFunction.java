/*
 * One Function1 that runs one of several small UI and system actions, picked by the kind fixed at
 * construction. Each branch casts the argument to a String, Resources or Context, null-checks it
 * through getClass, and returns either a Boolean, a String or Unit after starting an activity.
 * Kinds 8 and 11 run the same check, and kinds 3, 12 and 14 return TRUE without reading their
 * argument. Any throwable, including the IllegalArgumentException for an unhandled kind, leaves
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MultiActionFunction implements Function1 {
	public final int kind;

	public MultiActionFunction(int i) { this.kind = i; }

	@Override
	public final Object invoke(Object args) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		try {
			switch (kind) {
			case 1:
				String it2 = (String) args;
				it2.getClass();
				// Blank input becomes four spaces when shorter than four characters and is kept
				// otherwise; other input gets four leading spaces. Examples: "" gives "    ", six
				// spaces stay as they are, "ab" gives "    ab".
				return StringsKt.isBlank(it2) ? (it2.length() < 4) ? "    " : it2 : "    ".concat(it2);
			case 2:
				Resources it3 = (Resources) args;
				it3.getClass();
				// 48 and 32 match Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES, so this
				// is true only when night mode is active.
				return (it3.getConfiguration().uiMode & 48) != 32 ? false : true;
			case 3: {
				Resources resources = (Resources) args;
				resources.getClass();
				return Boolean.TRUE;
			}
			case 6: {
				Context it7 = (Context) args;
				it7.getClass();
				int i3 = Build.VERSION.SDK_INT;
				// True only for API levels 31 to 34 inclusive.
				return (31 <= i3 && i3 <= 34) ? true : false;
			}
			case 7: {
				Context context = (Context) args;
				context.getClass();
				Intent intent = new Intent();
				intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
				// The package: URI selects this app's own details screen.
				intent.setData(Uri.parse("package:" + context.getPackageName()));
				context.startActivity(intent);
				return unit;
			}
			case 8: {
				Context it8 = (Context) args;
				it8.getClass();
				String packageName = it8.getPackageName();
				packageName.getClass();
				// Kind 11 repeats this same check.
				Object systemService = it8.getSystemService("power");
				systemService.getClass();
				return Boolean.valueOf(((PowerManager) systemService).isIgnoringBatteryOptimizations(packageName));
			}
			case 9: {
				Context it9 = (Context) args;
				it9.getClass();
				// True only below API level 31.
				return Build.VERSION.SDK_INT >= 31 ? false : true;
			}
			case 10: {
				Context context2 = (Context) args;
				context2.getClass();
				Intent intent2 = new Intent();
				intent2.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
				context2.startActivity(intent2);
				return unit;
			}
			case 11: {
				Context it10 = (Context) args;
				it10.getClass();
				String packageName2 = it10.getPackageName();
				packageName2.getClass();
				Object systemService2 = it10.getSystemService("power");
				systemService2.getClass();
				return Boolean.valueOf(((PowerManager) systemService2).isIgnoringBatteryOptimizations(packageName2));
			}
			case 12: {
				Context context4 = (Context) args;
				context4.getClass();
				return Boolean.TRUE;
			}
			case 13: {
				Context context3 = (Context) args;
				context3.getClass();
				Uri parse = Uri.parse("https://dontkillmyapp.com");
				// Opens a fixed web page with ACTION_VIEW from the given context.
				context3.startActivity(new Intent("android.intent.action.VIEW", parse));
				return unit;
			}
			case 14: {
				Context context5 = (Context) args;
				context5.getClass();
				return Boolean.TRUE;
			}
			default:
				// The other kinds ran library code; they moved unchanged to
				// MultiActionFunction.library.java.
				throw new IllegalArgumentException("No action of kind " + kind);
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
