package app.session

import sink.ValueSink

// Emits every id held by the source: the extra ids first, then the set bits of the lower and upper words.
class BitmaskEmitterFactory(private val source: BitmaskSource) : suspend (ValueSink<Long>) -> Unit {

    override suspend fun invoke(collector: ValueSink<Long>) {
        val upper = source.upperBits
        val base = source.base
        val lower = source.lowerBits

        source.extraIds?.forEach { collector.emit(it) }

        // Bit i of lower stands for id base + i, and bit i of upper for base + 64 + i. For
        // example, base 100 with lower 0b101 emits 100 and 102.
        if (lower != 0L) {
            for (i in 0 until 64) {
                if ((1L shl i) and lower != 0L) {
                    collector.emit(i + base)
                }
            }
        }

        if (upper != 0L) {
            for (i in 0 until 64) {
                if ((1L shl i) and upper != 0L) {
                    collector.emit(i + base + 64)
                }
            }
        }
    }
}
