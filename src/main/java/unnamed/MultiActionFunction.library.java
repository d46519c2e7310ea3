// Library members of unnamed/MultiActionFunction.java, moved here unchanged: the ModelReference
// constructor and kinds 0, 4, 5, 15-29 and the default, which reach only renamed or obfuscated
// internals (InMobi, WorkManager's SystemIdInfo query and SQLite statements, kotlinx.serialization
// and kotlinx-datetime format builders, Kotlin reflection's type rendering), which no job of the
// app reaches. This file stays out of the build.
package unnamed;

import com.inmobi.media.J2;
import com.inmobi.media.Sh;
import com.inmobi.media.Ug;

import java.util.ArrayList;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UnicodeKt;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

final class MultiActionFunctionLibrary {
	/**
	 * The reference is not stored. This constructor always selects kind 17.
	 */
	MultiActionFunctionLibrary(ModelReference reference) {
		super();
		this.kind = 17;
	}

	public final Object invoke(Object args) {
		switch (kind) {
			case 0: {
				J2 it = (J2) args;
				return Sh.a(it);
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
	}
}
