/*
 * Holds one insertion-ordered map used in two ways. addMigration fills it as start version to a
 * TreeMap of end version to Migration. remove, removeByName and getOrCreate treat the same map as
 * MigrationKey to MigrationEntry. Each method first dereferences its argument, so a null input
 * throws before the map changes.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationContainer {
   public final LinkedHashMap migrations;

   public MigrationContainer(int kind) {
      switch (kind) {
         case 1:
            migrations = new LinkedHashMap();
            break;
         default:
            migrations = new LinkedHashMap();
      }
   }

   public void addMigration(Migration migration) {
      migration.getClass();
      int startVersion = migration.startVersion;
      int endVersion = migration.endVersion;
      Integer startKey = startVersion;
      LinkedHashMap byStart = migrations;
      // Migrations sharing a start version share one TreeMap sorted by end version. For example,
      // 1→3 and 1→2 are both stored under key 1 and ordered 2, 3.
      Object existing = byStart.get(startKey);
      if (existing == null) {
         existing = new TreeMap();
         byStart.put(startKey, existing);
      }
      TreeMap map = (TreeMap) existing;
      // A second migration with the same start and end replaces the first, and the replacement is
      // logged as a warning.
      if (map.containsKey(endVersion)) {
         Log.w(
            "ROOM",
            new StringBuilder().append("Overriding migration ").append(map.get(Integer.valueOf(endVersion))).append(" with ").append(migration).toString()
         );
      }
      map.put(endVersion, migration);
   }

   public MigrationEntry remove(final MigrationKey key) {
      key.getClass();
      return (MigrationEntry)migrations.remove(key);
   }

   public List removeByName(final String name) {
      name.getClass();
      LinkedHashMap removed = new LinkedHashMap();
      LinkedHashMap all = migrations;
      Iterator iterator = all.entrySet().iterator();

      // Matches are collected first and removed in a second loop, because removing from the map
      // while iterating its entry set would throw ConcurrentModificationException.
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if (Intrinsics.areEqual(((MigrationKey)entry.getKey()).name, name)) {
            removed.put(entry.getKey(), entry.getValue());
         }
      }

      iterator = removed.keySet().iterator();

      while (iterator.hasNext()) {
         MigrationKey key = (MigrationKey)iterator.next();
         all.remove(key);
      }
      return Sets.toList((Iterable) removed.values());
   }

   public MigrationEntry getOrCreate(final MigrationKey key) {
      LinkedHashMap all = migrations;
      // An entry is created only when absent, so repeated calls with an equal key return the same
      // MigrationEntry.
      Object existing = all.get(key);
      if (existing == null) {
         existing = new MigrationEntry(key);
         all.put(key, existing);
      }
      return (MigrationEntry)existing;
   }
}
