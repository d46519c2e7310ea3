/*
 * Declares an AutoCloseable source that turns an SQL string into a SqlStatement.
 */
package unnamed;

public interface PreparedStatementFactory extends AutoCloseable{

    public SqlStatement prepare(String sql);
}
