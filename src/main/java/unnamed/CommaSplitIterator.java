/*
 * Splits a string on commas lazily, one token per next call, keeping empty tokens between adjacent
 * commas and at either end. hasNext does the work: it scans from tokenStart to the next comma,
 * caches the substring in currentToken and moves to state 1. next hands that token out and resets
 * the state to 2, so the following hasNext scans again. After the last token tokenStart is -1,
 * which makes the following hasNext finish in state 3.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzdj;

import java.util.Iterator;

public final class CommaSplitIterator implements Iterator {
    public int state = 2;
    public int tokenStart = 0;
    public String currentToken;
    public final String input;
    /**
     * Counts down once per token; when it reaches 1, the whole rest of the input becomes the final
     * token.
     */
    public int remainingLimit = Integer.MAX_VALUE;

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 2;
            String token = this.currentToken;
            this.currentToken = null;
            return token;
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    public CommaSplitIterator(String input) {
        this.input = input;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    // States: 1 = token ready, 2 = not computed yet, 3 = finished, 4 = computing or failed
    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 4) {
            if (currentState == 0) {
                throw null;
            }
            switch (currentState - 1) {
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    // State 4 is held for the whole scan, and a hasNext call that sees state 4
                    // goes to ThrowHelper.throwIllegalState.
                    this.state = 4;
                    String token = null;
                    int start = this.tokenStart;
                    // Example: "a,,b" yields "a" (tokenStart 2), then "" from substring(2,2)
                    // (tokenStart 3), then "b" with tokenStart -1; an empty input yields one empty
                    // token.
                    while (true) {
                        int end = this.tokenStart;
                        if (end == -1) {
                            this.state = 3;
                            break;
                        }
                        String input = this.input;
                        int length = input.length();
                        zzdj.b(end, length);
                        // find the next separator
                        while (true) {
                            if (end >= length) {
                                end = -1;
                                break;
                            }
                            if (input.charAt(end) == ',') {
                                break;
                            }
                            end++;
                        }
                        int next;
                        // No comma was found, so the token runs to the end of the input and
                        // tokenStart -1 records that no scan remains.
                        if (end == -1) {
                            end = input.length();
                            this.tokenStart = -1;
                            next = -1;
                        } else {
                            // The next token starts just past the comma, so a trailing comma
                            // leaves tokenStart at the length and produces one more empty token.
                            next = end + 1;
                            this.tokenStart = next;
                        }
                        // an empty separator match at the token start: skip one character
                        if (next == start) {
                            next++;
                            this.tokenStart = next;
                            if (next > input.length()) {
                                this.tokenStart = -1;
                            }
                            continue;
                        }
                        if (start < end) {
                            input.charAt(start);
                        }
                        if (start < end) {
                            input.charAt(end - 1);
                        }
                        int limit = this.remainingLimit;
                        if (limit == 1) {
                            end = input.length();
                            this.tokenStart = -1;
                            if (end > start) {
                                input.charAt(end - 1);
                            }
                        } else {
                            this.remainingLimit = limit - 1;
                        }
                        token = input.subSequence(start, end).toString();
                        break;
                    }
                    // When the input was already exhausted, a null token is stored and false is
                    // returned.
                    this.currentToken = token;
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
            }
        }
        ThrowHelper.throwIllegalState();
        return false;
    }
}
