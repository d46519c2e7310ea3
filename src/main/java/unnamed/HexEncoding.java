/*
 * Encodes bytes as two characters each from a 16-character alphabet, and decodes such text back
 * into bytes. The constructor fills a 512-entry table once, so encoding finds both characters of a
 * byte by lookup. Decoding reads characters in pairs through the alphabet's decode.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzhaf;
import com.google.android.gms.internal.ads.zzhah;

import java.io.IOException;

public final class HexEncoding extends BaseEncoding {
    public final char[] hexPairTable;

    public HexEncoding(HexAlphabet hexAlphabet) {
        super(hexAlphabet, null);
        boolean z;
        this.hexPairTable = new char[512];
        if (hexAlphabet.chars.length == 16) {
            z = true;
        } else {
            z = false;
        }
        zzguk.a(z);
        // The first half holds the character for a byte's upper four bits, and the second half
        // (index ORed with 256) holds the lower four. For byte value 171, entry 171 gets chars[10]
        // and entry 427 gets chars[11].
        for (int i = 0; i < 256; i++) {
            this.hexPairTable[i] = hexAlphabet.chars[i >>> 4];
            this.hexPairTable[i | 256] = hexAlphabet.chars[i & 15];
        }
    }

    @Override // unnamed.BaseEncoding
    public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
        zzguk.k(0, i, bArr.length);
        for (int index = 0; index < i; index++) {
            // Masking with 255 maps negative bytes into 0..255, so byte -1 reads entries 255 and
            // 511.
            int value = bArr[index] & 255;
            char[] cArr = this.hexPairTable;
            sb.append(cArr[value]);
            sb.append(cArr[value | 256]);
        }
    }

    @Override // unnamed.BaseEncoding
    public final int decodeTo(byte[] bArr, CharSequence charSequence) throws zzhaf {
        // Odd lengths are rejected before any byte is written. The 21 added to the capacity is the
        // length of the message's fixed text.
        if (charSequence.length() % 2 == 1) {
            StringBuilder sb = new StringBuilder(String.valueOf(charSequence.length()).length() + 21);
            sb.append("Invalid input length ");
            sb.append(charSequence.length());
            throw new zzhaf(sb.toString());
        }
        int written = 0;
        for (int index = 0; index < charSequence.length(); index += 2) {
            // The first character fills the upper four bits and the second the lower four, so bArr
            // needs room for length/2 bytes.
            bArr[written] = (byte) ((this.alphabet.decode(charSequence.charAt(index)) << 4) | this.alphabet.decode(charSequence.charAt(index + 1)));
            written++;
        }
        return written;
    }

    @Override // unnamed.BaseEncoding
    public final zzhah newInstance(HexAlphabet hexAlphabet, Character ch) {
        return new HexEncoding(hexAlphabet);
    }
}
