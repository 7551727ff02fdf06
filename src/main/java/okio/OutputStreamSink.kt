/*
 * Writes bytes from an okio Buffer to a java.io.OutputStream one segment at a time, checking the
 * timeout before each chunk and returning drained segments to the pool; flush, close and timeout
 * pass straight through.
 */
package okio

import java.io.OutputStream

class OutputStreamSink(
  private val out: OutputStream,
  private val timeout: Timeout,
) : Sink {
  override fun write(
    source: Buffer,
    byteCount: Long,
  ) {
    var remaining = byteCount
    checkOffsetAndCount(source.size, 0, remaining)
    while (remaining > 0) {
      timeout.throwIfReached()
      val head = source.head!!
      // Each write is capped at the bytes still readable in the head segment.
      val toCopy = minOf(remaining, head.limit - head.pos).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      source.size -= toCopy

      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() = out.flush()

  override fun close() = out.close()

  override fun timeout(): Timeout = timeout

  override fun toString(): String = "sink($out)"
}
