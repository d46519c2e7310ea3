package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Where a CacheReader keeps its entries: one file a day in folderPath, one line an entry
 * ("time,level,1 or 0,charge type name").
 */
public final class CacheStorage {
    public static final Logger LOG = LoggerFactory.getLogger(CacheStorage.class);
    public final String folderPath;
    public final String prefix;
    /**
     * Added to the times written to the files (and taken off when they are read back).
     */
    public final long timeOffset;

    public CacheStorage(File folder, String prefix, long timeOffset) {
        this.folderPath = folder.getAbsolutePath();
        this.prefix = prefix;
        this.timeOffset = timeOffset;
    }

    /**
     * The file of the day the time falls on.
     */
    public File fileFor(long time) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
        return new File(folderPath, prefix + day + ".csv");
    }

    public void logDebug() {
        LOG.debug("Battery cache storage {}", folderPath);
    }

    public void logError(String message, Exception e) {
        LOG.error(message, e);
    }

    /**
     * Reads one line into the map under its time; a line that does not parse is skipped.
     */
    public static void parseLine(Map map, String line, long timeOffset) {
        String[] parts = line.split(",");
        if (parts.length < 4) {
            return;
        }
        try {
            CacheEntry entry = new CacheEntry();
            entry.time = Long.parseLong(parts[0].trim()) - timeOffset;
            entry.level = Integer.parseInt(parts[1].trim());
            entry.charging = "1".equals(parts[2].trim());
            entry.chargeType = ChargeType.valueOf(parts[3].trim());
            map.put(Long.valueOf(entry.time), entry);
        } catch (IllegalArgumentException e) {
            LOG.warn("Skipping line {}", line);
        }
    }
}
