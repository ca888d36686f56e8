/*
 * Converts a LinkCardMutation.Data result into a LinkCardResponse by mapping the linked card
 * through CardMapper and copying the title, body and button of each alert.
 */
package com.solsaren.network.threading

import com.solsaren.network.apollo.mappers.CardMapper

import dosh.core.model.BasicAlert
import dosh.core.model.Card
import dosh.core.model.LinkCardResponse
import dosh.schema.model.authed.LinkCardMutation
import dosh.schema.model.authed.fragment.BasicAlertDetails

import rx.functions.Func1

class RxPoweredByThreadRepositoryLambda4 : Func1<Any?, Any?> {

    override fun call(obj: Any?): Any? {
        val data = obj as LinkCardMutation.Data
        // Stays null when the response has no info alert, so the second argument of
        // LinkCardResponse may be null.
        var basicAlert: BasicAlert? = null
        val linkCard: LinkCardMutation.LinkCard = data.linkCard()
        val card: Card = CardMapper.fromLinkCardMutation(linkCard.card())
        val infoAlert: LinkCardMutation.InfoAlert? = linkCard.infoAlert()
        if (infoAlert != null) {
            val basicAlertDetails: BasicAlertDetails = infoAlert.fragments().basicAlertDetails()
            basicAlert = BasicAlert(basicAlertDetails.title(), basicAlertDetails.body(), basicAlertDetails.button())
        }
        // The main alert is always built, using the same title, body and button fields as the info
        // alert.
        val basicAlertDetails2: BasicAlertDetails = linkCard.alert().fragments().basicAlertDetails()
        return LinkCardResponse(card, basicAlert, BasicAlert(basicAlertDetails2.title(), basicAlertDetails2.body(), basicAlertDetails2.button()))
    }
}
