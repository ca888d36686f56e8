/*
 * Collects each line passed to invoke into the given list, in call order.
 */
package kotlin.io

internal class ReadLinesCollector(private val result: ArrayList<String>) : Function1<String, Unit> {
    override operator fun invoke(line: String) { result.add(line) }
}
