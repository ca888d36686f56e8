/*
 * Runs the bank-link flow through the plaid_flutter channel. start opens LinkActivity and sends a
 * view event to Dart. Tapping the bank link answers a public token and institution ins_1, while
 * tapping exit answers only exit metadata.
 */
package com.fensalor.plaid_flutter

import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaidFlutterPluginTest {
    private val start by lazy { StartScript() }

    @After
    fun tearDown() = start.close()

    @Test
    fun bankLinkAnswersThePublicTokenOrTheExit() {
        val opened = start.run("call com.fensalor.plaid_flutter start \"link-sandbox-42\"")
        assertTrue(opened, "start com.pelleza.link.LinkActivity" in opened)
        assertTrue(opened, "dart <- com.fensalor.plaid_flutter event {\"eventMetadata\":\"{\\\"viewName\\\": \\\"(SELECT_INSTITUTION)\\\"}\"}" in opened)

        val linked = start.run("tap pelleza_link_bank")
        // The link token's number carries over: link-sandbox-42 gives public-sandbox-42- followed
        // by hex digits and dashes.
        assertTrue(linked, Regex("< com.fensalor.plaid_flutter start: \\{\"publicToken\":\"public-sandbox-42-[0-9a-f-]+\",\"institutionId\":\"ins_1\",\"error\":null,\"exitMetadata\":null}").containsMatchIn(linked))

        start.run("call com.fensalor.plaid_flutter start \"link-sandbox-43\"")
        val exited = start.run("tap pelleza_link_exit")
        assertTrue(exited, "< com.fensalor.plaid_flutter start: {\"publicToken\":null,\"institutionId\":null,\"error\":null,\"exitMetadata\":\"{\\\"status\\\":\\\"requires_credentials\\\",\\\"institutionId\\\":\\\"null\\\"}\"}" in exited)
    }

    @Test
    fun aCallWhileLinkIsOpenLeavesTheAnswerToTheStart() {
        // The open call arrives while LinkActivity is showing, and the test expects the later link
        // result to answer start, not open.
        start.run("call com.fensalor.plaid_flutter start \"link-sandbox-42\"", "call com.fensalor.plaid_flutter open null")
        val linked = start.run("tap pelleza_link_bank")
        assertTrue(linked, "< com.fensalor.plaid_flutter start: {\"publicToken\":\"public-sandbox-42-" in linked)
    }
}
