/*
 * Reads one HTTP/2 header block as a byte stream from a BufferedSource. Each call to read returns
 * payload bytes of the current frame. When a frame is used up, read skips its padding and then
 * either ends at the END_HEADERS flag or reads the next frame header. The fields hold the state of
 * the current frame between calls.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

// Reads a header block payload, continuing across CONTINUATION frames of the same stream.
public final class Http2FrameSource implements ByteSource {
   public int length;
   public byte flags;
   public int streamId;
   /**
    * Payload bytes of the current frame not yet returned. Zero means the next read must skip
    * padding and then parse another frame header or end.
    */
   public int remaining;
   public short padding;
   public final BufferedSource source;

   public Http2FrameSource(BufferedSource source) {
      this.source = source;
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      byte type;
      while (true) {
         int remaining = this.remaining;
         BufferedSource source = this.source;
         if (remaining != 0) {
            // At most 8192 bytes are read per call. For example, 20000 remaining bytes with
            // byteCount 100000 yields at most 8192 bytes.
            long read = source.read(sink, Math.min(byteCount, Math.min(8192L, remaining)));
            if (read != -1L) {
               this.remaining = (int) (this.remaining - read);
               return read;
            }
            return -1L;
         }
         source.skip(padding);
         padding = 0;
         // Flag 0x4 is END_HEADERS, which ends the block once the last frame's payload and padding
         // have been consumed.
         if ((flags & 4) != 0) {
            return -1L;
         }
         int previousStreamId = this.streamId;
         this.length = this.remaining = FrameReader.readMedium(source);
         type = (byte) (source.readByte() & 0xff);
         flags = (byte) (source.readByte() & 0xff);
         Logger logger = FrameReader.logger;
         if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLog.format(true, this.streamId, this.length, type, flags));
         }
         // The top bit of the stream id is reserved in HTTP/2 and is masked off.
         int streamId = this.streamId = source.readInt() & 0x7fffffff;
         // Type 9 is CONTINUATION. Only a CONTINUATION frame on the same stream continues the
         // loop, and anything else fails.
         if (type != 9) {
            break;
         }
         if (streamId != previousStreamId) {
            FrameLog.fail("TYPE_CONTINUATION streamId changed");
            throw null;
         }
      }
      FrameLog.fail("%s != TYPE_CONTINUATION", type);
      throw null;
   }

   @Override
   public final Timeout getTimeout() {
      return source.getTimeout();
   }

   @Override
   public final void close() {}
}
