// Stand-in: a Compose UI piece under its R8 name b2.a_2 that CoroutineTask 9 only hands on (to ai.d1_2); which library
// class it is cannot be told from that one use, so it holds nothing.
package b2

class a_2
