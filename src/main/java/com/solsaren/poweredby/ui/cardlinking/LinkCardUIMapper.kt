/*
 * Turns LinkCardAppState into the LinkCardUIModel that a card-entry form renders and decides which
 * field has focus. mapToUIModel works on a copy of the previous model and reruns updateValidations
 * only when the state's cardInfo differs from the model's. Each validity flag that turns from
 * false to true is sent to the analytics service and moves focus to the first field still invalid,
 * in the order number, expiration, CVV, zip. Response, error, loading and configuration values are
 * copied from the state on every call, and loading, a response or an error clears focus.
 * selectField sets focus directly and clears any response and error.
 */
package com.solsaren.poweredby.ui.cardlinking

import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.spec.generated.LinkCardSpec
import dosh.core.model.CardModel
import dosh.core.model.DoshCardMatch
import dosh.core.redux.appstate.LinkCardAppState
import dosh.core.utils.DateUtils
import dosh.core.utils.RegexUtils
import org.joda.time.DateTime

internal class LinkCardUIMapper(private val cardLinkingAnalyticsService: CardLinkingAnalyticsService) {

    companion object {
        /**
         * An unfocused card number is shortened to its last 4 digits, and a complete expiration
         * input has exactly 5 characters.
         */
        private const val ABBREVIATED_NUMBER_LENGTH = 4
        private const val EXPIRATION_LENGTH = 5
    }

    /**
     * The order of the checks decides where focus goes next; the result is null once all four
     * fields are valid.
     */
    fun findNextInvalidField(uiModel: LinkCardUIModel) = when {
        !uiModel.validNumber -> CreditCardField.NUMBER
        !uiModel.validExpirationDate -> CreditCardField.EXPIRATION_DATE
        !uiModel.validCVV -> CreditCardField.CVV
        !uiModel.validZipCode -> CreditCardField.ZIP_CODE
        else -> null
    }

    /**
     * Steps one field backward: CVV goes to expiration and zip goes to CVV, while NUMBER,
     * EXPIRATION_DATE and null all map to NUMBER.
     */
    fun getBackField(currentField: CreditCardField?) = when (currentField) {
        CreditCardField.CVV -> CreditCardField.EXPIRATION_DATE
        CreditCardField.ZIP_CODE -> CreditCardField.CVV
        else -> CreditCardField.NUMBER
    }

    fun getDisplayNumber(uiModel: LinkCardUIModel): String {
        // Example: digits 4111111111111111 with focus on CVV display as 1111; with focus on
        // NUMBER, or with fewer than 4 digits, the formatted number is shown unchanged.
        return if (onlyShowLastFourNumbers(uiModel.focusedField) && uiModel.cardInfo.digitsOnlyNumber.length >= ABBREVIATED_NUMBER_LENGTH) {
            uiModel.cardInfo.digitsOnlyNumber.substring(uiModel.cardInfo.digitsOnlyNumber.length - ABBREVIATED_NUMBER_LENGTH)
        } else {
            uiModel.cardInfo.number
        }
    }

    fun hasCardInfoChanged(state: LinkCardAppState?, previousUIModel: LinkCardUIModel) =
        state?.cardInfo != previousUIModel.cardInfo

    fun hasExpirationError(isValidExpiration: Boolean, cardInfo: CardModel) =
        !isValidExpiration && cardInfo.expDate.length >= EXPIRATION_LENGTH

    fun hasNewValidationOccurred(uiModel: LinkCardUIModel, previousUIModel: LinkCardUIModel?): Boolean {
        // With no previous model this returns false and tracks nothing. All four checks run with
        // no early exit, so a single call can track several events.
        return previousUIModel?.let {
            var atLeastOneValidationHasChanged = false

            if (!it.validNumber && uiModel.validNumber) {
                cardLinkingAnalyticsService.track(LinkCardSpec.AddCardNumberEntered().name)
                atLeastOneValidationHasChanged = true
            }

            if (!it.validExpirationDate && uiModel.validExpirationDate) {
                cardLinkingAnalyticsService.track(LinkCardSpec.AddCardYearEntered().name)
                atLeastOneValidationHasChanged = true
            }

            if (!it.validCVV && uiModel.validCVV) {
                cardLinkingAnalyticsService.track(LinkCardSpec.AddCardCVVEntered().name)
                atLeastOneValidationHasChanged = true
            }

            if (!it.validZipCode && uiModel.validZipCode) {
                cardLinkingAnalyticsService.track(LinkCardSpec.AddCardZipEntered().name)
                atLeastOneValidationHasChanged = true
            }
            atLeastOneValidationHasChanged
        }?: false
    }

    fun hasNumberError(isValidNumber: Boolean, cardInfo: CardModel) =
        !isValidNumber && cardInfo.digitsOnlyNumber.length >= cardInfo.match.minCardLength

    /**
     * An empty number passes whatever cardMatch allows.
     */
    fun isCardTypeValid(number: String, cardMatch: DoshCardMatch) = number.isEmpty() || cardMatch.isLinkingAllowed

    // Valid only if the parsed expiration lies in the future and the input is complete
    fun isExpirationDateValid(expiration: String) =
        DateUtils.parseCardExpirationDate(expiration)?.millis.let {
            // DateTime() is the current time, so the same input can pass now and fail later.
            it != null && DateTime().millis < it
        } && expiration.length == EXPIRATION_LENGTH

    /**
     * Requires both a linkable card type and the match's own validation of the digits.
     */
    fun isValidNumber(isValidCardType: Boolean, cardInfo: CardModel) =
        isValidCardType && cardInfo.match.validate(cardInfo.digitsOnlyNumber)

    fun mapToUIModel(state: LinkCardAppState?, previousUIModel: LinkCardUIModel?): LinkCardUIModel {
        // Fields are assigned on a copy, so the previous model passed in keeps its own field
        // values.
        val model = previousUIModel?.copy() ?: LinkCardUIModel()
        // Validation, analytics and focus changes run only when the card itself changed, and other
        // state updates skip them.
        if (state?.cardInfo != null && hasCardInfoChanged(state, model)) {
            model.cardInfo = state?.cardInfo!!.copy()
            updateValidations(model)
            // Tracks an invalid number only on the change from no error to error, and only if the
            // match's validate also fails, so a rejected card type with valid digits is not
            // tracked.
            if (previousUIModel != null && !previousUIModel.hasNumberError && model.hasNumberError && !model.cardInfo.match.validate(model.cardInfo.digitsOnlyNumber)) {
                cardLinkingAnalyticsService.track(LinkCardSpec.AddCardInvalidNumber().name)
            }
            val newValidationOccurred = hasNewValidationOccurred(model, previousUIModel)
            if (newValidationOccurred) {
                // Example: a number turning valid while the expiration is still invalid moves
                // focus to EXPIRATION_DATE.
                model.focusedField = findNextInvalidField(model)
            }
        }
        // Recomputed on every call because focus may have changed above.
        model.displayNumber = getDisplayNumber(model)
        // A null state sets these nullable fields to null and both loading flags to false.
        model.linkCardResponse = state?.response
        model.error = state?.error
        model.loading= state?.isLoading ?: false
        model.cardLinkConfiguration = state?.cardLinkConfiguration
        model.isLoadingCardLinkConfiguration = state?.isLoadingCardLinkConfiguration ?: false
        model.cardLinkConfigurationError = state?.cardLinkConfigurationError
        // Clears focus while loading or once a response or error is present
        if (model.loading || state?.response != null || state?.error != null) {
            model.focusedField = null
        }
        return model
    }

    /**
     * Every field except NUMBER, including null, shows the shortened number.
     */
    fun onlyShowLastFourNumbers(focusedField: CreditCardField?) = focusedField != CreditCardField.NUMBER

    fun selectField(field: CreditCardField, previousUIModel: LinkCardUIModel?): LinkCardUIModel {
        val model = previousUIModel?.copy() ?: LinkCardUIModel()
        model.apply {
            // Card info and validity flags stay as in the previous model; only the response, the
            // error and the focus change.
            linkCardResponse = null
            error = null
            focusedField = field
            displayNumber = getDisplayNumber(this)
        }

        return model
    }

    private fun updateValidations(uiModel: LinkCardUIModel) {
        with(uiModel) {
            val cardInfo = this.cardInfo

            isValidCardType = isCardTypeValid(cardInfo.digitsOnlyNumber, cardInfo.match)
            // Rejection values come straight from the match, whether or not the card type is
            // valid.
            rejectionAlert = cardInfo.match.rejectionAlert
            rejectionAnalytics = cardInfo.match.rejectionAnalytics

            validNumber = isValidNumber(isValidCardType, cardInfo)
            hasNumberError = hasNumberError(validNumber, cardInfo)

            validExpirationDate = isExpirationDateValid(cardInfo.expDate)
            hasExpirationError = hasExpirationError(validExpirationDate, cardInfo)

            // The CVV must have exactly the match's securityCodeLength, neither shorter nor
            // longer.
            validCVV = cardInfo.cvv.length == cardInfo.match.securityCodeLength

            validZipCode = RegexUtils.ZIPCODE_PATTERN.matcher(cardInfo.zipCode).matches()

            // The allowed input length counts the separator spaces, so 16 digits with 3 space
            // indices gives 19.
            maxCardLength = cardInfo.match.maxCardLength + cardInfo.match.spaceIndices.size
        }
    }
}
