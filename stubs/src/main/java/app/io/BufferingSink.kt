// Stand-in: Okio's buffer() and blackholeSink() under the names the code uses; hands on to okio.
package app.io

import okio.BufferedSink
import okio.Sink
import okio.blackholeSink
import okio.buffer

fun BufferingSink(sink: Sink): BufferedSink = sink.buffer()

fun DiscardingSink(): Sink = blackholeSink()
