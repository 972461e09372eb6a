// Stand-in: the owner of a blocking counter (only passed along).
package guard

interface BlockSource
