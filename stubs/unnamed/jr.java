/* Stand-in for a coroutine continuation under its obfuscated name. */
package unnamed;

/** Continuation. */
interface jr {
}
