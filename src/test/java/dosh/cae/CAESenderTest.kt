/*
 * Checks how CAESender maps HTTP statuses to CAERequestResult against a stub server that answers
 * 204, 429, 503 and 404 in turn: 204 gives Success, 429 and 503 give RetrievableError, 404 gives a
 * NonRetrievableError, and the request body carries only the batch's events.
 */
package dosh.cae

import com.google.gson.Gson
import com.google.gson.JsonObject
import dosh.cae.dto.CAEBatch
import dosh.cae.stub.CAEAnalyticsServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CAESenderTest {

    @Test
    fun statusDecidesWhetherTheBatchIsKept() = CAEAnalyticsServer().use { server ->
        server.answer(204, 429, 503, 404)
        val sender = CAESender(Gson(), OkHttpClient(), server.url())
        val batch = CAEBatch(7, listOf(JsonObject().apply { addProperty("name", "Event") }), 3)

        assertSame(CAERequestResult.Success, sender.send(batch))
        assertSame(CAERequestResult.RetrievableError, sender.send(batch))
        assertSame(CAERequestResult.RetrievableError, sender.send(batch))
        // NonRetrievableError is checked by type, because, unlike the other two results, it is not
        // compared as one shared instance.
        assertTrue(sender.send(batch) is CAERequestResult.NonRetrievableError)
        // Only the events are sent, not the batch's bookkeeping.
        assertEquals("{\"events\":[{\"name\":\"Event\"}]}", server.received[0].body)
    }
}
