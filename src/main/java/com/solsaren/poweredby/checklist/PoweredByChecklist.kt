/*
 * Runs a staged self-check of the SDK setup: a theme check, then obtaining a JWT from the session
 * provider, then validating that token against the backend. Every stage appends to one shared
 * checks list and passes the caller a fresh copy through the update callback after each change.
 * The UI therefore sees a growing list in which a Loading entry is later swapped for its Success
 * or Error result. runningCheck records the stage reached: runChecks resumes from it, and the
 * request handler uses it to drop results that arrive after that stage was left.
 */
package com.solsaren.poweredby.checklist

import com.solsaren.network.Endpoint
import com.solsaren.network.Token
import com.solsaren.network.authentication.TokenUpdateListener
import com.solsaren.network.threading.RxBaseThreadRepository
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.Check
import com.solsaren.poweredby.ui.CheckStatus
import com.solsaren.poweredby.ui.CheckType
import dosh.core.log.DoshLogger
import java.util.concurrent.CountDownLatch

internal class PoweredByChecklist(
    private val themeChecker: ThemeChecker
) {

    /**
     * Stages in run order. Each token method sets its own stage before starting, and every
     * validation outcome sets COMPLETE.
     */
    enum class CurrentCheck {
        CUSTOM_THEME,
        REQUEST_JWT,
        VALIDATE_JWT,
        COMPLETE
    }

    internal val poweredByDosh = PoweredByDosh.instance
    /**
     * Resolved on first use. They are null when PoweredByDosh.instance or its dependencies are
     * null, and then the token stages stop after posting their Loading entry.
     */
    private val repository by lazy { poweredByDosh?.dependencies?.repository }
    private val sessionProvider by lazy { poweredByDosh?.dependencies?.sessionProvider }

    /**
     * Shared by all stages. update only ever receives toList copies, so lists already handed out
     * do not change when an entry is later replaced.
     */
    private val checks = mutableListOf<Check>()
    internal var runningCheck = CurrentCheck.CUSTOM_THEME

    private fun runTokenRequest(update: (List<Check>) -> Unit) {

        val statusHandler: (status: JsonWebTokenStatus) -> Unit = handler@{ status ->
            // Token results are only applied while the request stage is running.
            if (runningCheck != CurrentCheck.REQUEST_JWT) return@handler
            if (status is JsonWebTokenStatus.Requesting) {
                if (checks.lastOrNull()?.status != CheckStatus.Loading) {
                    checks.add(Check(status.message, CheckStatus.Loading, CheckType.JWT))
                    update(checks.toList())
                }
            } else if (status is JsonWebTokenStatus.RequestCompleteFromCache
                || status is JsonWebTokenStatus.RequestCompleteFromNew
            ) {
                // Requesting is always posted before any result, so a last entry exists and is the
                // one being replaced.
                checks.removeAt(checks.lastIndex)
                checks.add(Check(status.message, CheckStatus.Success, CheckType.JWT))
                update(checks.toList())
                // Validation moves the stage to VALIDATE_JWT, so the guard above ignores any later
                // token update.
                runTokenValidation(update)
            } else if (status is JsonWebTokenStatus.RequestError) {
                // The stage stays REQUEST_JWT after an error. A later token update from the
                // listener can replace this Error entry, and runChecks can retry this stage.
                checks.removeAt(checks.lastIndex)
                checks.add(Check(status.message, CheckStatus.Error(), CheckType.JWT))
                update(checks.toList())
            }
        }

        runningCheck = CurrentCheck.REQUEST_JWT
        statusHandler(JsonWebTokenStatus.Requesting)

        sessionProvider?.let { provider ->
            val cancelTimer = repository?.let {
                RxBaseThreadRepository.completionLambdaCountdown {
                    DoshLogger.e("Timeout limit reached finding new token")
                    statusHandler(JsonWebTokenStatus.RequestError)
                }
            }
            // The listener is attached before the current token is read and before
            // resolvePrecondition runs, so a token delivered in response reaches the handler.
            provider.setTokenUpdateListener(object : TokenUpdateListener {
                override fun tokenUpdated(token: Token) {
                    when (token.tokenState) {
                        is Token.TokenState.ValidToken -> {
                            cancelTimer?.invoke()
                            repository?.let { repo ->
                                repo.tokenPrecondition?.interceptor?.let { interceptor ->
                                    interceptor.setCredentialsInHeader(provider.sessionCredentials)
                                }
                            }
                            // The credentials are written into the interceptor's header before
                            // success is reported, so the validation request that follows can use
                            // them.
                            statusHandler(JsonWebTokenStatus.RequestCompleteFromNew)
                        }
                        is Token.TokenState.ExpiredToken, is Token.TokenState.MalformedToken, is Token.TokenState.NullOrEmptyToken -> {
                            cancelTimer?.invoke()
                            statusHandler(JsonWebTokenStatus.RequestError)
                        }
                    }
                }
            })

            // A token already valid completes at once from cache. Malformed or empty tokens fail
            // at once.
            when (provider.token?.tokenState) {
                is Token.TokenState.ValidToken -> {
                    cancelTimer?.invoke()
                    statusHandler(JsonWebTokenStatus.RequestCompleteFromCache)
                }
                is Token.TokenState.ExpiredToken -> repository?.tokenPrecondition?.let { precondition ->
                    val countDownLatch = CountDownLatch(1)
                    // This branch reports nothing itself. A result reaches statusHandler only
                    // through the listener or the timeout block.
                    precondition.resolvePrecondition(0)
                    precondition.getFinished()[0] = { countDownLatch.countDown() }
                }
                is Token.TokenState.MalformedToken, is Token.TokenState.NullOrEmptyToken -> {
                    cancelTimer?.invoke()
                    statusHandler(JsonWebTokenStatus.RequestError)
                }
                null -> repository?.tokenPrecondition?.let { precondition ->
                    val countDownLatch = CountDownLatch(1)
                    precondition.resolvePrecondition(0)
                    precondition.getFinished()[0] = { countDownLatch.countDown() }
                }
            }
        }

    }

    private fun runTokenValidation(update: (List<Check>) -> Unit) {
        // This handler does not check the stage. It removes the last entry only when that entry is
        // Loading, so a result is appended even when no placeholder exists.
        val statusHandler: (status: JsonWebTokenStatus) -> Unit = { status ->
            if (status is JsonWebTokenStatus.Validating) {
                if (checks.lastOrNull()?.status != CheckStatus.Loading) {
                    checks.add(Check(status.message, CheckStatus.Loading, CheckType.JWT))
                    update(checks.toList())
                }
            } else if (status is JsonWebTokenStatus.ValidationSuccess) {
                if (checks.lastOrNull()?.status == CheckStatus.Loading) {
                    checks.removeAt(checks.lastIndex)
                }
                checks.add(Check(status.message, CheckStatus.Success, CheckType.JWT))
                update(checks.toList())
            } else if (status is JsonWebTokenStatus.ValidationErrorInvalid || status is JsonWebTokenStatus.ValidationErrorFailed) {
                if (checks.lastOrNull()?.status == CheckStatus.Loading) {
                    checks.removeAt(checks.lastIndex)
                }
                checks.add(Check(status.message, CheckStatus.Error(), CheckType.JWT))
                update(checks.toList())
            }
        }
        runningCheck = CurrentCheck.VALIDATE_JWT
        statusHandler(JsonWebTokenStatus.Validating)
        // Without a repository, the Validating entry stays and the stage remains VALIDATE_JWT.
        repository?.let { repo ->
            val cancelTimer = RxBaseThreadRepository.completionLambdaCountdown {
                DoshLogger.e("Timeout limit reached validating token")
                statusHandler(JsonWebTokenStatus.ValidationErrorFailed)
                runningCheck = CurrentCheck.COMPLETE
            }
            repo.testUserAuthToken(
                { pingResponse ->
                    DoshLogger.i("Ping success: ${pingResponse.ping}")
                    cancelTimer.invoke()
                    statusHandler(JsonWebTokenStatus.ValidationSuccess)
                    runningCheck = CurrentCheck.COMPLETE

                    // Started after the checklist is already COMPLETE. Its outcome is only logged
                    // and adds no entry.
                    repo.getUserConfiguration(
                        Endpoint.AUTHENTICATED,
                        {
                            DoshLogger.i("User config response success")
                        },
                        {
                            it.message?.let {
                                DoshLogger.e(it)
                            }
                        }
                    )
                },
                {
                    it.message?.let {
                        DoshLogger.e(it)
                    }
                    cancelTimer.invoke()
                    statusHandler(JsonWebTokenStatus.ValidationErrorFailed)
                    runningCheck = CurrentCheck.COMPLETE
                }
            )
        }
    }

    /**
     * With a cached valid token, the copies go [theme], [theme, Loading], [theme, "Using
     * previously provided JWT"], then a Loading "Validating JWT" entry, which is finally replaced
     * by "Successfully validated JWT".
     */
    fun runChecks(update: (List<Check>) -> Unit) {
        when (runningCheck) {
            CurrentCheck.CUSTOM_THEME -> {
                checks.add(themeChecker.runThemeCheck())
                update(checks.toList())
                runTokenRequest(update)
            }
            CurrentCheck.REQUEST_JWT -> {
                // Posting Requesting again adds a new Loading entry only when the last entry is
                // not already Loading, for example after an earlier Error.
                runTokenRequest(update)
            }
            CurrentCheck.VALIDATE_JWT -> {
                runTokenValidation(update)
            }
            CurrentCheck.COMPLETE -> {}
        }
    }

    /**
     * Each status's message becomes the text of the Check entry it produces.
     */
    sealed class JsonWebTokenStatus(val message: String) {
        object Requesting : JsonWebTokenStatus("Requesting JWT from partner")
        object RequestCompleteFromCache : JsonWebTokenStatus("Using previously provided JWT")
        object RequestCompleteFromNew : JsonWebTokenStatus("Received JWT")
        object RequestError : JsonWebTokenStatus("No JWT Provided")

        object Validating : JsonWebTokenStatus("Validating JWT")
        object ValidationSuccess : JsonWebTokenStatus("Successfully validated JWT")
        object ValidationErrorInvalid : JsonWebTokenStatus("Invalid JWT")
        object ValidationErrorFailed : JsonWebTokenStatus("Request Failed")
    }
}
