// Stand-in: a wrapping CharSequence type that AppHelper tests for.
package text

interface WrappedSequence : CharSequence
