/*
 * Gathers flag events by index into two bit sets, a map of the latest timestamp per index and a
 * map of timestamp lists per index. add is called once per event, and build then turns the
 * gathered state into a ResultRecord with a nested PropertyRecord. One constructor starts empty
 * with the flag set to true. The other restores existing state with the flag set to false and the
 * config copied.
 */
package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TypeBuilder {
   /**
    * Its runtime settings decide, for this builder's name, whether list timestamps are
    * deduplicated in add.
    */
   final ServiceHost visibility;
   private String name;
   private BitSet writeFlags;
   private BitSet readFlags;
   private Map timestamps;
   private Map timestampLists;
   private boolean flag;
   private PropertyRecord config;

   TypeBuilder(ServiceHost host, String name, BuilderContext context) {
      this.visibility = host;
      this.name = name;
      this.flag = true;
      this.writeFlags = new BitSet();
      this.readFlags = new BitSet();
      this.timestamps = new CompactMap();
      this.timestampLists = new CompactMap();
   }

   final ResultRecord build(int index) {
      ResultRecordBuilder builder = ResultRecord.newBuilder();
      builder.setIndex(index);
      builder.setFlag(this.flag);
      // Config is set only when present, which happens only through the restoring constructor.
      PropertyRecord config = this.config;
      if (config != null) {
         builder.setConfig(config);
      }

      PropertyRecordBuilder properties = PropertyRecord.newBuilder();
      properties.addWriteFlags(BitSetWords.toList(this.writeFlags));
      properties.addReadFlags(BitSetWords.toList(this.readFlags));
      Map timestampMap = this.timestamps;
      ArrayList timestampEntries;
      // A null map adds no timestamp entries, and keys whose value is null are skipped.
      if (timestampMap == null) {
         timestampEntries = null;
      } else {
         timestampEntries = new ArrayList(timestampMap.size());
         for (Integer key : (Set<Integer>) this.timestamps.keySet()) {
            int keyValue = key;
            Long timestamp = (Long) this.timestamps.get(key);
            if (timestamp != null) {
               TimestampEntryBuilder entry = TimestampEntry.newBuilder();
               entry.setIndex(keyValue);
               entry.setTimestamp(timestamp.longValue());
               timestampEntries.add((TimestampEntry) entry.build());
            }
         }
      }

      if (timestampEntries != null) {
         properties.addTimestamps(timestampEntries);
      }

      Map listMap = this.timestampLists;
      List listEntries;
      // A null list map still yields an empty list to add.
      if (listMap == null) {
         listEntries = Collections.emptyList();
      } else {
         ArrayList entries = new ArrayList(listMap.size());
         for (Integer key : (Set<Integer>) this.timestampLists.keySet()) {
            TimestampListEntryBuilder entry = TimestampListEntry.newBuilder();
            entry.setIndex(key.intValue());
            List values = (List) this.timestampLists.get(key);
            if (values != null) {
               // Sorts the stored list in place, so the builder's own list also ends up in
               // ascending order.
               Collections.sort(values);
               entry.addTimestamps(values);
            }

            // The entry is added even when its list is null, carrying only the index.
            entries.add((TimestampListEntry) entry.build());
         }
         listEntries = entries;
      }

      properties.addTimestampLists(listEntries);
      builder.setProperties(properties);
      return (ResultRecord) builder.build();
   }

   final void add(FlagEvent event) {
      int index = event.getIndex();
      Boolean readFlag = event.readFlag;
      // A null Boolean leaves the bit unchanged. A non-null one sets or clears the bit at that
      // index.
      if (readFlag != null) {
         this.readFlags.set(index, readFlag.booleanValue());
      }

      Boolean writeFlag = event.writeFlag;
      if (writeFlag != null) {
         this.writeFlags.set(index, writeFlag.booleanValue());
      }

      if (event.timestamp != null) {
         Map map = this.timestamps;
         Integer key = index;
         Long previous = (Long) map.get(key);
         // values are kept divided by 1000
         long scaled = event.timestamp / 1000L;
         // Keeps the largest scaled value. For example, 1_999 becomes 1 by integer division and
         // does not replace a stored 3.
         if (previous == null || scaled > previous) {
            this.timestamps.put(key, scaled);
         }
      }

      if (event.listTimestamp != null) {
         Map map = this.timestampLists;
         Integer key = index;
         List list = (List) map.get(key);
         // Lists are created on the first event for an index and stored at once, so later events
         // append to the same list.
         if (list == null) {
            list = new ArrayList();
            this.timestampLists.put(key, list);
         }

         if (event.clearsList()) {
            list.clear();
         }

         FlagSupport.prepare();
         // With deduplication on, an event that replaces the list also clears it before its value
         // is added.
         if (this.visibility.runtime.getSettings().isEnabled(this.name, FlagKey.DEDUPLICATE_TIMESTAMPS) && event.replacesList()) {
            list.clear();
         }

         FlagSupport.prepare();
         if (this.visibility.runtime.getSettings().isEnabled(this.name, FlagKey.DEDUPLICATE_TIMESTAMPS)) {
            Long scaled = event.listTimestamp / 1000L;
            // Equal scaled values collapse, so 2_500 and 2_999 both map to 2 and only the first
            // one is added.
            if (!list.contains(scaled)) {
               list.add(scaled);
               return;
            }
         } else {
            // Without deduplication, duplicate scaled values are kept.
            list.add(Long.valueOf(event.listTimestamp.longValue() / 1000L));
         }
      }

   }

   /**
    * The bit sets and timestamp map are stored by reference, so later add calls change the
    * caller's objects. singleTimestamps must not be null, because its key set is read.
    */
   TypeBuilder(ServiceHost host, String name, PropertyRecord config, BitSet writeFlags,
         BitSet readFlags, Map timestamps, Map singleTimestamps, BuilderContext context) {
      this.visibility = host;
      this.name = name;
      this.writeFlags = writeFlags;
      this.readFlags = readFlags;
      this.timestamps = timestamps;
      this.timestampLists = new CompactMap();
      // each single timestamp becomes a one-element list
      for (Integer key : (Set<Integer>) singleTimestamps.keySet()) {
         List list = new ArrayList();
         list.add((Long) singleTimestamps.get(key));
         this.timestampLists.put(key, list);
      }
      this.flag = false;
      this.config = config;
   }

   /**
    * Returns the live BitSet rather than a copy.
    */
   static BitSet getWriteFlags(TypeBuilder builder) {
      return builder.writeFlags;
   }
}
