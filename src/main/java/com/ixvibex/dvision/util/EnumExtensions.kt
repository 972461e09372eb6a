/*
 * Builds EnumSet and EnumMap values and gives enum constants and enum sets set-style operators:
 * rangeTo makes an inclusive range, not makes a complement, or makes a union and and makes an
 * intersection. Each set operator starts from a new set, through enumSetOf, copy or complementOf,
 * before adding or retaining, so its operands are never modified.
 */
package com.ixvibex.dvision.util

import java.util.EnumMap
import java.util.EnumSet

inline fun <reified E : Enum<E>> enumSetOf(): EnumSet<E> = EnumSet.noneOf(E::class.java)

fun <E : Enum<E>> enumSetOf(e: E): EnumSet<E> = EnumSet.of(e)
fun <E : Enum<E>> enumSetOf(e: E, vararg es: E): EnumSet<E> =
    EnumSet.of(e, *es)

fun <E : Enum<E>> enumSetOf(e1: E, e2: E): EnumSet<E> =
    EnumSet.of(e1, e2)

fun <E : Enum<E>> enumSetOf(e1: E, e2: E, e3: E): EnumSet<E> =
    EnumSet.of(e1, e2, e3)

fun <E : Enum<E>> enumSetOf(e1: E, e2: E, e3: E, e4: E): EnumSet<E> =
    EnumSet.of(e1, e2, e3, e4)

fun <E : Enum<E>> enumSetOf(e1: E, e2: E, e3: E, e4: E, e5: E): EnumSet<E> =
    EnumSet.of(e1, e2, e3, e4, e5)

inline fun <reified E : Enum<E>> enumSetOfAll(): EnumSet<E> = EnumSet.noneOf(E::class.java).apply { addAll(E::class.java.enumConstants.asList()) }

inline fun <reified E : Enum<E>, V> enumMapOf(): EnumMap<E, V> = EnumMap<E, V>(E::class.java)
inline fun <reified E : Enum<E>, V> enumMapOf(vararg pairs: Pair<E, V>) = EnumMap<E, V>(E::class.java).apply { putAll(pairs.toMap()) }


/**
 * Both ends are included, in declaration order, and EnumSet.range throws if this comes after
 * other; for constants A, B and C, A..C gives all three.
 */
operator fun <E : Enum<E>> E.rangeTo(other: E): EnumSet<E> = EnumSet.range(this, other)

operator fun <E : Enum<E>> E.not(): EnumSet<E> = !enumSetOf(this)
operator fun <E : Enum<E>> EnumSet<E>.not(): EnumSet<E> = EnumSet.complementOf(this)

infix fun <E : Enum<E>> E.or(other: E): EnumSet<E> = enumSetOf(this, other)
/**
 * Yields a one-element set when both constants are equal and an empty set otherwise.
 */
infix fun <E : Enum<E>> E.and(other: E): EnumSet<E> = this and enumSetOf(other)

infix fun <E : Enum<E>> E.or(e: EnumSet<E>): EnumSet<E> = enumSetOf(this).apply { addAll(e) }
infix fun <E : Enum<E>> E.and(e: EnumSet<E>): EnumSet<E> = enumSetOf(this).apply { retainAll(e) }

infix fun <E : Enum<E>> EnumSet<E>.or(e: E): EnumSet<E> = e or this
infix fun <E : Enum<E>> EnumSet<E>.and(e: E): EnumSet<E> = e and this

infix fun <E : Enum<E>> EnumSet<E>.or(e: EnumSet<E>): EnumSet<E> = copy().apply { addAll(e) }
infix fun <E : Enum<E>> EnumSet<E>.and(e: EnumSet<E>): EnumSet<E> = copy().apply { retainAll(e) }

fun <E : Enum<E>> EnumSet<E>.copy(): EnumSet<E> = EnumSet.copyOf(this)
