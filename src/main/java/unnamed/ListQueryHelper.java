/*
 * Loads lists from one Database by running a QueryBlock for a key through DbUtil.performQuery.
 */
package unnamed;

import java.util.List;

public final class ListQueryHelper {
    public final Database database;
    public final QueryCache cache;

    public ListQueryHelper(Database sqlDatabase) {
        this.database = sqlDatabase;
        this.cache = new QueryCache(0);
    }

    public final List loadList(String key) {
        // getClass on a null key throws NullPointerException before any query runs.
        key.getClass();
        QueryBlock query = new QueryBlock(key, 1);
        return (List) DbUtil.performQuery(this.database, true, false, query);
    }

}
