/*
 * Bundles many unrelated orderings into one Comparator. Each branch casts to its own element type,
 * so an instance used on any other type throws ClassCastException. Several branches sort in
 * descending order by comparing the second argument against the first. Kind 9 creates instances of
 * kinds 11 and 12 to pick the maximum of each list. A kind outside 0 to 20 falls through to the
 * TimedRecord ordering.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// The kind chosen at construction selects which ordering compare() applies.
public final class SortComparator implements Comparator {
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object obj, Object obj2) {
      int kind = this.kind;
      // result starts at -1 so that cases 2, 6 and 15 can return "less than" without assigning it.
      int result = -1;
      int diff = 0;
      switch (kind) {
         case 0: {
            androidx.media3.common.b left = (androidx.media3.common.b) obj;
            // The operands are swapped, giving descending order of i. Kinds 1, 3, 4 and 13 swap
            // the same way.
            return ((androidx.media3.common.b) obj2).i - left.i;
         }
         case 1: {
            RankedEntry left2 = (RankedEntry) obj;
            return Integer.compare(((RankedEntry) obj2).rank, left2.rank);
         }
         case 2: {
            String left3 = (String) obj;
            String right = (String) obj2;
            int minLength = Math.min(left3.length(), right.length());
            // The first four characters are skipped and the rest are compared character by
            // character, with the shorter string first on a tie. For example, "abcdX1" vs "zzzzX2"
            // gives -1. Strings of four characters or fewer compare by length alone.
            int index = 4;
            while (index < minLength) {
               char c1 = left3.charAt(index);
               char c2 = right.charAt(index);
               if (c1 == c2) {
                  index++;
               } else if (c1 < c2) {
                  return result;
               } else {
                  return 1;
               }
            }
            int leftLength = left3.length();
            int rightLength = right.length();
            if (leftLength == rightLength) {
               return 0;
            }
            if (leftLength < rightLength) {
               return result;
            }
            return 1;
         }
         case 3: {
            File file = (File) obj;
            return Long.compare(((File) obj2).lastModified(), file.lastModified());
         }
         case 4: {
            File file = (File) obj;
            return ((File) obj2).getName().compareTo(file.getName());
         }
         case 5: {
            File file = (File) obj;
            File file2 = (File) obj2;
            String name = file.getName();
            int prefixLength = PrefixConstants.prefixLength;
            // Only the first prefixLength characters of each name are compared. A name shorter
            // than prefixLength makes substring throw.
            return name.substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));
         }
         case 6: {
            Integer leftValue = (Integer) obj;
            Integer rightValue = (Integer) obj2;
            // -1 sorts before every other value. For example, -1 vs 5 gives -1, 5 vs -1 gives 1,
            // two -1 values give 0, and 3 vs 5 gives -2.
            if (leftValue.intValue() == -1) {
               if (rightValue.intValue() == -1) {
                  result = 0;
               }
            } else if (rightValue.intValue() == -1) {
               result = 1;
            } else {
               result = leftValue.intValue() - rightValue.intValue();
            }
            return result;
         }
         case 7: {
            List leftList = (List) obj;
            List rightList = (List) obj2;
            // Lists are ordered by their first element's position, so an empty list throws.
            RowSlot leftSlot = (RowSlot) leftList.get(0);
            RowSlot rightSlot = (RowSlot) rightList.get(0);
            return Integer.compare(leftSlot.position, rightSlot.position);
         }
         case 8: {
            List leftList = (List) obj;
            List rightList = (List) obj2;
            return ((SortableKey) Collections.max(leftList)).compareTo((SortableKey) Collections.max(rightList));
         }
         case 9: {
            List leftList = (List) obj;
            List rightList = (List) obj2;
            // Three comparisons are fed in order into one ComparisonBuilder chain: the maxima by
            // kind 11, then the list sizes, then the maxima by kind 12.
            ComparisonBuilder leftChain = ComparisonBuilders.start(
               SortKey.compareKeys((SortKey) Collections.max(leftList, new SortComparator(11)), (SortKey) Collections.max(rightList, new SortComparator(11)))
            );
            ComparisonBuilder middleChain = leftChain.compare(leftList.size(), rightList.size());
            return middleChain.compare((SortKey) Collections.max(leftList, new SortComparator(12)), (SortKey) Collections.max(rightList, new SortComparator(12)), new SortComparator(12)).result();
         }
         case 10: {
            List leftList = (List) obj;
            List rightList = (List) obj2;
            return ((ListSortItem) leftList.get(0)).compareTo((ListSortItem) rightList.get(0));
         }
         case 11: {
            SortKey left4 = (SortKey) obj;
            return SortKey.compareKeys(left4, (SortKey) obj2);
         }
         case 12: {
            SortKey left5 = (SortKey) obj;
            SortKey right2 = (SortKey) obj2;
            boolean hasOrder = left5.hasOrder;
            int index = left5.index;
            Ordering order;
            // Only the left key's flags pick the ordering. It is natural when hasOrder and
            // reversed are both set, and reversed natural otherwise. That ordering is applied to
            // sortValue and then to index.
            if (hasOrder && left5.reversed) {
               order = SortOrders.NATURAL;
            } else {
               order = SortOrders.NATURAL.reverse();
            }
            left5.source.getClass();
            Integer leftValue = left5.sortValue;
            Integer rightValue = right2.sortValue;
            return ComparatorBuilder.INSTANCE.compare(leftValue, rightValue, order).compare(index, right2.index, order).result();
         }
         case 13: {
            Long left6 = (Long) obj;
            Long right3 = (Long) obj2;
            return right3.compareTo(left6);
         }
         case 14: {
            byte[] left7 = (byte[]) obj;
            byte[] right4 = (byte[]) obj2;
            // Shorter arrays sort first, otherwise the first differing byte decides. Bytes are
            // signed, so 0x80 (-128) sorts before 0x01, and {1,5} vs {1,3} gives 2.
            if (left7.length == right4.length) {
               for (int index = 0; index < left7.length; index++) {
                  byte leftByte = left7[index];
                  byte rightByte = right4[index];
                  if (leftByte != rightByte) {
                     return leftByte - rightByte;
                  }
               }
               return diff;
            }
            diff = left7.length - right4.length;
            return diff;
         }
         case 15: {
            ChangeStamp leftStamp = (ChangeStamp) obj;
            ChangeStamp rightStamp = (ChangeStamp) obj2;
            long leftTime = leftStamp.timestamp;
            long rightTime = rightStamp.timestamp;
            // Stamps sort by ascending timestamp, and equal timestamps fall back to ChangeStamp's
            // own compareTo.
            if (leftTime - rightTime == 0) {
               result = leftStamp.compareTo(rightStamp);
            } else if (leftTime >= rightTime) {
               result = 1;
            }
            return result;
         }
         case 16: {
            NamedItemBase left8 = (NamedItemBase) obj;
            NamedItemBase right5 = (NamedItemBase) obj2;
            // Both items are cast to NamedValue, so any other NamedItemBase subtype throws
            // ClassCastException.
            return ((NamedValue) left8).name.compareTo(((NamedValue) right5).name);
         }
         case 17: {
            WeightedSample left9 = (WeightedSample) obj;
            WeightedSample right6 = (WeightedSample) obj2;
            return left9.priority - right6.priority;
         }
         case 18: {
            WeightedSample left10 = (WeightedSample) obj;
            WeightedSample right7 = (WeightedSample) obj2;
            return Float.compare(left10.score, right7.score);
         }
         case 19: {
            String left11 = (String) obj;
            String right8 = (String) obj2;
            return left11.compareTo(right8);
         }
         case 20: {
            StatsWrapper left12 = (StatsWrapper) obj;
            StatsWrapper right9 = (StatsWrapper) obj2;
            return Integer.compare(left12.stats.count, right9.stats.count);
         }
         default: {
            TimedRecord left13 = (TimedRecord) obj;
            TimedRecord right10 = (TimedRecord) obj2;
            return Long.compare(left13.timestamp, right10.timestamp);
         }
      }
   }
}
