/*
 * Implements a Base64 codec over a 64-character alphabet, with '=' as the default padding
 * character. Encoding packs three input bytes into a 24-bit chunk and emits four 6-bit indices
 * into the alphabet. Any trailing one or two bytes go to encodeChunkTo. Decoding strips trailing
 * padding and checks the remaining length against the alphabet's valid-padding table. It then
 * reverses the packing, four characters at a time.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzhaf;
import com.google.android.gms.internal.ads.zzhah;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoding {
    public Base64Encoder(HexAlphabet hexAlphabet, Character paddingChar) {
        super(hexAlphabet, paddingChar);
        zzguk.a(hexAlphabet.chars.length == 64);
    }

    public Base64Encoder(String name, String alphabetChars) {
        this(new HexAlphabet(name, alphabetChars.toCharArray()), Character.valueOf('='));
    }

    @Override
    public final void a(StringBuilder stringBuilder, byte[] byArray, int length) throws IOException {
        zzguk.k(0, length, byArray.length);
        int index = 0;
        for (; index + 3 <= length; index += 3) {
            int chunk = (byArray[index + 0] & 0xFF) << 16 | (byArray[index + 1] & 0xFF) << 8 | byArray[index + 2] & 0xFF;
            // Each 3-byte chunk becomes four 6-bit characters.
            for (int charIndex = 0; charIndex <= 3; ++charIndex) {
                // For bytes 0x4D 0x61 0x6E the chunk is 0x4D616E; shifting by 18, 12, 6 and 0 and
                // masking with 0x3F gives alphabet indices 19, 22, 5 and 46.
                int charValue = chunk >>> 6 * (3 - charIndex) & 0x3F;
                char[] cArray = alphabet.chars;
                stringBuilder.append(cArray[charValue]);
            }
        }
        // A remainder of one or two bytes is not a full chunk and is encoded separately by
        // encodeChunkTo.
        if (index < length) {
            this.encodeChunkTo(stringBuilder, byArray, index, length - index);
        }
    }

    @Override
    public final int b(byte[] byArray, CharSequence charSequence) throws zzhaf {
        int outIndex;
        // After padding is trimmed, a length whose remainder modulo charsPerChunk is not marked
        // valid is rejected with an exception that names the length.
        if (!this.alphabet.validPadding[(charSequence = this.trimTrailingPadding(charSequence)).length() % this.alphabet.charsPerChunk]) {
            outIndex = charSequence.length();
            zzhaf invalidLength = new zzhaf(StringHelper.withPrefix(outIndex, "Invalid input length ", new StringBuilder(String.valueOf(outIndex).length() + 21)));
            throw invalidLength;
        }
        outIndex = 0;
        int charIndex = 0;
        while (charIndex < charSequence.length()) {
            int first = this.alphabet.decode(charSequence.charAt(charIndex + 0)) << 18;
            int second = this.alphabet.decode(charSequence.charAt(charIndex + 1)) << 12;
            int chunk = first | second;
            byArray[outIndex++] = (byte)(chunk >>> 16);
            // A group of two characters yields one byte, three yield two and four yield three; for
            // example, six characters decode as one full group of four and then a two-character
            // group giving one byte, five bytes in all.
            if (charIndex + 2 < charSequence.length()) {
                int third = this.alphabet.decode(charSequence.charAt(charIndex + 2)) << 6;
                int extended = chunk | third;
                byArray[outIndex++] = (byte)(extended >>> 8 & 0xFF);
                if (charIndex + 3 >= charSequence.length()) {
                    charIndex += 3;
                    continue;
                }
                int fourth = this.alphabet.decode(charSequence.charAt(charIndex + 3));
                byArray[outIndex++] = (byte)((extended | fourth) & 0xFF);
                charIndex += 4;
                continue;
            }
            charIndex += 2;
        }
        // Returns how many bytes were written into byArray, which the caller must have sized large
        // enough.
        return outIndex;
    }

    @Override
    public final zzhah h(HexAlphabet hexAlphabet, Character paddingChar) {
        return new Base64Encoder(hexAlphabet, paddingChar);
    }
}
