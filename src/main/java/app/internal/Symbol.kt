/*
 * For example, Symbol("DONE", k) prints as <DONE>; kind is stored but not read here.
 */
package app.internal

/**
 * A unique marker value compared by identity; the name is only for toString.
 */
class Symbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
