package dosh.core.performance

/**
 * A performance event that carries the headers of its network request.
 */
interface NetworkEvent {
    val headers: List<Pair<String, String>>
}
