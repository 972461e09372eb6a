// Stand-in: Coil 3's FetchResult under its R8 name; hands on to coil3.fetch.
package u8

typealias k_2 = coil3.fetch.FetchResult
