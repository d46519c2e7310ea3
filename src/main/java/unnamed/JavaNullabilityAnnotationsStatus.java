/*
 * Value class holding the report level used before a version, that version (possibly null) and the
 * level used from it on. equals compares both levels by identity and the version with a null-aware
 * check. hashCode follows the same fields, using the version's encoded value.
 */
package unnamed;

public final class JavaNullabilityAnnotationsStatus {
   /**
    * With mask 6, 6 & 2 = 2, so DEFAULT gets since-version 1.0.0 and STRICT on both sides.
    */
   public static final JavaNullabilityAnnotationsStatus DEFAULT = new JavaNullabilityAnnotationsStatus(NullabilityReportLevel.STRICT, 6);
   public final NullabilityReportLevel reportLevelBefore;
   public final SemanticVersion sinceVersion;
   public final NullabilityReportLevel reportLevelAfter;

   // bit 2 of the mask selects the since-version 1.0.0, otherwise it is null
   public JavaNullabilityAnnotationsStatus(NullabilityReportLevel reportLevel, int mask) {
      // The same level is used before and after; for example, mask 4 gives 4 & 2 = 0, so the
      // version is null.
      this(reportLevel, (mask & 2) != 0 ? new SemanticVersion(1, 0, 0) : null, reportLevel);
   }

   public JavaNullabilityAnnotationsStatus(NullabilityReportLevel reportLevelBefore, SemanticVersion sinceVersion, NullabilityReportLevel reportLevelAfter) {
      this.reportLevelBefore = reportLevelBefore;
      this.sinceVersion = sinceVersion;
      this.reportLevelAfter = reportLevelAfter;
   }

   @Override
   public final String toString() {
      return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
   }

   @Override
   public final int hashCode() {
      int result = this.reportLevelBefore.hashCode();
      SemanticVersion version = this.sinceVersion;
      // A null version contributes 0. Otherwise encoded is used, so equal versions must share an
      // encoded value for hashCode to agree with equals.
      result = result * 31 + (version == null ? 0 : version.encoded);
      result = result * 31 + this.reportLevelAfter.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JavaNullabilityAnnotationsStatus)) {
         return false;
      } else {
         JavaNullabilityAnnotationsStatus that = (JavaNullabilityAnnotationsStatus)other;
         if (this.reportLevelBefore != that.reportLevelBefore) {
            return false;
         } else if (!ObjectChecks.areEqual(this.sinceVersion, that.sinceVersion)) {
            return false;
         } else {
            return this.reportLevelAfter == that.reportLevelAfter;
         }
      }
   }
}
