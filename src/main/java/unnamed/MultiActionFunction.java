package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import com.inmobi.media.J2;
import com.inmobi.media.Sh;
import com.inmobi.media.Ug;

import java.util.ArrayList;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UnicodeKt;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

/**
 * One callback whose behaviour is picked by kind. Each case casts the argument to its own type, so
 * an argument of the wrong type for the kind fails with ClassCastException.
 */
public final class MultiActionFunction implements HostCallback {
	public final int kind;

	public MultiActionFunction(int i) { this.kind = i; }

	/**
	 * The reference is not stored. This constructor always selects kind 17.
	 */
	public MultiActionFunction(ModelReference reference) {
		super();
		this.kind = 17;
	}

	@Override
	public final Object invoke(Object args) {
		int kind = this.kind;
		UnitValue unit = UnitValue.INSTANCE;
		try {
			switch (kind) {
			case 0: {
				J2 it = (J2) args;
				return Sh.a(it);
			}
			case 1:
				String it2 = (String) args;
				it2.getClass();
				// A blank string shorter than 4 chars becomes four spaces, and a longer blank
				// string is returned as is. Any other string gets four spaces in front, e.g. "ab"
				// -> "    ab".
				return TextChecks.isBlank(it2) ? (it2.length() < 4) ? "    " : it2 : "    ".concat(it2);
			case 2:
				Resources it3 = (Resources) args;
				it3.getClass();
				// Masks the night-mode bits (48) of uiMode and answers true only when they equal
				// 32, the night-yes value.
				return (it3.getConfiguration().uiMode & 48) != 32 ? false : true;
			case 3: {
				Resources resources = (Resources) args;
				resources.getClass();
				return Boolean.TRUE;
			}
			case 4: {
				PreparedStatementFactory it4 = (PreparedStatementFactory) args;
				it4.getClass();
				// The statement is closed in finally even when step or getString throws. With no
				// rows the result is an empty list.
				SqlStatement prepare = it4.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
				try {
					ArrayList arrayList = new ArrayList();
					while (true) {
						if (!prepare.step()) {
							break;
						}
						arrayList.add(prepare.getString(0));
					}
					return arrayList;
				} finally {
					prepare.close();
				}
			}
			case 5: {
				ElementRegistry elementRegistry = (ElementRegistry) args;
				return TimeBasedDateTimeUnitSerializer.b(elementRegistry);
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
				intent.setData(Uri.parse("package:" + context.getPackageName()));
				context.startActivity(intent);
				return unit;
			}
			case 8: {
				Context it8 = (Context) args;
				it8.getClass();
				String packageName = it8.getPackageName();
				packageName.getClass();
				// "power" is the power manager service. A missing service fails at getClass with
				// NullPointerException.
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
				context3.startActivity(new Intent("android.intent.action.VIEW", parse));
				return unit;
			}
			case 14: {
				Context context5 = (Context) args;
				context5.getClass();
				return Boolean.TRUE;
			}
			case 15: {
				SqlStatement it11 = (SqlStatement) args;
				it11.getClass();
				return Boolean.valueOf(it11.step());
			}
			case 16: {
				SqlStatement it12 = (SqlStatement) args;
				it12.getClass();
				IntList intList = new IntList();
				// Each row's first column is narrowed from long to int, so values outside int
				// range wrap.
				while (it12.step()) {
					intList.add((int) it12.getLong(0));
				}
				return IntListUtils.toIntArray(intList);
			}
			case 17: {
				String str4;
				ModelSource modelSource = (ModelSource) args;
				modelSource.getClass();
				TypeVariance typeVariance = modelSource.variance;
				// A null variance renders as "*". Ordinal 0 gives the bare type, 1 prefixes "in "
				// and 2 prefixes "out ".
				if (typeVariance == null) {
					str4 = "*";
				} else {
					TypeRef typeRef = modelSource.type;
					ModelReference modelReference = typeRef instanceof ModelReference ? (ModelReference) typeRef : null;
					String describe = modelReference != null ? modelReference.describe(true) : String.valueOf(typeRef);
					int ordinal = typeVariance.ordinal();
					if (ordinal == 0) {
						str4 = describe;
					} else if (ordinal == 1) {
						str4 = "in ".concat(describe);
					} else if (ordinal == 2) {
						str4 = "out ".concat(describe);
					} else {
						Assertions.noWhenBranchMatched();
						str4 = null;
					}
				}
				return str4;
			}
			case 18:
				String str5 = (String) args;
				return Ug.a(str5);
			case 19:
				String str6 = (String) args;
				return Ug.b(str6);
			case 20:
				DateTimeFormatBuilder dateTimeFormatBuilder = (DateTimeFormatBuilder) args;
				return UnicodeKt.a(dateTimeFormatBuilder);
			case 21:
				DateTimeFormatBuilder.WithUtcOffset this_appendUnicodeOffsetWithSeconds = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.b(this_appendUnicodeOffsetWithSeconds);
			case 22:
				DateTimeFormatBuilder.WithUtcOffset this_appendUnicodeOffset = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.l(this_appendUnicodeOffset);
			case 23:
				DateTimeFormatBuilder.WithUtcOffset this_appendOffset = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.m(this_appendOffset);
			case 24:
				DateTimeFormatBuilder.WithUtcOffset this_appendOffsetWithSeconds = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.r(this_appendOffsetWithSeconds);
			case 25:
				DateTimeFormatBuilder.WithUtcOffset this_appendIsoOffsetWithSeconds = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.e(this_appendIsoOffsetWithSeconds);
			case 26:
				DateTimeFormatBuilder.WithUtcOffset this_appendIsoOffset = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.h(this_appendIsoOffset);
			case 27:
				DateTimeFormatBuilder.WithUtcOffset this_appendOptionalOffset = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.c(this_appendOptionalOffset);
			case 28:
				DateTimeFormatBuilder.WithUtcOffset this_appendOffsetWithSecondsOptional = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.q(this_appendOffsetWithSecondsOptional);
			// Covers 29 and every kind not listed above, negatives included.
			default:
				DateTimeFormatBuilder.WithUtcOffset this_appendIsoOffsetWithSecondsOptional = (DateTimeFormatBuilder.WithUtcOffset) args;
				return UtcOffsetFormatKt.o(this_appendIsoOffsetWithSecondsOptional);
			}
		} catch (Throwable th) {
			// Checked exceptions pass through unwrapped.
			throw sneakyThrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
