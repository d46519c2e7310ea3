/*
 * Query that extracts a ZoneOffset from any temporal through ZoneOffset.from, which throws
 * DateTimeException when the temporal has no offset.
 */
package unnamed;

import j$.time.ZoneOffset;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {

   @Override
   public final Object queryFrom(TemporalAccessor temporal) {
      return ZoneOffset.from(temporal);
   }
}
