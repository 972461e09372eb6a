/*
 * Keeps a scatter map of entries beside three flags, and clearEntries empties that map after
 * scanning each occupied slot and stepping through the values of any key that is an ArrayBucket.
 */
package tracking;

import collection.ArrayBucket;
import androidx.collection.MutableScatterMap;

public final class ResourceTracker implements PlacementBlock {
	public boolean changed;
	public boolean stopped;
	public boolean enabled = true;
	public final MutableScatterMap entries = new MutableScatterMap();

	public final void clearEntries() {
		MutableScatterMap objectMap = this.entries;
		Object[] objArr = objectMap.keys;
		long[] jArr = objectMap.metadata;
		int length = jArr.length - 2;
		// Walks every occupied slot of the map before it is cleared.
		if (length >= 0) {
			int i = 0;
			while (true) {
				long j = jArr[i];
				if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
					// On the last group i equals length, so ~0 is -1, which shifted right unsigned
					// by 31 gives 1 and makes i2 equal 7; for earlier groups i2 is 8.
					int i2 = 8 - ((~(i - length)) >>> 31);
					for (int i3 = 0; i3 < i2; i3++) {
						if ((255 & j) < 128) {
							Object obj = objArr[(i << 3) + i3];
							if (obj instanceof ArrayBucket) {
								ArrayBucket arrayBucket = (ArrayBucket) obj;
								Object[] objArr2 = arrayBucket.values;
								int i4 = arrayBucket.size;
								for (int i5 = 0; i5 < i4; i5++) {
									Object obj2 = objArr2[i5];
								}
							}
						}
						j >>= 8;
					}
					// Only the last group has fewer than 8 slots, so the scan ends after it.
					if (i2 != 8) {
						break;
					}
				}
				if (i == length) {
					break;
				}
				i++;
			}
		}
		objectMap.clear();
	}
}
