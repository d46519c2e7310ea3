/*
 * Reads one JSON value by taking the next token from the decoder's scanner and dispatching on its
 * integer code. Codes 1 and 0 read booleans, 6 a string and 8 an object; any other code goes to
 * the scanner's fail.
 */
package unnamed

internal class JsonValueReader(private val decoder: RecyclingBuffer) : suspend (ReadScope, Unit) -> JsonValue? {
    override suspend operator fun invoke(scope: ReadScope, unit: Unit): JsonValue? {
        val token = decoder.getScanner().nextToken()
        return when (token.toInt()) {
            1 -> {
                decoder.readBoolean(true)
            }

            0 -> {
                decoder.readBoolean(false)
            }

            6 -> {
                RecyclingBuffer.readString(decoder, scope)
            }

            8 -> {
                decoder.readObject()
            }

            else -> {
                decoder.getScanner().fail("Can't begin reading element, unexpected token")
            }
        }
    }
}
