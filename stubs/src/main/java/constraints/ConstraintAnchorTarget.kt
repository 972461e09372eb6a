// Stand-in: ConstraintLayout's anchor target (the element an anchor is constrained to) under the app's name.
package constraints

interface ConstraintAnchorTarget
